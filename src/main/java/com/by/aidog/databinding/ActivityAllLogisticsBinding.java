/*
 * Binds a logistics screen layout: a LinearLayout root holding a toolbar, three image views, six
 * text views, a recycler list and a GuessLikeView. Callers inflate through either overload, and
 * both end in bind. bind looks up all twelve children by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first absent view stops the lookups and is named in
 * a NullPointerException, so a returned binding never has a null field.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are final and set once by the private constructor. bind is its only caller, which is why
 * every view field can be declared non-null.
 */
public final class ActivityAllLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuessLikeView guessLikeView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RoundedImageView ivShop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rlvLogistics;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityAllLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull GuessLikeView guessLikeView, @NonNull ImageView ivLine,
      @NonNull RoundedImageView ivShop, @NonNull ImageView ivStatus,
      @NonNull RecyclerView rlvLogistics, @NonNull DogToolbar toolbar, @NonNull TextView tvCompany,
      @NonNull TextView tvCopy, @NonNull TextView tvNumber, @NonNull TextView tvPhone,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.guessLikeView = guessLikeView;
    this.ivLine = ivLine;
    this.ivShop = ivShop;
    this.ivStatus = ivStatus;
    this.rlvLogistics = rlvLogistics;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent only supplies layout params here,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_all_logistics, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before calling findViewById, which searches the root and its
    // descendants. A null result breaks to the error path with id still pointing at that view.
    missingId: {
      id = R.id.guessLikeView;
      GuessLikeView guessLikeView = rootView.findViewById(id);
      if (guessLikeView == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      RoundedImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rlv_logistics;
      RecyclerView rlvLogistics = rootView.findViewById(id);
      if (rlvLogistics == null) {
        break missingId;
      }

      // The AllCityCommon binding also uses R.id.toolbar, but findViewById resolves it only within
      // this root.
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new ActivityAllLogisticsBinding((LinearLayout) rootView, guessLikeView, ivLine, ivShop,
          ivStatus, rlvLogistics, toolbar, tvCompany, tvCopy, tvNumber, tvPhone, tvTime, tvType);
    }
    // For example, if tv_copy is absent, the seven views before it resolved, but the message names
    // only tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
