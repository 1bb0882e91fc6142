/*
 * Connects a bound-device row's battery label and icon to the views in its layout and sends clicks
 * on the icon and delete views to the holder's onViewClicked. The constructor fills the holder's
 * fields and keeps the clickable views, so unbind can detach their listeners and drop every
 * reference.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class CollarDeviceAdapter$CollarBindDeviceHolder_ViewBinding implements Unbinder {
  private CollarDeviceAdapter.CollarBindDeviceHolder target;

  private View iconView;

  private View deleteView;

  public CollarDeviceAdapter$CollarBindDeviceHolder_ViewBinding(
      CollarDeviceAdapter.CollarBindDeviceHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.tvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'tvBatteryNum'", TextView.class);
    target.ivDeviceBattery = Utils.findRequiredViewAsType(source, R.id.iv_device_battery, "field 'ivDeviceBattery'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onViewClicked'");
    iconView = view;
    // A debouncing listener ignores a second click that arrives before the first is handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollarDeviceAdapter.CollarBindDeviceHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatteryNum = null;
    target.ivDeviceBattery = null;

    iconView.setOnClickListener(null);
    iconView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
