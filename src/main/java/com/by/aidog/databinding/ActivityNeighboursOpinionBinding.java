/*
 * Binds the activity_neighbours_opinion layout, whose root is a NestedScrollView holding two
 * signature images, the opinion list, a toolbar and a set of text views. inflate creates the tree
 * from that resource and hands it to bind. bind finds sixteen children by ID in a fixed order,
 * then builds the binding through the private constructor. rootView and nested refer to the same
 * view, because bind takes nested from the root itself rather than by lookup. Any absent ID ends
 * binding with a NullPointerException naming that resource.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityNeighboursOpinionBinding implements ViewBinding {
  /**
   * Same object as nested. getRoot returns it with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivShowSignature;

  @NonNull
  public final ImageView ivSignature;

  /**
   * Never looked up by ID, so it cannot cause a missing-view exception. It is the root cast to
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvOponion;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDogBreed1;

  @NonNull
  public final TextView tvDogColor1;

  @NonNull
  public final TextView tvDogName1;

  @NonNull
  public final TextView tvDogSex1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSex1;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and assignment-only. The parameter order must match the call in bind, where many
   * TextView arguments share a type and a swap would compile silently.
   */
  private ActivityNeighboursOpinionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivShowSignature, @NonNull ImageView ivSignature,
      @NonNull NestedScrollView nested, @NonNull RecyclerView rvOponion,
      @NonNull DogToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvDogBreed1,
      @NonNull TextView tvDogColor1, @NonNull TextView tvDogName1, @NonNull TextView tvDogSex1,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvSex1,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivShowSignature = ivShowSignature;
    this.ivSignature = ivSignature;
    this.nested = nested;
    this.rvOponion = rvOponion;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDogBreed1 = tvDogBreed1;
    this.tvDogColor1 = tvDogColor1;
    this.tvDogName1 = tvDogName1;
    this.tvDogSex1 = tvDogSex1;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSex1 = tvSex1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeighboursOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeighboursOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater gets false so the root can be added once by
    // addView, with a non-null parent supplying layout params.
    View root = inflater.inflate(R.layout.activity_neighbours_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeighboursOpinionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.iv_show_signature;
      ImageView ivShowSignature = rootView.findViewById(id);
      if (ivShowSignature == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      // The root itself, cast rather than found. A root that is not a NestedScrollView throws
      // ClassCastException here, before the remaining lookups. id is left at R.id.iv_signature,
      // but no break follows, so that ID is never reported.
      NestedScrollView nested = (NestedScrollView) rootView;

      id = R.id.rv_oponion;
      RecyclerView rvOponion = rootView.findViewById(id);
      if (rvOponion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dog_breed1;
      TextView tvDogBreed1 = rootView.findViewById(id);
      if (tvDogBreed1 == null) {
        break missingId;
      }

      id = R.id.tv_dog_color1;
      TextView tvDogColor1 = rootView.findViewById(id);
      if (tvDogColor1 == null) {
        break missingId;
      }

      id = R.id.tv_dog_name1;
      TextView tvDogName1 = rootView.findViewById(id);
      if (tvDogName1 == null) {
        break missingId;
      }

      id = R.id.tv_dog_sex1;
      TextView tvDogSex1 = rootView.findViewById(id);
      if (tvDogSex1 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex1;
      TextView tvSex1 = rootView.findViewById(id);
      if (tvSex1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast repeats the one made for nested. It cannot fail here, because the earlier cast
      // already succeeded.
      return new ActivityNeighboursOpinionBinding((NestedScrollView) rootView, ivShowSignature,
          ivSignature, nested, rvOponion, toolbar, tvAddress, tvDogBreed1, tvDogColor1, tvDogName1,
          tvDogSex1, tvInfo, tvName, tvName1, tvPhone, tvSex, tvSex1, tvTime);
    }
    // Reached only via a break, while id holds the ID that came back null. For example, it is
    // R.id.tv_phone if the phone view is absent, and getResourceName converts it to the resource's
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
