/*
 * Wraps an inflated fragment_setting_account_verifier layout in an object whose final fields point
 * at fourteen of its views: three EditTexts, five FrameLayouts, three TableRows and three
 * TextViews, plus the LinearLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves every ID before the private constructor runs,
 * so a built instance never holds a null field. Instances keep no state beyond these view
 * references.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class FragmentSettingAccountVerifierBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the passed view to LinearLayout only in the constructor
   * call, after all fourteen lookups have succeeded, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final FrameLayout llAuthCode;

  @NonNull
  public final FrameLayout llPassword;

  @NonNull
  public final FrameLayout llPhoneInput;

  @NonNull
  public final FrameLayout llPhoneLose;

  @NonNull
  public final FrameLayout llPhoneShow;

  @NonNull
  public final TableRow trCutAuth;

  @NonNull
  public final TableRow trCutPhone;

  @NonNull
  public final TableRow trPhoneLose;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvPhoneShow;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSettingAccountVerifierBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAuthCode, @NonNull EditText editPassword,
      @NonNull EditText editPhone, @NonNull FrameLayout llAuthCode,
      @NonNull FrameLayout llPassword, @NonNull FrameLayout llPhoneInput,
      @NonNull FrameLayout llPhoneLose, @NonNull FrameLayout llPhoneShow,
      @NonNull TableRow trCutAuth, @NonNull TableRow trCutPhone, @NonNull TableRow trPhoneLose,
      @NonNull TextView tvGetAuthCode, @NonNull TextView tvPhoneShow, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editAuthCode = editAuthCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.llAuthCode = llAuthCode;
    this.llPassword = llPassword;
    this.llPhoneInput = llPhoneInput;
    this.llPhoneLose = llPhoneLose;
    this.llPhoneShow = llPhoneShow;
    this.trCutAuth = trCutAuth;
    this.trCutPhone = trCutPhone;
    this.trPhoneLose = trPhoneLose;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvPhoneShow = tvPhoneShow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAccountVerifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAccountVerifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view. Attaching happens separately below, and a true attachToParent
    // needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_setting_account_verifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAccountVerifierBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the ID that
    // failed. For example, if edit_auth_code is found but edit_password is not, id is
    // R.id.edit_password when control reaches the throw, and the message names that resource.
    missingId: {
      id = R.id.edit_auth_code;
      // findViewById searches rootView itself and all its descendants, not only its direct
      // children.
      EditText editAuthCode = rootView.findViewById(id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ll_auth_code;
      FrameLayout llAuthCode = rootView.findViewById(id);
      if (llAuthCode == null) {
        break missingId;
      }

      id = R.id.ll_password;
      FrameLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone_input;
      FrameLayout llPhoneInput = rootView.findViewById(id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.ll_phone_lose;
      FrameLayout llPhoneLose = rootView.findViewById(id);
      if (llPhoneLose == null) {
        break missingId;
      }

      id = R.id.ll_phone_show;
      FrameLayout llPhoneShow = rootView.findViewById(id);
      if (llPhoneShow == null) {
        break missingId;
      }

      id = R.id.trCutAuth;
      TableRow trCutAuth = rootView.findViewById(id);
      if (trCutAuth == null) {
        break missingId;
      }

      id = R.id.trCutPhone;
      TableRow trCutPhone = rootView.findViewById(id);
      if (trCutPhone == null) {
        break missingId;
      }

      id = R.id.tr_phone_lose;
      TableRow trPhoneLose = rootView.findViewById(id);
      if (trPhoneLose == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_show;
      TextView tvPhoneShow = rootView.findViewById(id);
      if (tvPhoneShow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views, in the fixed order
      // above.
      return new FragmentSettingAccountVerifierBinding((LinearLayout) rootView, editAuthCode,
          editPassword, editPhone, llAuthCode, llPassword, llPhoneInput, llPhoneLose, llPhoneShow,
          trCutAuth, trCutPhone, trPhoneLose, tvGetAuthCode, tvPhoneShow, tvSubmit);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
