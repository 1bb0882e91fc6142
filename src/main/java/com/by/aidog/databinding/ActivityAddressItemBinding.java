/*
 * Wraps one inflated address-row layout whose root is a swipe menu, and exposes its child views as
 * final fields so callers skip repeated lookups. Both inflate overloads end in bind, which is the
 * only place a binding is constructed. bind resolves each required view by id in a fixed order. It
 * either returns a fully populated binding or throws an exception naming the first id it could not
 * find. The private root and the public swipelayout field hold the same object.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ActivityAddressItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final SwipeMenuLayout swipelayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityAddressItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout llAddress, @NonNull LinearLayout llLable,
      @NonNull SwipeMenuLayout swipelayout, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvLable, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llLable = llLable;
    this.swipelayout = swipelayout;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params and is
   * returned detached.
   */
  @NonNull
  public static ActivityAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A given parent only supplies layout params,
    // and attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_address_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // leaves id set to the view that was missing.
    missingId: {
      id = R.id.ll_address;
      ConstraintLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llLable;
      LinearLayout llLable = rootView.findViewById(id);
      if (llLable == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than looked up. A root of any
      // other type throws ClassCastException here, before the remaining lookups.
      SwipeMenuLayout swipelayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityAddressItemBinding((SwipeMenuLayout) rootView, llAddress, llLable,
          swipelayout, tvAddress, tvDefault, tvDelete, tvEdit, tvLable, tvName, tvPhone);
    }
    // id still holds the last value tried. For example, if tv_edit is absent, the message names
    // tv_edit even though the five views before it resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
