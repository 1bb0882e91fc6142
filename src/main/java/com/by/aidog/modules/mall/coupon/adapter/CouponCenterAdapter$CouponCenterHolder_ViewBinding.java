/*
 * ButterKnife binding for CouponCenterHolder. The constructor looks up the holder's five text
 * views from the source view and routes confirm clicks to onViewClicked through a debouncing
 * listener. unbind nulls those fields and detaches the click listener.
 */
package com.by.aidog.modules.mall.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class CouponCenterAdapter$CouponCenterHolder_ViewBinding implements Unbinder {
  private CouponCenterAdapter.CouponCenterHolder target;

  private View tvConfirmView;

  public CouponCenterAdapter$CouponCenterHolder_ViewBinding(CouponCenterAdapter.CouponCenterHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The confirm view is kept in tvConfirmView so unbind can remove its listener after the
    // holder's fields are cleared.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponCenterAdapter.CouponCenterHolder target = this.target;
    // Only one unbind is allowed; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvReason = null;
    target.tvPriceTitle = null;
    target.tvTime = null;
    target.tvConfirm = null;

    // Removing the listener drops the anonymous click handler, which still refers to the old
    // target.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
