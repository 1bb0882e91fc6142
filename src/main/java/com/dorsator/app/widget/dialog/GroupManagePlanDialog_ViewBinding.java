/*
 * Connects GroupManagePlanDialog to its layout. The two RecyclerViews and the date label go into
 * the dialog's fields. Taps on the date label, the close icon and the confirm button all go to
 * onViewClicked through debouncing listeners, which ignore a click that arrives before the
 * previous one has been handled. unbind nulls the fields, detaches each listener and may be called
 * once.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class GroupManagePlanDialog_ViewBinding implements Unbinder {
    private GroupManagePlanDialog target;

    /**
     * Kept so unbind can remove the click listeners; of these three views, the dialog itself holds
     * only tvChooseData.
     */
    private View tvChooseDataView;
    private View ivCloseView;
    private View tvConfirmView;

    public GroupManagePlanDialog_ViewBinding(GroupManagePlanDialog target) {
        // Looks up views under the dialog window's decor view, so the dialog layout must be in
        // place first.
        this(target, target.getWindow().getDecorView());
    }

    public GroupManagePlanDialog_ViewBinding(final GroupManagePlanDialog target, View source) {
        this.target = target;

        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);

        View view;
        // tv_choose_data is both a field and a click target. It is found once, cast to TextView
        // for the field and kept as a plain View for the listener. The cast throws if the view is
        // of another type.
        view = Utils.findRequiredView(source, R.id.tv_choose_data, "field 'tvChooseData' and method 'onViewClicked'");
        target.tvChooseData = Utils.castView(view, R.id.tv_choose_data, "field 'tvChooseData'", TextView.class);
        tvChooseDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvConfirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupManagePlanDialog target = this.target;
        // This check makes a second unbind throw instead of clearing references that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvType = null;
        target.rvData = null;
        target.tvChooseData = null;

        tvChooseDataView.setOnClickListener(null);
        tvChooseDataView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

    }
}
