/*
 * Connects a comment row holder to its layout views. The avatar, name, time, content text and
 * reply list views are found in the row and stored on the holder. The avatar also gets a debounced
 * click listener that calls the holder's onViewClicked. unbind clears every stored view and the
 * avatar listener, then sets target to null, so a second unbind throws.
 */
package com.dorsator.app.modules.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.widget.CommentsView;

public class TopicAdaper$TopicHolder_ViewBinding implements Unbinder {
  private TopicAdaper.TopicHolder target;

  /**
   * Kept apart from target.ivHead because unbind sets the holder field to null before it removes
   * the listener.
   */
  private View ivHeadView;

  public TopicAdaper$TopicHolder_ViewBinding(final TopicAdaper.TopicHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // The view found above is cast to CircleImageView here, so a layout with the wrong view type
    // fails at bind time with a message naming ivHead.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.secondList = Utils.findRequiredViewAsType(source, R.id.second_list, "field 'secondList'", CommentsView.class);
  }

  @Override
  public void unbind() {
    TopicAdaper.TopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.secondList = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
