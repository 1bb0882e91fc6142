/*
 * Finds the four views of a topic row, the rounded icon and the title, comment and look text
 * views, and stores them on the holder when it is created. unbind sets them and target to null, so
 * a second unbind throws IllegalStateException. No click listeners are attached.
 */
package com.dorsator.app.modules.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TopicAdapter$TopicHolder_ViewBinding implements Unbinder {
  private TopicAdapter.TopicHolder target;

  public TopicAdapter$TopicHolder_ViewBinding(TopicAdapter.TopicHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicAdapter.TopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvComment = null;
    target.tvLook = null;
  }
}
