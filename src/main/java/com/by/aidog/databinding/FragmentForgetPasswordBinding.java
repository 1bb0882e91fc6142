/*
 * Inflates or wraps the fragment_forget_password layout and holds typed references to its thirteen
 * child views and its ConstraintLayout root. Both inflate overloads pass the new root to bind.
 * bind looks up each view by id in a fixed order and builds an instance only when all of them are
 * found; otherwise it throws and names the first absent id. The references are final and set once,
 * so a caller gets either a complete binding or an exception.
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
import com.by.aidog.baselibrary.widget.checkbox.DogEyeCheckBox;
import com.by.aidog.widget.CutOffRuleView;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. Its type depends on the cast in bind,
   * so a layout whose root is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogEyeCheckBox cbLookPassword;

  @NonNull
  public final CutOffRuleView cut1;

  @NonNull
  public final CutOffRuleView cut2;

  @NonNull
  public final CutOffRuleView cut3;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final EditText editAuth;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvGetAuth;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRevelation;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type: three
   * CutOffRuleViews, three EditTexts and five TextViews. Swapping two of them in bind's call still
   * compiles but wires the wrong views, so keep this order in step with bind.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogEyeCheckBox cbLookPassword, @NonNull CutOffRuleView cut1,
      @NonNull CutOffRuleView cut2, @NonNull CutOffRuleView cut3, @NonNull DogToolbar dogToolbar,
      @NonNull EditText editAuth, @NonNull EditText editPassword, @NonNull EditText editPhone,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvGetAuth,
      @NonNull TextView tvLogin, @NonNull TextView tvRevelation) {
    this.rootView = rootView;
    this.cbLookPassword = cbLookPassword;
    this.cut1 = cut1;
    this.cut2 = cut2;
    this.cut3 = cut3;
    this.dogToolbar = dogToolbar;
    this.editAuth = editAuth;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvGetAuth = tvGetAuth;
    this.tvLogin = tvLogin;
    this.tvRevelation = tvRevelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root that bind expects, not
    // the parent. The parent is still passed so the root's layout params are built for it.
    // Attaching is done by hand, which needs a non-null parent when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, id still holds the
    // view that was not found.
    int id;
    // Any break leaves this labeled block early and skips the return, falling through to the
    // exception below. Reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.cbLookPassword;
      DogEyeCheckBox cbLookPassword = rootView.findViewById(id);
      if (cbLookPassword == null) {
        break missingId;
      }

      id = R.id.cut1;
      CutOffRuleView cut1 = rootView.findViewById(id);
      if (cut1 == null) {
        break missingId;
      }

      id = R.id.cut2;
      CutOffRuleView cut2 = rootView.findViewById(id);
      if (cut2 == null) {
        break missingId;
      }

      id = R.id.cut3;
      CutOffRuleView cut3 = rootView.findViewById(id);
      if (cut3 == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.editAuth;
      EditText editAuth = rootView.findViewById(id);
      if (editAuth == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvGetAuth;
      TextView tvGetAuth = rootView.findViewById(id);
      if (tvGetAuth == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRevelation;
      TextView tvRevelation = rootView.findViewById(id);
      if (tvRevelation == null) {
        break missingId;
      }

      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, cbLookPassword, cut1,
          cut2, cut3, dogToolbar, editAuth, editPassword, editPhone, tv1, tv3, tvGetAuth, tvLogin,
          tvRevelation);
    }
    // getResourceName gives the id in package:type/entry form. If cut2 is the first absent view,
    // the message ends with :id/cut2. Views after the first miss are never looked up, so only one
    // id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
