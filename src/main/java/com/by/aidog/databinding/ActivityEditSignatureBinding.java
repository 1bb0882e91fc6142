/*
 * Binds the activity_edit_signature layout to typed fields for its eight child views, and getRoot
 * returns the RelativeLayout root. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up the children by id and is the only caller of the private
 * constructor. As a result, every returned instance holds views that were actually found, stored
 * in final fields that are set once.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckNo;

  @NonNull
  public final CheckBox ckOk;

  @NonNull
  public final ImageView ivShowSignature;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final EditText tvPhone;

  private ActivityEditSignatureBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckNo,
      @NonNull CheckBox ckOk, @NonNull ImageView ivShowSignature, @NonNull ImageView ivSignature,
      @NonNull DogToolbar toolbar, @NonNull EditText tvAddress, @NonNull TextView tvGoOn,
      @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.ckNo = ckNo;
    this.ckOk = ckOk;
    this.ivShowSignature = ivShowSignature;
    this.ivSignature = ivSignature;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvGoOn = tvGoOn;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left unattached and gets no container layout params;
    // the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false, so a non-null parent only supplies layout params here;
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup; e.g. if ck_ok is
    // absent, id equals R.id.ck_ok at the throw, and iv_show_signature through tv_phone are never
    // searched.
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

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new ActivityEditSignatureBinding((RelativeLayout) rootView, ckNo, ckOk,
          ivShowSignature, ivSignature, toolbar, tvAddress, tvGoOn, tvPhone);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
