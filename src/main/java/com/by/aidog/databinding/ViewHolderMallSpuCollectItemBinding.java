/*
 * Binds the collected-product row layout to typed references: a DogCheckBox, a RoundedImageView
 * cover, money and title text views, and a plain view1. inflate loads the layout resource and
 * hands the root to bind. bind finds each child by id in a fixed order and returns an instance
 * only when all five exist. If any is absent, it throws an exception naming that id.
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
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHolderMallSpuCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogCheckBox checkBox;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private; bind calls it only after every lookup succeeds.
   */
  private ViewHolderMallSpuCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogCheckBox checkBox, @NonNull RoundedImageView ivCover, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCover = ivCover;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallSpuCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout width and height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallSpuCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent to layout params only; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_mall_spu_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallSpuCollectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The label lets any failed lookup skip the constructor, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.checkBox;
      DogCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // The variable's type sets findViewById's return type; a view with this id that is not a
      // RoundedImageView throws ClassCastException.
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ViewHolderMallSpuCollectItemBinding((ConstraintLayout) rootView, checkBox, ivCover,
          tvMoney, tvTitle, view1);
    }
    // Reached only through a break; getResourceName gives package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
