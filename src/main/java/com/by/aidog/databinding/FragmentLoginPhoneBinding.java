/*
 * Binds the fragment_login_phone layout to twelve typed child views under a ConstraintLayout root.
 * Calls flow from inflate to bind to the private constructor. bind checks each id in the order the
 * fields are declared and stops at the first one that is absent, throwing with that id's resource
 * name. A returned binding therefore has every field set.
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
import com.by.aidog.widget.ThirdPartyLoginBar;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the view given to bind, narrowed by a cast that
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckXieyi;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final EditText editAuth;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ThirdPartyLoginBar thridLoginBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGetAuth;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvToPasswordLogin;

  @NonNull
  public final TextView tvUser;

  /**
   * The twelve view parameters, seven of them TextViews, follow the order in which bind passes
   * them. Reordering only one side still compiles but swaps views.
   */
  private FragmentLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckXieyi,
      @NonNull DogToolbar dogToolbar, @NonNull EditText editAuth, @NonNull EditText editPhone,
      @NonNull ThirdPartyLoginBar thridLoginBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvGetAuth, @NonNull TextView tvLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvToPasswordLogin, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ckXieyi = ckXieyi;
    this.dogToolbar = dogToolbar;
    this.editAuth = editAuth;
    this.editPhone = editPhone;
    this.thridLoginBar = thridLoginBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetAuth = tvGetAuth;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvToPasswordLogin = tvToPasswordLogin;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument stays false so the layout root comes back for bind. When
    // attachToParent is true, the root is added to the parent by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break, it identifies the missing view for the
    // message below.
    int id;
    // Leaving this labeled block through any break skips the constructor call, so only a complete
    // set of views yields a binding.
    missingId: {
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

      id = R.id.editAuth;
      EditText editAuth = rootView.findViewById(id);
      if (editAuth == null) {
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

      // tv_privacy and tv_user are looked up under ids with underscores, while their fields are
      // camel case.
      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvToPasswordLogin;
      TextView tvToPasswordLogin = rootView.findViewById(id);
      if (tvToPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, ckXieyi, dogToolbar,
          editAuth, editPhone, thridLoginBar, tv1, tv2, tvGetAuth, tvLogin, tvPrivacy,
          tvToPasswordLogin, tvUser);
    }
    // For example, if ck_xieyi is absent, the first lookup breaks out at once, none of the other
    // eleven views is searched, and the message names ck_xieyi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
