/*
 * Wraps the popup_launch_success layout, keeping its ConstraintLayout root and eleven child views
 * in public final fields, including a ShareBar, a DogImageView and two DogTextView widgets. Either
 * inflate overload inflates the layout against an optional parent, adds it only when
 * attachToParent is true, then hands the tree to bind. bind resolves each child by id in
 * declaration order and stops at the first absent one, so any instance it returns has all fields
 * set.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.widget.share.ShareBar;
import com.lanvidor.library.widget.DogImageView;

public final class PopupLaunchSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DogImageView ivHeadImg;

  @NonNull
  public final ImageView ivlClose;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ShareBar shareBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final DogTextView tvDescription;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final DogTextView tvName;

  /**
   * Private, and bind is the only caller, so the fields are assigned only after every lookup has
   * succeeded.
   */
  private PopupLaunchSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl1,
      @NonNull ImageView ivCover, @NonNull DogImageView ivHeadImg, @NonNull ImageView ivlClose,
      @NonNull LinearLayout llDescription, @NonNull ShareBar shareBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull DogTextView tvDescription, @NonNull TextView tvLevel,
      @NonNull DogTextView tvName) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.ivCover = ivCover;
    this.ivHeadImg = ivHeadImg;
    this.ivlClose = ivlClose;
    this.llDescription = llDescription;
    this.shareBar = shareBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDescription = tvDescription;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLaunchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The returned root is detached, and
    // the caller must add it to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLaunchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the root is added at most once, by the explicit
    // addView below. Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_launch_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLaunchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its identifier in id, so the code after this block can report which
    // view was absent.
    missingId: {
      id = R.id.fl1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHeadImg;
      DogImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivlClose;
      ImageView ivlClose = rootView.findViewById(id);
      if (ivlClose == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.shareBar;
      ShareBar shareBar = rootView.findViewById(id);
      if (shareBar == null) {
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

      id = R.id.tvDescription;
      DogTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      DogTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new PopupLaunchSuccessBinding((ConstraintLayout) rootView, fl1, ivCover, ivHeadImg,
          ivlClose, llDescription, shareBar, tv1, tv2, tvDescription, tvLevel, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // tvLevel is absent after nine successful lookups, the message ends in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
