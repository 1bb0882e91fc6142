/*
 * Wires a pet-linked device row. The constructor looks up six views, assigns them to the holder's
 * fields, and sends clicks on the fencing, unbind, change and delete views to the holder's single
 * onViewClicked, which tells them apart by id. The four clickable views are also kept here, so
 * unbind can clear their listeners after nulling the holder's fields.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class CollarDeviceAdapter$CollarDeviceHolder_ViewBinding implements Unbinder {
  private CollarDeviceAdapter.CollarDeviceHolder target;

  /**
   * Clickable views are kept apart from the holder so their listeners can still be removed after
   * the holder's fields are cleared.
   */
  private View fencingView;

  private View unbindView;

  private View changeView;

  private View deleteView;

  public CollarDeviceAdapter$CollarDeviceHolder_ViewBinding(CollarDeviceAdapter.CollarDeviceHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'tvBatteryNum'", TextView.class);
    target.ivDeviceBattery = Utils.findRequiredViewAsType(source, R.id.iv_device_battery, "field 'ivDeviceBattery'", ImageView.class);
    View view;
    // tv_fencing is both a field and a click target, so it is looked up once as a plain View and
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_fencing, "field 'tvFencing' and method 'onViewClicked'");
    target.tvFencing = Utils.castView(view, R.id.tv_fencing, "field 'tvFencing'", TextView.class);
    fencingView = view;
    // Every listener forwards to the same method, and the view passed in is what lets
    // onViewClicked branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onViewClicked'");
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    changeView = view;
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
    CollarDeviceAdapter.CollarDeviceHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvId = null;
    target.tvBatteryNum = null;
    target.ivDeviceBattery = null;
    target.tvFencing = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, each of which
    // captures the holder.
    fencingView.setOnClickListener(null);
    fencingView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
