/*
 * Binds one swipe-menu row: it holds typed references to two image views and three text views so
 * callers look them up once. Callers either inflate the row layout through an inflate overload,
 * which always ends in bind, or pass an existing root view to bind directly. bind resolves each
 * child by id and throws with the resource name of the first id it cannot find. The root is
 * reachable two ways, through getRoot and through the smlParent field.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemCollarDeviceBindBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivDeviceBattery;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwipeMenuLayout smlParent;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  private ItemCollarDeviceBindBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivDeviceBattery, @NonNull ImageView ivIcon,
      @NonNull SwipeMenuLayout smlParent, @NonNull TextView tvBatteryNum,
      @NonNull TextView tvDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeviceBattery = ivDeviceBattery;
    this.ivIcon = ivIcon;
    this.smlParent = smlParent;
    this.tvBatteryNum = tvBatteryNum;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollarDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollarDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the explicit addView below does the attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_collar_device_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollarDeviceBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_device_battery;
      ImageView ivDeviceBattery = rootView.findViewById(id);
      if (ivDeviceBattery == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      SwipeMenuLayout smlParent = (SwipeMenuLayout) rootView;

      id = R.id.tv_battery_num;
      TextView tvBatteryNum = rootView.findViewById(id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCollarDeviceBindBinding((SwipeMenuLayout) rootView, ivDeviceBattery, ivIcon,
          smlParent, tvBatteryNum, tvDelete, tvName);
    }
    // The labelled block is only left through a break, so id here is the first missing view in
    // lookup order. For example, if iv_device_battery is found but iv_icon is not, the message
    // names iv_icon and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
