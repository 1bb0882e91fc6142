/*
 * Looks up the views of a LaunchFragment in its inflated layout, stores them in the fragment's
 * fields and sends clicks on three of them to the fragment's onViewClicked. The constructor does
 * all the binding in one pass. unbind undoes it by nulling the fragment's fields and detaching the
 * listeners, and it may run only once per instance. The three clickable views are kept in this
 * class so their listeners can still be removed later. One of them, the topic-more view, has no
 * field on the fragment at all.
 */
package com.dorsator.app.modules.launch_circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.comment.old.DogEditTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LaunchFragment_ViewBinding implements Unbinder {
  private LaunchFragment target;

  private View viewTvTopicMore;

  private View viewTvSubmit;

  private View viewTvPosition;

  /**
   * A required lookup fails with the quoted description if the id is missing from the layout or
   * the view has another type. A layout change therefore shows up as soon as the fragment is
   * bound, not at first use.
   */
  public LaunchFragment_ViewBinding(final LaunchFragment target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", DogEditTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    viewTvPosition = view;
    // The debouncing listener ignores quick repeated taps, so a double tap on the position view
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchIdentify = Utils.findRequiredViewAsType(source, R.id.switch_identify, "field 'switchIdentify'", Switch.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.groupLoad = Utils.findRequiredViewAsType(source, R.id.group_load, "field 'groupLoad'", Group.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The topic-more view is looked up only to attach its click listener, so it has no cast and no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.tv_topic_more, "method 'onViewClicked'");
    viewTvTopicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchFragment target = this.target;
    // A second unbind throws here, before it can touch the click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivClose = null;
    target.recyclerView = null;
    target.tvPosition = null;
    target.switchIdentify = null;
    target.ivIcon = null;
    target.tvLoad = null;
    target.groupLoad = null;
    target.tvResult = null;
    target.rvTopic = null;
    target.tvSubmit = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the fragment.
    viewTvPosition.setOnClickListener(null);
    viewTvPosition = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvTopicMore.setOnClickListener(null);
    viewTvTopicMore = null;
  }
}
