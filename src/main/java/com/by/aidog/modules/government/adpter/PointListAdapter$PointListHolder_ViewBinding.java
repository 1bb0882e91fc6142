/*
 * ButterKnife binding for the point-list row holder: the constructor looks up three views in the
 * row by id and assigns them to the holder's fields, and unbind clears them so the holder no
 * longer refers to the views.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class PointListAdapter$PointListHolder_ViewBinding implements Unbinder {
    private PointListAdapter.PointListHolder target;

    public PointListAdapter$PointListHolder_ViewBinding(PointListAdapter.PointListHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    }

    @Override
    public void unbind() {
        PointListAdapter.PointListHolder target = this.target;
        // A second unbind call finds the target already null and throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvChoose = null;
        target.ivChoose = null;
    }
}
