/*
 * Looks up a message row's child views by id, stores them in a MessageViewHolder's fields, and
 * sends clicks on the topic text, the like icon and the like count to the holder's one
 * onViewClicked method through ButterKnife's debouncing listener. All lookups happen in the
 * constructor, and ButterKnife's required-view helpers throw if an id is missing or has the wrong
 * view type. unbind() clears both the fields and the listeners, and it may run only once per
 * instance.
 */
package com.dorsator.app.modules.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second call is detected.
   */
  private MessageViewHolder target;

  /**
   * The three clickable views are kept here as well, so that unbind() can still remove their
   * listeners after the holder's fields have been cleared.
   */
  private View tvTopicView;

  private View ivLikeView;

  private View tvLikeCountView;

  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundedImageView.class);
    target.ivTypeIco = Utils.findRequiredViewAsType(source, R.id.ivTypeIco, "field 'ivTypeIco'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // This view is both a field and a click source, so it is found once without a type, cast for
    // the field, and then kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onViewClicked'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    tvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTopic = Utils.findRequiredViewAsType(source, R.id.cl_topic, "field 'clTopic'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onViewClicked'");
    target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideoIco = Utils.findRequiredViewAsType(source, R.id.ivVideoIco, "field 'ivVideoIco'", ImageView.class);
    target.tvDebugMessage = Utils.findRequiredViewAsType(source, R.id.tvDebugMessage, "field 'tvDebugMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and clearing it before any other work makes a repeated call throw instead of
    // clearing a holder twice.
    MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivTypeIco = null;
    target.tvContent = null;
    target.tvTopic = null;
    target.clTopic = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivLike = null;
    target.tvLikeCount = null;
    target.ivVideoIco = null;
    target.tvDebugMessage = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // holder reachable.
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
  }
}
