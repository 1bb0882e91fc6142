/*
 * Binds one device-management row: it holds typed references to a ConstraintLayout Group, four
 * images (one a CircleImageView), a Switch, four text views and three plain views. The inflate
 * overloads inflate the row layout and delegate to bind, which also accepts a root inflated
 * elsewhere. bind performs thirteen id lookups in a fixed order, breaks out at the first null and
 * throws a NullPointerException carrying that id's resource name. Only after every lookup succeeds
 * is the root cast to ConstraintLayout and passed, with all children, to the private constructor.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ItemDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBattery;

  @NonNull
  public final ImageView ivDeviceBattery;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final Switch switchTraction;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ItemDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBattery, @NonNull ImageView ivDeviceBattery,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull Switch switchTraction, @NonNull TextView tvBattery, @NonNull TextView tvDeviceId,
      @NonNull TextView tvName, @NonNull TextView tvWarning, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.groupBattery = groupBattery;
    this.ivDeviceBattery = ivDeviceBattery;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.switchTraction = switchTraction;
    this.tvBattery = tvBattery;
    this.tvDeviceId = tvDeviceId;
    this.tvName = tvName;
    this.tvWarning = tvWarning;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params, while the
    // addView call below does the attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so if both iv_sex and tv_warning are missing, only iv_sex is
    // reported.
    missingId: {
      id = R.id.group_battery;
      Group groupBattery = rootView.findViewById(id);
      if (groupBattery == null) {
        break missingId;
      }

      id = R.id.iv_device_battery;
      ImageView ivDeviceBattery = rootView.findViewById(id);
      if (ivDeviceBattery == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.switch_traction;
      Switch switchTraction = rootView.findViewById(id);
      if (switchTraction == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments are matched by position. Several have the same type (five ImageView-compatible,
      // four TextView, three View), so swapping two would still compile but store the wrong
      // widgets in the fields.
      return new ItemDeviceManagementBinding((ConstraintLayout) rootView, groupBattery,
          ivDeviceBattery, ivHead, ivSetting, ivSex, switchTraction, tvBattery, tvDeviceId, tvName,
          tvWarning, view1, view2, view3);
    }
    // id holds the last value assigned before the break. If every id through tv_name is present
    // but tv_warning is not, the message names tv_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
