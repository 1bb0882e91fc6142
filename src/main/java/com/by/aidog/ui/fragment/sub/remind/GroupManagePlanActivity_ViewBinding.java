/*
 * Looks up the activity's toolbar and both plan lists by id and assigns them to its fields,
 * throwing if any id is missing. unbind nulls them again and may run only once.
 */
package com.by.aidog.ui.fragment.sub.remind;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class GroupManagePlanActivity_ViewBinding implements Unbinder {
  private GroupManagePlanActivity target;

  public GroupManagePlanActivity_ViewBinding(GroupManagePlanActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManagePlanActivity_ViewBinding(GroupManagePlanActivity target, View source) {
    this.target = target;

    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", DogToolbar.class);
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_plan, "field 'rvPlan'", RecyclerView.class);
    target.rvPlaned = Utils.findRequiredViewAsType(source, R.id.rv_planed, "field 'rvPlaned'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupManagePlanActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.rvPlan = null;
    target.rvPlaned = null;
  }
}
