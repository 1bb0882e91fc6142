/*
 * Binds the popup_select_coupon layout: a FrameLayout root with an ImageView, a RecyclerView and a
 * TextView, each found by id. Both inflate overloads end in bind, which checks the three views in
 * the order ivBack, rlvCouponList, tvClose and constructs the binding only when all of them are
 * present.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class PopupSelectCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvCouponList;

  @NonNull
  public final TextView tvClose;

  private PopupSelectCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rlvCouponList, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlvCouponList = rlvCouponList;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_coupon, parent, false);
    // addView runs after inflation because inflate was told not to attach; parent must be non-null
    // on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCouponBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error message.
    int id;
    // If both ivBack and tvClose are missing, the break after the first lookup stops the search,
    // so the exception names only ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlvCouponList;
      RecyclerView rlvCouponList = rootView.findViewById(id);
      if (rlvCouponList == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new PopupSelectCouponBinding((FrameLayout) rootView, ivBack, rlvCouponList, tvClose);
    }
    // id still holds the value set just before the failed findViewById, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
