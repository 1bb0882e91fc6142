/*
 * Binds one device row: it holds typed references to a battery Group, four images and three text
 * views, inside a ConstraintLayout root. It uses the same ids as ItemDeviceManagementBinding but
 * has no switch_traction, tv_warning, view2 or view3. The inflate overloads inflate the row layout
 * and delegate to bind, which can also wrap a root inflated elsewhere. bind runs nine lookups in
 * order and throws a NullPointerException naming the first id that is absent. If none is absent,
 * it casts the root and builds the binding.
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

public final class ItemDeviceManagementGuardianBinding implements ViewBinding {
  /**
   * The cast in bind happens after every lookup succeeds, so a root of another class throws
   * ClassCastException only when all nine children are present.
   */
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
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  private ItemDeviceManagementGuardianBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBattery, @NonNull ImageView ivDeviceBattery,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull TextView tvBattery, @NonNull TextView tvDeviceId, @NonNull TextView tvName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.groupBattery = groupBattery;
    this.ivDeviceBattery = ivDeviceBattery;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.tvBattery = tvBattery;
    this.tvDeviceId = tvDeviceId;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManagementGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManagementGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, not attachment; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_device_management_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManagementGuardianBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of these blocks fixes which id is reported when several are missing: the earliest
    // one wins.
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments are positional, and three of them are TextView; swapping tvBattery, tvDeviceId
      // or tvName would compile but mis-bind the fields.
      return new ItemDeviceManagementGuardianBinding((ConstraintLayout) rootView, groupBattery,
          ivDeviceBattery, ivHead, ivSetting, ivSex, tvBattery, tvDeviceId, tvName, view1);
    }
    // Only reached by break. With group_battery through iv_setting present and iv_sex absent, the
    // message names iv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
