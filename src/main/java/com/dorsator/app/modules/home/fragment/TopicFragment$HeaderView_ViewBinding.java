/*
 * Connects the views of the hot-vote header layout to the fields of TopicFragment.HeaderView and
 * routes clicks on the two vote images to its onViewClicked. The constructor does every lookup
 * once against the inflated source view. unbind reverses this by clearing the fields, the
 * listeners and its own target reference, so a second unbind fails.
 */
package com.dorsator.app.modules.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class TopicFragment$HeaderView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private TopicFragment.HeaderView target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View ivPositiveView;

  private View ivNegativeView;

  public TopicFragment$HeaderView_ViewBinding(final TopicFragment.HeaderView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tvPositive'", TextView.class);
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tvNegative'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvPositiveNum = Utils.findRequiredViewAsType(source, R.id.tv_positive_num, "field 'tvPositiveNum'", TextView.class);
    target.tvNegativeNum = Utils.findRequiredViewAsType(source, R.id.tv_negative_num, "field 'tvNegativeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "method 'onViewClicked'");
    ivPositiveView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, before the
    // header's own double-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both vote images share one handler; HeaderView.onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_negative, "method 'onViewClicked'");
    ivNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicFragment.HeaderView target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuestion = null;
    target.tvPositive = null;
    target.tvNegative = null;
    target.progressBar = null;
    target.tvPositiveNum = null;
    target.tvNegativeNum = null;
    target.tvCommentNum = null;

    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivNegativeView.setOnClickListener(null);
    ivNegativeView = null;
  }
}
