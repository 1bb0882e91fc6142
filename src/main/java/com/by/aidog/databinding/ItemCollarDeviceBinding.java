/*
 * Binds one swipe-menu device row: it holds typed references to its battery and icon images and
 * seven text views, found once so callers avoid repeated lookups. Both inflate overloads inflate
 * the row layout and then delegate to bind, which can also wrap a view inflated elsewhere. bind
 * runs nine id lookups in a fixed order and stops at the first one that comes back null. It then
 * throws a NullPointerException naming that id's resource. smlParent is not looked up; it is the
 * root itself cast to SwipeMenuLayout, so getRoot and smlParent return the same object.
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
import com.by.aidog.widget.CircleImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemCollarDeviceBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivDeviceBattery;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final SwipeMenuLayout smlParent;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFencing;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnbind;

  private ItemCollarDeviceBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivDeviceBattery, @NonNull CircleImageView ivIcon,
      @NonNull SwipeMenuLayout smlParent, @NonNull TextView tvBatteryNum,
      @NonNull TextView tvChange, @NonNull TextView tvDelete, @NonNull TextView tvFencing,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivDeviceBattery = ivDeviceBattery;
    this.ivIcon = ivIcon;
    this.smlParent = smlParent;
    this.tvBatteryNum = tvBatteryNum;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvFencing = tvFencing;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollarDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is not attached, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_collar_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollarDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so a layout missing several ids reports only the earliest
    // one in this order.
    missingId: {
      id = R.id.iv_device_battery;
      ImageView ivDeviceBattery = rootView.findViewById(id);
      if (ivDeviceBattery == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out; id still holds R.id.iv_icon at this
      // point.
      SwipeMenuLayout smlParent = (SwipeMenuLayout) rootView;

      id = R.id.tv_battery_num;
      TextView tvBatteryNum = rootView.findViewById(id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fencing;
      TextView tvFencing = rootView.findViewById(id);
      if (tvFencing == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new ItemCollarDeviceBinding((SwipeMenuLayout) rootView, ivDeviceBattery, ivIcon,
          smlParent, tvBatteryNum, tvChange, tvDelete, tvFencing, tvId, tvName, tvUnbind);
    }
    // id is whatever was assigned just before the failing break. If everything up to tv_fencing is
    // present but tv_id is absent, the message names tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
