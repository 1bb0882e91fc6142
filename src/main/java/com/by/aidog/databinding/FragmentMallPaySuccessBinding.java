/*
 * Binds the pay-success layout by inflating it, finding six child views by id and exposing them as
 * final fields beside the LinearLayout root. Both inflate overloads inflate the layout and then
 * call bind, and bind can also be called on a view inflated elsewhere, so the lookup and its
 * failure rule live in one method. A binding is created only when all six views are found.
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
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.modules.mall.spu.GuessLikeView;

public final class FragmentMallPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuessLikeView guessLikeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentMallPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull GuessLikeView guessLikeView, @NonNull ImageView ivBack, @NonNull ImageView ivSuccess,
      @NonNull TextView tvBack, @NonNull TextView tvLook, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.guessLikeView = guessLikeView;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.tvBack = tvBack;
    this.tvLook = tvLook;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot stays false
    // and attaching is done by hand below; a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found, in the order checked below.
    missingId: {
      id = R.id.guessLikeView;
      GuessLikeView guessLikeView = (GuessLikeView) rootView.findViewById(id);
      if (guessLikeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new FragmentMallPaySuccessBinding((LinearLayout) rootView, guessLikeView, ivBack,
          ivSuccess, tvBack, tvLook, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
