/*
 * Wraps the fragment_login_password layout: a ConstraintLayout root with thirteen typed child
 * views, seven of them TextViews. The inflate overloads create the view tree and pass its root to
 * bind. bind searches for each child by id in field order. It returns a fully filled binding, or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.checkbox.DogEyeCheckBox;
import com.by.aidog.widget.ThirdPartyLoginBar;

public final class FragmentLoginPasswordBinding implements ViewBinding {
  /**
   * Private root reached through getRoot. bind casts the passed view to ConstraintLayout only
   * after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogEyeCheckBox cbLookPassword;

  @NonNull
  public final CheckBox ckXieyi;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ThirdPartyLoginBar thridLoginBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvToPhoneLogin;

  @NonNull
  public final TextView tvUser;

  /**
   * Reachable only from bind. Seven TextView parameters sit side by side, so the argument order in
   * bind's call is the only thing that keeps tvLogin, tvPrivacy and the rest on the right views.
   */
  private FragmentLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogEyeCheckBox cbLookPassword, @NonNull CheckBox ckXieyi,
      @NonNull DogToolbar dogToolbar, @NonNull EditText editPassword, @NonNull EditText editPhone,
      @NonNull ThirdPartyLoginBar thridLoginBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvToPhoneLogin, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cbLookPassword = cbLookPassword;
    this.ckXieyi = ckXieyi;
    this.dogToolbar = dogToolbar;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.thridLoginBar = thridLoginBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvToPhoneLogin = tvToPhoneLogin;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached, with no parent.
   */
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because that would make it return the parent
    // instead of the layout root that bind needs. The parent still supplies layout params. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so the failure path can report which lookup broke out of
    // the block.
    int id;
    missingId: {
      id = R.id.cbLookPassword;
      DogEyeCheckBox cbLookPassword = rootView.findViewById(id);
      if (cbLookPassword == null) {
        break missingId;
      }

      // Ids in this layout mix styles: ck_xieyi, tv_privacy and tv_user use underscores while the
      // others are camel case. Every field name is camel case, so renaming an id means changing
      // its lookup here as well.
      id = R.id.ck_xieyi;
      CheckBox ckXieyi = rootView.findViewById(id);
      if (ckXieyi == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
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

      id = R.id.thridLoginBar;
      ThirdPartyLoginBar thridLoginBar = rootView.findViewById(id);
      if (thridLoginBar == null) {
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

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvToPhoneLogin;
      TextView tvToPhoneLogin = rootView.findViewById(id);
      if (tvToPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new FragmentLoginPasswordBinding((ConstraintLayout) rootView, cbLookPassword, ckXieyi,
          dogToolbar, editPassword, editPhone, thridLoginBar, tv1, tv2, tvForgetPassword, tvLogin,
          tvPrivacy, tvToPhoneLogin, tvUser);
    }
    // For example, if editPhone is absent, id holds R.id.editPhone, thridLoginBar and the later
    // views are never searched, and the message reports that one id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
