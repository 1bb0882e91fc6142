/*
 * Connects CouponCenterV2Activity's annotated fields to the views found by id under a root view.
 * It also routes clicks on the tv_use view to onViewClicked through a DebouncingOnClickListener.
 * The constructor needs the activity's layout to be in place already. unbind reverses this work
 * and can succeed only once.
 */
package com.by.aidog.modules.mall.coupon.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.CartView;

public class CouponCenterV2Activity_ViewBinding implements Unbinder {
    private CouponCenterV2Activity target;

    private View tvUse;

    public CouponCenterV2Activity_ViewBinding(CouponCenterV2Activity activity) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity window.
        this(activity, activity.getWindow().getDecorView());
    }

    public CouponCenterV2Activity_ViewBinding(CouponCenterV2Activity target, View source) {
        this.target = target;
        // Each lookup throws when the id is absent or the view has another type. The quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
        target.cartView = Utils.findRequiredViewAsType(source, R.id.cartView, "field 'cartView'", CartView.class);
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvCouponNum'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_use, "method 'onViewClicked'");
        // The view is kept so that unbind can remove its click listener.
        this.tvUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CouponCenterV2Activity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.cartView = null;
            target.tvCouponNum = null;
            target.rvList = null;
            target.refresh = null;
            // Clearing the listener drops the handler's reference to the activity.
            this.tvUse.setOnClickListener(null);
            this.tvUse = null;
        }
    }
}
