/*
 * Wraps the activity_bind_phone layout in an object whose public final fields point at its
 * toolbar, two EditTexts, four TextViews and two plain Views. Inflating always ends in bind, which
 * finds each required id under the root in turn. It calls the private constructor only once all
 * nine are present; otherwise it throws with the name of the first absent id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetAuth;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * veiw1 and veiw2 are typed as plain View, so a view of any class with those ids passes the
   * lookup.
   */
  @NonNull
  public final View veiw1;

  @NonNull
  public final View veiw2;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView tvCode, @NonNull TextView tvGetAuth, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmit, @NonNull View veiw1, @NonNull View veiw2) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
    this.tvGetAuth = tvGetAuth;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.veiw1 = veiw1;
    this.veiw2 = veiw2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and addView is called afterwards instead. A true attachToParent
    // with a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported when more than one view is absent. A layout
      // missing both et_code and tv_submit fails on et_code, since that one is checked first.
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGetAuth;
      TextView tvGetAuth = rootView.findViewById(id);
      if (tvGetAuth == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.veiw1;
      View veiw1 = rootView.findViewById(id);
      if (veiw1 == null) {
        break missingId;
      }

      id = R.id.veiw2;
      View veiw2 = rootView.findViewById(id);
      if (veiw2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass. A root of another type then fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, dogToolbar, etCode, etPhone,
          tvCode, tvGetAuth, tvPhone, tvSubmit, veiw1, veiw2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
