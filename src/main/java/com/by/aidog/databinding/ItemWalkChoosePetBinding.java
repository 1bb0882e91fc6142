/*
 * Binds the item_walk_choose_pet layout: a ConstraintLayout root with a Group, four image views
 * and two TextViews, each found by id. bind walks the seven ids in alphabetical order and stops at
 * the first absent one, reporting it by resource name. A holder therefore exists only when the
 * full set was found. The fields are final and public, so callers work directly on these exact
 * view instances.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ItemWalkChoosePetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper found in the hierarchy like any view. Changing its
   * visibility changes the views it references rather than drawing anything itself.
   */
  @NonNull
  public final Group groupBattery;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDeviceBattery;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivXiangquan;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvName;

  private ItemWalkChoosePetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBattery, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDeviceBattery, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivXiangquan, @NonNull TextView tvBatteryNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupBattery = groupBattery;
    this.ivCheck = ivCheck;
    this.ivDeviceBattery = ivDeviceBattery;
    this.ivIcon = ivIcon;
    this.ivXiangquan = ivXiangquan;
    this.tvBatteryNum = tvBatteryNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkChoosePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkChoosePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and parent only provides
    // layout params. Attaching is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_walk_choose_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkChoosePetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The Group is searched first, so a layout missing group_battery is reported with that id
      // even if other children are missing too.
      id = R.id.group_battery;
      Group groupBattery = (Group) rootView.findViewById(id);
      if (groupBattery == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_device_battery;
      ImageView ivDeviceBattery = (ImageView) rootView.findViewById(id);
      if (ivDeviceBattery == null) {
        break missingId;
      }

      // This child must be a CircleImageView. Another view type here throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.iv_icon;
      CircleImageView ivIcon = (CircleImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_xiangquan;
      ImageView ivXiangquan = (ImageView) rootView.findViewById(id);
      if (ivXiangquan == null) {
        break missingId;
      }

      id = R.id.tv_battery_num;
      TextView tvBatteryNum = (TextView) rootView.findViewById(id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All seven children were found by now. A root that is not a ConstraintLayout still fails
      // with ClassCastException.
      return new ItemWalkChoosePetBinding((ConstraintLayout) rootView, groupBattery, ivCheck,
          ivDeviceBattery, ivIcon, ivXiangquan, tvBatteryNum, tvName);
    }
    // Example: with group_battery and iv_check present but iv_device_battery absent, id holds
    // R.id.iv_device_battery and the message ends with id/iv_device_battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
