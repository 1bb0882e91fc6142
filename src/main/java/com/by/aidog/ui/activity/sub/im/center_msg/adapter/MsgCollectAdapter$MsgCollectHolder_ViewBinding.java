/*
 * Attaches the views of one MsgCollectHolder and routes taps on its content area to the holder's
 * onViewClicked, then detaches them again in unbind. The constructor looks up each view in source
 * by id and stores it on the target's fields. unbind reverses this and may run only once, because
 * a second call finds target cleared and throws.
 */
package com.by.aidog.ui.activity.sub.im.center_msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class MsgCollectAdapter$MsgCollectHolder_ViewBinding implements Unbinder {
  private MsgCollectAdapter.MsgCollectHolder target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View clContent;

  public MsgCollectAdapter$MsgCollectHolder_ViewBinding(
      final MsgCollectAdapter.MsgCollectHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from source or the view is not of
    // the given class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_content, "method 'onViewClicked'");
    clContent = view;
    // Debounced so that a burst of taps does not fire onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MsgCollectAdapter.MsgCollectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.ivIcon = null;
    target.ivPlay = null;
    target.tvTitle = null;
    target.tvTime = null;

    clContent.setOnClickListener(null);
    clContent = null;
  }
}
