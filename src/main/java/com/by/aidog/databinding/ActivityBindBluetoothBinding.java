/*
 * Wraps the activity_bind_bluetooth layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required id in a fixed order and only then calls the private constructor, so
 * an instance exists only when every view was found. The fields are set once and hold the very
 * view objects inside the tree, so calls made on them act on the inflated views themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

/**
 * getRoot exposes the top ConstraintLayout, and every other field is a view found in the subtree
 * under it.
 */
public final class ActivityBindBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupCode and groupScaning are ConstraintLayout Group helpers, whose visibility setting is
   * applied to each view they reference.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupScaning;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  private ActivityBindBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCode, @NonNull Group groupScaning, @NonNull ImageView ivCode,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvList, @NonNull DogToolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tvScan, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDes) {
    this.rootView = rootView;
    this.groupCode = groupCode;
    this.groupScaning = groupScaning;
    this.ivCode = ivCode;
    this.ivEmpty = ivEmpty;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvScan = tvScan;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters fitted to it.
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBluetoothBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it still names the view that came back
      // null. For example, if only tv_scan is absent, the first seven lookups pass and id holds
      // R.id.tv_scan at the throw.
      id = R.id.group_code;
      Group groupCode = rootView.findViewById(id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.group_scaning;
      Group groupScaning = rootView.findViewById(id);
      if (groupScaning == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView tvTimeDes = rootView.findViewById(id);
      if (tvTimeDes == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. If the root is not a ConstraintLayout it
      // throws ClassCastException rather than the missing-view error.
      return new ActivityBindBluetoothBinding((ConstraintLayout) rootView, groupCode, groupScaning,
          ivCode, ivEmpty, rvList, toolbar, tv1, tvScan, tvTime, tvTimeDes);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like id/tv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
