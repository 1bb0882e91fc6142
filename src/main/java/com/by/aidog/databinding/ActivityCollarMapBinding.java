/*
 * Binds the collar map screen: a ConstraintLayout root holding a map view, an image button and six
 * image views, all of which must exist. inflate loads the layout and passes it to bind. bind
 * searches for the eight children by ID in declaration order; if any is absent, it stops at that
 * one and throws a NullPointerException with its resource name. getRoot gives the ConstraintLayout
 * for display.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.by.aidog.R;

public final class ActivityCollarMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, so the view under iv_back must be an ImageButton or a subclass;
   * otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFindDog;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final ImageView ivWalkDog;

  /**
   * Found under R.id.mapView. This binding only holds the reference and forwards no lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Private: built only by bind after all eight lookups return non-null views.
   */
  private ActivityCollarMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull ImageView ivData, @NonNull ImageView ivDevice,
      @NonNull ImageView ivFindDog, @NonNull ImageView ivLocation, @NonNull ImageView ivStrategy,
      @NonNull ImageView ivWalkDog, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivData = ivData;
    this.ivDevice = ivDevice;
    this.ivFindDog = ivFindDog;
    this.ivLocation = ivLocation;
    this.ivStrategy = ivStrategy;
    this.ivWalkDog = ivWalkDog;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the root is inflated detached
   * and then added with addView.
   */
  @NonNull
  public static ActivityCollarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollarMapBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = rootView.findViewById(id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      // These IDs use a different naming style from iv_data and the others. Each R.id constant
      // must match the layout exactly, or the lookup returns null.
      id = R.id.ivFindDog;
      ImageView ivFindDog = rootView.findViewById(id);
      if (ivFindDog == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_strategy;
      ImageView ivStrategy = rootView.findViewById(id);
      if (ivStrategy == null) {
        break missingId;
      }

      id = R.id.iv_walk_dog;
      ImageView ivWalkDog = rootView.findViewById(id);
      if (ivWalkDog == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityCollarMapBinding((ConstraintLayout) rootView, ivBack, ivData, ivDevice,
          ivFindDog, ivLocation, ivStrategy, ivWalkDog, mapView);
    }
    // Turns the failing int ID into its resource name. For example, a missing mapView yields a
    // message ending in id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
