/*
 * Gives typed access to popup_mall_pay, a ConstraintLayout with a close icon, several TextViews
 * for pay, price and pay-type text, and a plain View. inflate creates the tree and passes it to
 * bind. bind looks up ten children in a fixed order, from ivClose through view, and builds the
 * binding only when every one is found. Otherwise it throws for the first missing id. The root is
 * kept only privately and reached through getRoot.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class PopupMallPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView spit1;

  @NonNull
  public final TextView spit2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  private PopupMallPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView spit1, @NonNull TextView spit2, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spit1 = spit1;
    this.spit2 = spit2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMallPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root's layout_ attributes unresolved and the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view. The addView below then attaches it only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_mall_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallPayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // With ten lookups, the first missing id in this order wins. For example, a layout that lacks
    // both tvPayType and view reports tvPayType, because view is checked last.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spit1;
      // findViewById infers its type from the variable. A view of another class under this id
      // throws a ClassCastException at the assignment instead of reaching the null check.
      TextView spit1 = rootView.findViewById(id);
      if (spit1 == null) {
        break missingId;
      }

      id = R.id.spit2;
      TextView spit2 = rootView.findViewById(id);
      if (spit2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // The field is typed as View, so any widget class under this id satisfies the lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, not looked up. A top element that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new PopupMallPayBinding((ConstraintLayout) rootView, ivClose, spit1, spit2, tv1, tv2,
          tv3, tvPay, tvPayType, tvPrice, view);
    }
    // The id left by the break names the missing child in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
