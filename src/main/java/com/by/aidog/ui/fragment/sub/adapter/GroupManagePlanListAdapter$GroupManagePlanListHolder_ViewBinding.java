/*
 * Connects the plan-list row holder to its layout. Five views are looked up by id and assigned to
 * the holder's fields, and the delete button gets a debounced click listener that calls the
 * holder's onViewClicked. unbind undoes both: it nulls the fields and detaches the listener. It
 * may be called only once.
 */
package com.by.aidog.ui.fragment.sub.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class GroupManagePlanListAdapter$GroupManagePlanListHolder_ViewBinding implements Unbinder {
  private GroupManagePlanListAdapter.GroupManagePlanListHolder target;

  /**
   * Kept only so unbind can detach the click listener; the delete button has no field on the
   * holder.
   */
  private View tvDeleteView;

  public GroupManagePlanListAdapter$GroupManagePlanListHolder_ViewBinding(GroupManagePlanListAdapter.GroupManagePlanListHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewClicked'");
    tvDeleteView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on delete
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagePlanListAdapter.GroupManagePlanListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvName = null;
    target.tvDes = null;
    target.ivBg = null;
    target.ivIcon = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
