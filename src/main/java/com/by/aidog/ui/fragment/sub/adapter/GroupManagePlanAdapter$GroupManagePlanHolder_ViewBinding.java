/*
 * Wires the plan-row holder's name TextView from its inflated item view and fails fast if that id
 * is absent. unbind clears the reference again, and it may run only once per binding.
 */
package com.by.aidog.ui.fragment.sub.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class GroupManagePlanAdapter$GroupManagePlanHolder_ViewBinding implements Unbinder {
  private GroupManagePlanAdapter.GroupManagePlanHolder target;

  public GroupManagePlanAdapter$GroupManagePlanHolder_ViewBinding(GroupManagePlanAdapter.GroupManagePlanHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupManagePlanAdapter.GroupManagePlanHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
