/*
 * Binds the ordinary (non-guardian) device row to its holder. The constructor fills eight view
 * fields, including the traction switch and the battery group, by id lookup. It then attaches
 * debounced click listeners to the warning label and the settings icon, and both route to the
 * holder's single onViewClicked, which tells them apart by view id. unbind clears the fields,
 * removes both listeners, and throws if called a second time.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class DeviceManagementAdapter$DeviceManagementHolder_ViewBinding implements Unbinder {
  private DeviceManagementAdapter.DeviceManagementHolder target;

  /**
   * Kept, like ivSettingView, only so unbind can remove the listener it set.
   */
  private View tvWarningView;

  private View ivSettingView;

  public DeviceManagementAdapter$DeviceManagementHolder_ViewBinding(
      DeviceManagementAdapter.DeviceManagementHolder target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivDeviceBattery = Utils.findRequiredViewAsType(source, R.id.iv_device_battery, "field 'ivDeviceBattery'", ImageView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.switchTraction = Utils.findRequiredViewAsType(source, R.id.switch_traction, "field 'switchTraction'", Switch.class);
    target.groupBattery = Utils.findRequiredViewAsType(source, R.id.group_battery, "field 'groupBattery'", Group.class);
    // The lookup string names the method rather than a field, so a missing view is reported
    // against onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_warning, "method 'onViewClicked'");
    tvWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the local view variable. Each listener was already attached to its own view, so
    // overwriting the variable loses nothing.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceManagementAdapter.DeviceManagementHolder target = this.target;
    // Clearing target here is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvDeviceId = null;
    target.ivSex = null;
    target.ivDeviceBattery = null;
    target.tvBattery = null;
    target.switchTraction = null;
    target.groupBattery = null;

    // Both listeners are removed before their references are dropped; otherwise the views would
    // keep the holder reachable.
    tvWarningView.setOnClickListener(null);
    tvWarningView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
