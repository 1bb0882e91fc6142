/*
 * Binds the activity_card_bid_choose layout to six typed view fields: two images, a toolbar and
 * three TextViews. inflate produces the tree and passes it to bind, which checks the six ids in
 * order. bind either returns a fully filled instance or throws naming the first missing id.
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

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

/**
 * The constructor is private and every field is final, so an instance is tied to one inflated tree
 * for its whole life.
 */
public final class ActivityCardBidChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvUnit;

  private ActivityCardBidChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelf, @NonNull ImageView ivUnit, @NonNull DogToolbar toolbar,
      @NonNull TextView tvGoOn, @NonNull TextView tvSelf, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSelf = ivSelf;
    this.ivUnit = ivUnit;
    this.toolbar = toolbar;
    this.tvGoOn = tvGoOn;
    this.tvSelf = tvSelf;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBidChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays unattached, and its own layout_
    // attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBidChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_bid_choose, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBidChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If iv_self and tv_unit are both absent, the exception names iv_self, because the block is
      // left at the first null.
      id = R.id.iv_self;
      ImageView ivSelf = rootView.findViewById(id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = rootView.findViewById(id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the six checks, so it can fail only once every child has
      // been found.
      return new ActivityCardBidChooseBinding((ConstraintLayout) rootView, ivSelf, ivUnit, toolbar,
          tvGoOn, tvSelf, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
