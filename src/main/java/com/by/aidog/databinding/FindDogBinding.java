/*
 * Wraps a layout that pairs a map widget with a details panel: a ConstraintLayout root containing
 * a nested ConstraintLayout, a close image, a circular icon, a MapView and five TextViews. Both
 * inflate overloads create the tree and pass it to bind. bind looks up all nine children by ID in
 * declaration order and stops at the first one missing. Only after all nine are found does it
 * create the binding, so callers can fill the texts and drive the map through these fields.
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
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class FindDogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFinding;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Nothing in this class calls into mapView; any lifecycle handling the map needs is left to the
   * code holding this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoMap;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, after all nine lookups have returned non-null.
   */
  private FindDogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFinding, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivIcon, @NonNull MapView mapView, @NonNull TextView tvAddress,
      @NonNull TextView tvDes, @NonNull TextView tvGoMap, @NonNull TextView tvKm,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clFinding = clFinding;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvGoMap = tvGoMap;
    this.tvKm = tvKm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.find_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Lookups run from cl_finding to tv_time, so when several IDs are absent only the earliest in
    // this order is reported.
    missingId: {
      ConstraintLayout clFinding = rootView.findViewById(R.id.cl_finding);
      if (clFinding == null) {
        id = R.id.cl_finding;
        break missingId;
      }
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      CircleImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      // This ID is mapView in camelCase, unlike the snake_case IDs around it, so the name must
      // match exactly in the layout.
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        id = R.id.mapView;
        break missingId;
      }
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }
      TextView tvGoMap = rootView.findViewById(R.id.tv_go_map);
      if (tvGoMap == null) {
        id = R.id.tv_go_map;
        break missingId;
      }
      TextView tvKm = rootView.findViewById(R.id.tv_km);
      if (tvKm == null) {
        id = R.id.tv_km;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      // All nine lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FindDogBinding((ConstraintLayout) rootView, clFinding, ivClose, ivIcon, mapView,
          tvAddress, tvDes, tvGoMap, tvKm, tvTime);
    }
    // Example: if every view through tv_go_map is found but tv_km is not, id holds R.id.tv_km and
    // tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
