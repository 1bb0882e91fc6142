/*
 * Wires the guardian row's views into its holder. The constructor finds each view by id under the
 * row's root and stores it in the matching holder field. It also attaches a debounced click
 * listener to the settings icon, which forwards to the holder's onViewClicked. unbind reverses all
 * of this and can succeed only once.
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

public class DeviceManagementAdapter$DeviceManagementGuardianHolder_ViewBinding implements Unbinder {
  private DeviceManagementAdapter.DeviceManagementGuardianHolder target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View ivSettingView;

  public DeviceManagementAdapter$DeviceManagementGuardianHolder_ViewBinding(
      DeviceManagementAdapter.DeviceManagementGuardianHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent from the
    // layout or the view has a different type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivDeviceBattery = Utils.findRequiredViewAsType(source, R.id.iv_device_battery, "field 'ivDeviceBattery'", ImageView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    // The debouncing listener filters rapid repeat clicks, so one tap does not open the settings
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceManagementAdapter.DeviceManagementGuardianHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvDeviceId = null;
    target.ivSex = null;
    target.ivDeviceBattery = null;
    target.tvBattery = null;

    // Detaching the listener releases the anonymous class, which captures the holder.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
