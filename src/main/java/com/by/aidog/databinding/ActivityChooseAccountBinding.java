/*
 * Collects the sixteen views of the activity_choose_account layout into public final fields: a
 * toolbar, four CircleImageViews, two ImageViews and nine TextViews. Creation goes through
 * inflate, then bind, then the private constructor. bind walks the ids in one fixed order and
 * keeps the current id in a local, so the first absent view can be named in the thrown
 * NullPointerException. Fields are assigned once, so a binding keeps pointing at the tree it was
 * built from even if that tree is later replaced on screen.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;

public final class ActivityChooseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  /**
   * ivAccount, ivAccountChoose, ivPhone and ivPhoneChoose are typed CircleImageView. The
   * assignment in bind throws ClassCastException if the view under one of those ids is of another
   * class.
   */
  @NonNull
  public final CircleImageView ivAccount;

  /**
   * ivAccountArrows and ivPhoneArrows only need to be ImageView, so any ImageView subclass with
   * those ids is accepted.
   */
  @NonNull
  public final ImageView ivAccountArrows;

  @NonNull
  public final CircleImageView ivAccountChoose;

  @NonNull
  public final CircleImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneArrows;

  @NonNull
  public final CircleImageView ivPhoneChoose;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull CircleImageView ivAccount,
      @NonNull ImageView ivAccountArrows, @NonNull CircleImageView ivAccountChoose,
      @NonNull CircleImageView ivPhone, @NonNull ImageView ivPhoneArrows,
      @NonNull CircleImageView ivPhoneChoose, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountType, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneType,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    // The constructor only stores references; every check happens in bind before it is reached.
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.ivAccount = ivAccount;
    this.ivAccountArrows = ivAccountArrows;
    this.ivAccountChoose = ivAccountChoose;
    this.ivPhone = ivPhone;
    this.ivPhoneArrows = ivPhoneArrows;
    this.ivPhoneChoose = ivPhoneChoose;
    this.tvAccountName = tvAccountName;
    this.tvAccountType = tvAccountType;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneType = tvPhoneType;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller attaches getRoot() wherever it
    // needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. addView follows when requested, and bind receives
    // the layout's root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order here matches the constructor parameters, from dogToolbar through tv_title.
      // Changing it changes only which id is reported when several are missing.
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.iv_account;
      CircleImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_account_arrows;
      ImageView ivAccountArrows = rootView.findViewById(id);
      if (ivAccountArrows == null) {
        break missingId;
      }

      id = R.id.iv_account_choose;
      CircleImageView ivAccountChoose = rootView.findViewById(id);
      if (ivAccountChoose == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      CircleImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrows;
      ImageView ivPhoneArrows = rootView.findViewById(id);
      if (ivPhoneArrows == null) {
        break missingId;
      }

      id = R.id.iv_phone_choose;
      CircleImageView ivPhoneChoose = rootView.findViewById(id);
      if (ivPhoneChoose == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A layout missing only tv_hint passes the first eleven checks and exits at this twelfth
      // one, with id equal to R.id.tv_hint.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = rootView.findViewById(id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the ConstraintLayout cast is the
      // last step that can fail.
      return new ActivityChooseAccountBinding((ConstraintLayout) rootView, dogToolbar, ivAccount,
          ivAccountArrows, ivAccountChoose, ivPhone, ivPhoneArrows, ivPhoneChoose, tvAccountName,
          tvAccountType, tvCancel, tvContent, tvHint, tvPhoneName, tvPhoneType, tvSubmit, tvTitle);
    }
    // getResourceName turns the int id into package:id/entry form, for example ending in
    // id/tv_hint for the case above. That name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
