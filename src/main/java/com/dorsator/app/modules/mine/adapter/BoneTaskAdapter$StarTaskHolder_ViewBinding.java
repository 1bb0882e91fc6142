/*
 * Binds the single custom row view of a bone-task item into its holder and releases it on unbind.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.dorsator.app.widget.MineLineTextView;

public class BoneTaskAdapter$StarTaskHolder_ViewBinding implements Unbinder {
    private BoneTaskAdapter.StarTaskHolder target;

    public BoneTaskAdapter$StarTaskHolder_ViewBinding(BoneTaskAdapter.StarTaskHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with this id or the view is not a MineLineTextView, so the
        // layout and the field type must match.
        target.mineLineTextView = Utils.findRequiredViewAsType(source, R.id.mineLineTextView, "field 'mineLineTextView'", MineLineTextView.class);
    }

    @Override
    public void unbind() {
        BoneTaskAdapter.StarTaskHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind throws the exception above.
        this.target = null;

        target.mineLineTextView = null;
    }
}
