/*
 * Holds typed references to the two check boxes, two image views and two text views inside one
 * item_neighbours_opinion tree, whose root is a LinearLayout. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind finds each child by ID, in the same order as
 * the fields, and either returns a complete binding or throws naming the first ID it could not
 * find. No state is shared between instances; each binding refers only to the tree it was built
 * from.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ItemNeighboursOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckNo;

  @NonNull
  public final CheckBox ckOk;

  @NonNull
  public final ImageView ivShowSignature;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  /**
   * Reached only from bind, which guarantees that none of the arguments is null.
   */
  private ItemNeighboursOpinionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckNo,
      @NonNull CheckBox ckOk, @NonNull ImageView ivShowSignature, @NonNull ImageView ivSignature,
      @NonNull TextView tvAddress, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ckNo = ckNo;
    this.ckOk = ckOk;
    this.ivShowSignature = ivShowSignature;
    this.ivSignature = ivSignature;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeighboursOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighboursOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build layout params. Attaching happens
    // separately below, and only on request.
    View root = inflater.inflate(R.layout.item_neighbours_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighboursOpinionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into one exit path; whatever ID was assigned last
    // is the one reported.
    missingId: {
      id = R.id.ck_no;
      CheckBox ckNo = rootView.findViewById(id);
      if (ckNo == null) {
        break missingId;
      }

      id = R.id.ck_ok;
      CheckBox ckOk = rootView.findViewById(id);
      if (ckOk == null) {
        break missingId;
      }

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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type throws
      // ClassCastException here, after all six children have been found.
      return new ItemNeighboursOpinionBinding((LinearLayout) rootView, ckNo, ckOk, ivShowSignature,
          ivSignature, tvAddress, tvPhone);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
