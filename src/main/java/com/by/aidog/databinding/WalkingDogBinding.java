/*
 * Gathers typed references to twenty-two child views of a layout rooted at a ConstraintLayout.
 * They include a MapView, a RecyclerView, two constraint Groups, several ImageViews, an
 * ImageButton, a CircleImageView and TextViews. inflate builds the tree, optionally adds it to a
 * parent, and then hands it to bind. bind resolves each child by id in one fixed order and
 * constructs the holder only if every lookup succeeds; the first missing id ends the search and is
 * reported in a NullPointerException. The public fields are final, so each keeps pointing at the
 * view found during binding.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class WalkingDogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clPet;

  @NonNull
  public final ConstraintLayout clRv;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views by id, so visibility
   * set on the group applies to all of them.
   */
  @NonNull
  public final Group groupBattery;

  @NonNull
  public final Group groupDistance;

  @NonNull
  public final ImageView ivBatteryClose;

  /**
   * Typed as ImageButton, so the view with this id in the layout must be an ImageButton or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton ivCloseRv;

  @NonNull
  public final ImageView ivDistanceClose;

  @NonNull
  public final ImageView ivFindDog;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStop;

  /**
   * Only the reference is held here. Nothing in this class drives the map view's lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPet;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPetNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWalkName;

  /**
   * Private, with bind as the only caller. Several parameters share a type, so a swapped argument
   * would still compile but wire the wrong view into a field; the order must match the call in
   * bind.
   */
  private WalkingDogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBattery,
      @NonNull ConstraintLayout clDistance, @NonNull ConstraintLayout clPet,
      @NonNull ConstraintLayout clRv, @NonNull Group groupBattery, @NonNull Group groupDistance,
      @NonNull ImageView ivBatteryClose, @NonNull ImageButton ivCloseRv,
      @NonNull ImageView ivDistanceClose, @NonNull ImageView ivFindDog,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivLocation, @NonNull ImageView ivStop,
      @NonNull MapView mapView, @NonNull RecyclerView rvPet, @NonNull TextView tv1,
      @NonNull TextView tvBattery, @NonNull TextView tvDistance, @NonNull TextView tvPetNum,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvWalkName) {
    this.rootView = rootView;
    this.clBattery = clBattery;
    this.clDistance = clDistance;
    this.clPet = clPet;
    this.clRv = clRv;
    this.groupBattery = groupBattery;
    this.groupDistance = groupDistance;
    this.ivBatteryClose = ivBatteryClose;
    this.ivCloseRv = ivCloseRv;
    this.ivDistanceClose = ivDistanceClose;
    this.ivFindDog = ivFindDog;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.ivStop = ivStop;
    this.mapView = mapView;
    this.rvPet = rvPet;
    this.tv1 = tv1;
    this.tvBattery = tvBattery;
    this.tvDistance = tvDistance;
    this.tvPetNum = tvPetNum;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvWalkName = tvWalkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkingDogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkingDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params to the root. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.walking_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkingDogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Twenty-two lookups run in field order. For example, if every lookup up to iv_stop succeeds
    // and mapView is absent, id remains R.id.mapView and the message names it; rv_pet and the
    // views after it are never searched.
    missingId: {
      id = R.id.cl_battery;
      // findViewById searches the root and its descendants and returns the first view with a
      // matching id.
      ConstraintLayout clBattery = rootView.findViewById(id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = rootView.findViewById(id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_pet;
      ConstraintLayout clPet = rootView.findViewById(id);
      if (clPet == null) {
        break missingId;
      }

      id = R.id.cl_rv;
      ConstraintLayout clRv = rootView.findViewById(id);
      if (clRv == null) {
        break missingId;
      }

      id = R.id.group_battery;
      Group groupBattery = rootView.findViewById(id);
      if (groupBattery == null) {
        break missingId;
      }

      id = R.id.group_distance;
      Group groupDistance = rootView.findViewById(id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.iv_battery_close;
      ImageView ivBatteryClose = rootView.findViewById(id);
      if (ivBatteryClose == null) {
        break missingId;
      }

      id = R.id.iv_close_rv;
      ImageButton ivCloseRv = rootView.findViewById(id);
      if (ivCloseRv == null) {
        break missingId;
      }

      id = R.id.iv_distance_close;
      ImageView ivDistanceClose = rootView.findViewById(id);
      if (ivDistanceClose == null) {
        break missingId;
      }

      // ivFindDog, ivLocation and mapView use the layout's own spelling of their ids. Renaming
      // only one side makes the lookup return null and bind throw.
      id = R.id.ivFindDog;
      ImageView ivFindDog = rootView.findViewById(id);
      if (ivFindDog == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_pet;
      RecyclerView rvPet = rootView.findViewById(id);
      if (rvPet == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_pet_num;
      TextView tvPetNum = rootView.findViewById(id);
      if (tvPetNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_walk_name;
      TextView tvWalkName = rootView.findViewById(id);
      if (tvWalkName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WalkingDogBinding((ConstraintLayout) rootView, clBattery, clDistance, clPet, clRv,
          groupBattery, groupDistance, ivBatteryClose, ivCloseRv, ivDistanceClose, ivFindDog, ivIcon,
          ivLocation, ivStop, mapView, rvPet, tv1, tvBattery, tvDistance, tvPetNum, tvShare, tvTime,
          tvWalkName);
    }
    // Reached only through a break from the block above, with id naming the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
