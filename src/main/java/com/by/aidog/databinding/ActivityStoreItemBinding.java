/*
 * Inflates or accepts the activity_store_item layout, whose root is a FrameLayout, and exposes the
 * root and four child views. inflate always hands the root to bind. bind looks up each child by id
 * and builds the instance only when all are found, or throws with the name of the first missing
 * id. The root also serves as the flBg field, so getRoot and flBg return the same object.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.widget.CommonTextView;

public final class ActivityStoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; bind sets it from the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ConstraintLayout llCouponCard;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final DogTextView tvMoney;

  @NonNull
  public final CommonTextView tvOut;

  private ActivityStoreItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ConstraintLayout llCouponCard, @NonNull TextView tv1, @NonNull DogTextView tvMoney,
      @NonNull CommonTextView tvOut) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.llCouponCard = llCouponCard;
    this.tv1 = tv1;
    this.tvMoney = tvMoney;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attaching needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast runs before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException before any missing-view check.
      FrameLayout flBg = (FrameLayout) rootView;

      // First id check. If llCouponCard and tv_out are both missing, the message names
      // llCouponCard.
      id = R.id.llCouponCard;
      ConstraintLayout llCouponCard = rootView.findViewById(id);
      if (llCouponCard == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DogTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_out;
      CommonTextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as flBg, which is why both fields hold one object.
      return new ActivityStoreItemBinding((FrameLayout) rootView, flBg, llCouponCard, tv1, tvMoney,
          tvOut);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
