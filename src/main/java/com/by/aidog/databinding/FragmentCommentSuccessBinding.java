/*
 * Binds the fragment_comment_success layout, a LinearLayout root, to six typed fields: a
 * DogToolbar, a GuessLikeView, an ImageView and three TextViews. inflate creates the tree and
 * passes it to bind, which looks up each child by id in order and either builds the holder or
 * throws naming the first absent id.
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
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.spu.GuessLikeView;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class FragmentCommentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final GuessLikeView guessLikeView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSuccess;

  private FragmentCommentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull GuessLikeView guessLikeView,
      @NonNull ImageView ivSuccess, @NonNull TextView tv2, @NonNull TextView tvBack,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.guessLikeView = guessLikeView;
    this.ivSuccess = ivSuccess;
    this.tv2 = tv2;
    this.tvBack = tvBack;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields LayoutParams for it while returning the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_comment_success, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and each child must have the declared class, or a
   * ClassCastException is thrown instead of the missing-id exception.
   */
  @NonNull
  public static FragmentCommentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.guessLikeView;
      GuessLikeView guessLikeView = rootView.findViewById(id);
      if (guessLikeView == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new FragmentCommentSuccessBinding((LinearLayout) rootView, dogToolbar, guessLikeView,
          ivSuccess, tv2, tvBack, tvSuccess);
    }
    // For example, if guessLikeView is absent, iv_success and later ids are never checked and the
    // message ends with id/guessLikeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
