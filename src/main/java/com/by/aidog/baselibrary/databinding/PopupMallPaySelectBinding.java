/*
 * Exposes popup_mall_pay_select: a ConstraintLayout holding a close icon, a RecyclerView of
 * payment ways and two TextViews. Both inflate overloads end in bind. bind finds ivSelectClose,
 * rlvSelectWay, spit1 and tv1 by id, in that order. It either returns a binding holding all four
 * or throws a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class PopupMallPaySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectClose;

  @NonNull
  public final RecyclerView rlvSelectWay;

  @NonNull
  public final TextView spit1;

  @NonNull
  public final TextView tv1;

  private PopupMallPaySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectClose, @NonNull RecyclerView rlvSelectWay,
      @NonNull TextView spit1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivSelectClose = ivSelectClose;
    this.rlvSelectWay = rlvSelectWay;
    this.spit1 = spit1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMallPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are resolved from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false and the manual addView below keep root as the inflated view. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_mall_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallPaySelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // The lookup order determines the reported id. A layout missing both spit1 and tv1 reports
    // spit1.
    missingId: {
      id = R.id.ivSelectClose;
      ImageView ivSelectClose = rootView.findViewById(id);
      if (ivSelectClose == null) {
        break missingId;
      }

      id = R.id.rlvSelectWay;
      // The RecyclerView type comes from the variable. A view of another class under this id
      // throws a ClassCastException rather than a missing-view error.
      RecyclerView rlvSelectWay = rootView.findViewById(id);
      if (rlvSelectWay == null) {
        break missingId;
      }

      id = R.id.spit1;
      TextView spit1 = rootView.findViewById(id);
      if (spit1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A top element of another type throws a
      // ClassCastException.
      return new PopupMallPaySelectBinding((ConstraintLayout) rootView, ivSelectClose, rlvSelectWay,
          spit1, tv1);
    }
    // The resource name of the id left by the break goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
