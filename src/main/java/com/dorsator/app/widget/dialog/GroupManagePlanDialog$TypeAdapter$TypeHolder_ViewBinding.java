/*
 * Fills a plan-type row holder's ivIcon field from its row view and clears it on unbind. Row taps
 * are handled by the adapter's item listener in GroupManagePlanDialog, not here.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class GroupManagePlanDialog$TypeAdapter$TypeHolder_ViewBinding implements Unbinder {
    private GroupManagePlanDialog.TypeAdapter.TypeHolder target;

    public GroupManagePlanDialog$TypeAdapter$TypeHolder_ViewBinding(GroupManagePlanDialog.TypeAdapter.TypeHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        GroupManagePlanDialog.TypeAdapter.TypeHolder target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;

    }
}
