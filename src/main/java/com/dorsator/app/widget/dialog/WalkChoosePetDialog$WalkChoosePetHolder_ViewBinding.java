/*
 * Finds each view of one pet row under the given source view and stores it on the holder's fields,
 * then sets those fields back to null on unbind. The constructor is reached through
 * ButterKnife.bind in the holder's constructor, so every field is set before bindData first runs.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class WalkChoosePetDialog$WalkChoosePetHolder_ViewBinding implements Unbinder {
  private WalkChoosePetDialog.WalkChoosePetHolder target;

  public WalkChoosePetDialog$WalkChoosePetHolder_ViewBinding(
      WalkChoosePetDialog.WalkChoosePetHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the named class, so a layout change that drops or retypes one of these views fails here,
    // when the row is created.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'tvBatteryNum'", TextView.class);
    target.ivDeviceBattery = Utils.findRequiredViewAsType(source, R.id.iv_device_battery, "field 'ivDeviceBattery'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivXiangquan = Utils.findRequiredViewAsType(source, R.id.iv_xiangquan, "field 'ivXiangquan'", ImageView.class);
    target.groupBattery = Utils.findRequiredViewAsType(source, R.id.group_battery, "field 'groupBattery'", Group.class);
  }

  @Override
  public void unbind() {
    WalkChoosePetDialog.WalkChoosePetHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvBatteryNum = null;
    target.ivDeviceBattery = null;
    target.ivCheck = null;
    target.ivXiangquan = null;
    target.groupBattery = null;
  }
}
