/*
 * Wraps the activity_setting_account_manage layout so callers reach its root and fourteen child
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up every required id under that root and only then
 * calls the private constructor, so an instance exists only when all views were found. A missing
 * view ends binding with a NullPointerException naming that view's resource, and the holder keeps
 * no other state.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivitySettingAccountManageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout flBtnUpdatePassword;

  @NonNull
  public final TextView switchQq;

  @NonNull
  public final TextView switchWb;

  @NonNull
  public final TextView switchWecat;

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
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneState;

  /**
   * Private so instances come only from bind, after every argument has passed its null check; the
   * values are stored as given.
   */
  private ActivitySettingAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout flBtnUpdatePassword,
      @NonNull TextView switchQq, @NonNull TextView switchWb, @NonNull TextView switchWecat,
      @NonNull DogToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvChangePhone,
      @NonNull TextView tvOff, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneState) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.flBtnUpdatePassword = flBtnUpdatePassword;
    this.switchQq = switchQq;
    this.switchWb = switchWb;
    this.switchWecat = switchWecat;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvChangePhone = tvChangePhone;
    this.tvOff = tvOff;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneState = tvPhoneState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stands alone and the caller must put
    // getRoot() into a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than the parent;
    // a given parent only lends layout params to that root.
    View root = inflater.inflate(R.layout.activity_setting_account_manage, parent, false);
    // Attaching is done here by hand instead; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountManageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Lookups run in the listed order and any null breaks out, skipping the return and reaching
    // the throw; only the first absent view is reported, so with tv2 and tvOff both missing the
    // message names tv2.
    missingId: {
      id = R.id.cl1;
      // findViewById searches rootView and all its descendants; a view with this id but of another
      // type fails at this assignment with a ClassCastException, not a null.
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.fl_btn_update_password;
      ConstraintLayout flBtnUpdatePassword = rootView.findViewById(id);
      if (flBtnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.switch_qq;
      TextView switchQq = rootView.findViewById(id);
      if (switchQq == null) {
        break missingId;
      }

      id = R.id.switch_wb;
      TextView switchWb = rootView.findViewById(id);
      if (switchWb == null) {
        break missingId;
      }

      id = R.id.switch_wecat;
      TextView switchWecat = rootView.findViewById(id);
      if (switchWecat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = rootView.findViewById(id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = rootView.findViewById(id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      TextView tvPhoneState = rootView.findViewById(id);
      if (tvPhoneState == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivitySettingAccountManageBinding((ConstraintLayout) rootView, cl1,
          flBtnUpdatePassword, switchQq, switchWb, switchWecat, toolbar, tv1, tv2, tv3, tv4,
          tvChangePhone, tvOff, tvPhoneNumber, tvPhoneState);
    }
    // Turns the numeric id into its package:type/entry name, so a missing tv_off reads as Missing
    // required view with ID: <package>:id/tv_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
