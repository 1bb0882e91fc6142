/*
 * Fills a plan-date row holder's tvData and tvWeek fields from the row view it is given, and
 * clears both on unbind. No listeners are attached, so unbinding only drops the references.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class GroupManagePlanDialog$DataAdapter$DataHolder_ViewBinding implements Unbinder {
    private GroupManagePlanDialog.DataAdapter.DataHolder target;

    public GroupManagePlanDialog$DataAdapter$DataHolder_ViewBinding(GroupManagePlanDialog.DataAdapter.DataHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view found is not a TextView.
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupManagePlanDialog.DataAdapter.DataHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvData = null;
        target.tvWeek = null;

    }
}
