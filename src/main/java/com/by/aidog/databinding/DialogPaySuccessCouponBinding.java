/*
 * Wraps the view tree of the dialog_pay_success_coupon layout as typed final fields: a
 * ConstraintLayout root with five Guideline, two ImageView and five TextView children. Either
 * inflate overload builds the tree and passes it to bind. bind finds every child by id and hands
 * them to the private constructor, so an instance exists only when all twelve views were found.
 * Callers read the public fields to set text or listeners, and use getRoot as the content view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class DialogPaySuccessCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so bind is the only way to get an instance, and every argument is a view that bind
   * has already checked for null.
   */
  private DialogPaySuccessCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView imageView7,
      @NonNull ImageView ivColse, @NonNull TextView tvPrice, @NonNull TextView tvSymbol,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView7 = imageView7;
    this.ivColse = ivColse;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false inflates the layout detached, so the root's layout_
    // attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams of the
    // parent's type without attaching yet. Attaching is done by hand below, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.dialog_pay_success_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets each failed lookup jump past the return straight to the error code, while id
    // still holds the resource id that was looked up last.
    missingId: {
      id = R.id.guideline1;
      // findViewById searches rootView and all its descendants. A view with this id but of another
      // type fails the cast with ClassCastException and never reaches the missing-view path.
      Guideline guideline1 = (Guideline) rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_colse;
      ImageView ivColse = (ImageView) rootView.findViewById(id);
      if (ivColse == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported: if both tv_price and tv_use are absent, the
      // exception names only tv_price, since the search stops here.
      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = (TextView) rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Casting rootView requires the inflated layout's root to be a ConstraintLayout; any other
      // root type throws ClassCastException here, after all lookups have succeeded.
      return new DialogPaySuccessCouponBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, guideline4, guideline5, imageView7, ivColse, tvPrice, tvSymbol, tvTime,
          tvType, tvUse);
    }
    // Reached only via a break; getResourceName turns the int id into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying that name, so neither
    // bind nor the inflate overloads declare a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
