/*
 * Binds the activity_edit_address layout to typed fields. inflate builds the tree from that layout
 * and passes the root to bind, which takes the root itself as clParent and then finds the other
 * twenty-four views by id in a fixed order. The constructor is private and is called only from
 * bind after every lookup has succeeded, so each instance holds all twenty-five views and none of
 * its fields is null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogEditText;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes both from the root; changes made through either
   * field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final DogEditText edAddress;

  @NonNull
  public final DogEditText edPhone;

  /**
   * A plain EditText, unlike the DogEditText inputs; the declared type must match the layout's
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etLable;

  @NonNull
  public final DogEditText etName;

  @NonNull
  public final LinearLayout llLableEdit;

  @NonNull
  public final RelativeLayout rlLable;

  @NonNull
  public final RecyclerView rvAdressLable;

  /**
   * spit1 to spit5 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spit1;

  @NonNull
  public final View spit2;

  @NonNull
  public final View spit3;

  @NonNull
  public final View spit4;

  @NonNull
  public final View spit5;

  @NonNull
  public final Switch switchComment;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddLable;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditLable;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes views that are already resolved and non-null. The argument order matches the call at the
   * end of bind and must stay in step with it, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull DogEditText edAddress,
      @NonNull DogEditText edPhone, @NonNull EditText etLable, @NonNull DogEditText etName,
      @NonNull LinearLayout llLableEdit, @NonNull RelativeLayout rlLable,
      @NonNull RecyclerView rvAdressLable, @NonNull View spit1, @NonNull View spit2,
      @NonNull View spit3, @NonNull View spit4, @NonNull View spit5, @NonNull Switch switchComment,
      @NonNull DogToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvAddLable, @NonNull TextView tvDelete, @NonNull TextView tvEditLable,
      @NonNull TextView tvPosition, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.edAddress = edAddress;
    this.edPhone = edPhone;
    this.etLable = etLable;
    this.etName = etName;
    this.llLableEdit = llLableEdit;
    this.rlLable = rlLable;
    this.rvAdressLable = rvAdressLable;
    this.spit1 = spit1;
    this.spit2 = spit2;
    this.spit3 = spit3;
    this.spit4 = spit4;
    this.spit5 = spit5;
    this.switchComment = switchComment;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAddLable = tvAddLable;
    this.tvDelete = tvDelete;
    this.tvEditLable = tvEditLable;
    this.tvPosition = tvPosition;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done by hand below so the flag
    // alone decides, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Casting the root first means a root that is not a ConstraintLayout fails with
    // ClassCastException before any id lookup.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // Each lookup writes its id before searching, and a null result breaks out of the labelled
    // block with id still set. The 24 lookups run in the order shown, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.edAddress;
      // findViewById searches the root and its descendants, so a matching id anywhere in the tree
      // satisfies the lookup.
      DogEditText edAddress = rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edPhone;
      DogEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.etLable;
      EditText etLable = rootView.findViewById(id);
      if (etLable == null) {
        break missingId;
      }

      id = R.id.etName;
      DogEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llLableEdit;
      LinearLayout llLableEdit = rootView.findViewById(id);
      if (llLableEdit == null) {
        break missingId;
      }

      id = R.id.rlLable;
      RelativeLayout rlLable = rootView.findViewById(id);
      if (rlLable == null) {
        break missingId;
      }

      id = R.id.rvAdressLable;
      RecyclerView rvAdressLable = rootView.findViewById(id);
      if (rvAdressLable == null) {
        break missingId;
      }

      id = R.id.spit1;
      View spit1 = rootView.findViewById(id);
      if (spit1 == null) {
        break missingId;
      }

      id = R.id.spit2;
      View spit2 = rootView.findViewById(id);
      if (spit2 == null) {
        break missingId;
      }

      id = R.id.spit3;
      View spit3 = rootView.findViewById(id);
      if (spit3 == null) {
        break missingId;
      }

      id = R.id.spit4;
      View spit4 = rootView.findViewById(id);
      if (spit4 == null) {
        break missingId;
      }

      id = R.id.spit5;
      View spit5 = rootView.findViewById(id);
      if (spit5 == null) {
        break missingId;
      }

      id = R.id.switchComment;
      Switch switchComment = rootView.findViewById(id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // For example, if tv3 and tvSave are both missing, the search stops at tv3 and the message
      // names tv3; tvSave is reported only after tv3 is restored.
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvAddLable;
      TextView tvAddLable = rootView.findViewById(id);
      if (tvAddLable == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEditLable;
      TextView tvEditLable = rootView.findViewById(id);
      if (tvEditLable == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the root is passed twice, once as rootView
      // and once as clParent.
      return new ActivityEditAddressBinding((ConstraintLayout) rootView, clParent, edAddress,
          edPhone, etLable, etName, llLableEdit, rlLable, rvAdressLable, spit1, spit2, spit3,
          spit4, spit5, switchComment, toolbar, tv1, tv2, tv3, tv4, tv5, tvAddLable, tvDelete,
          tvEditLable, tvPosition, tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException here at bind time, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
