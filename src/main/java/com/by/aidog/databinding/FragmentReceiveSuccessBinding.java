/*
 * Binds the receive-success layout to public final fields: a LinearLayout root holding a
 * DogToolbar, a GuessLikeView, an ImageView and four TextViews. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which looks up every child id and only then calls the private constructor. If any id is absent,
 * bind throws a NullPointerException naming it, so a returned binding never has a null view field.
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

public final class FragmentReceiveSuccessBinding implements ViewBinding {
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
  public final TextView tvLook;

  @NonNull
  public final TextView tvSuccess;

  private FragmentReceiveSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull GuessLikeView guessLikeView,
      @NonNull ImageView ivSuccess, @NonNull TextView tv2, @NonNull TextView tvBack,
      @NonNull TextView tvLook, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.guessLikeView = guessLikeView;
    this.ivSuccess = ivSuccess;
    this.tv2 = tv2;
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
  public static FragmentReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent. The
    // manual addView afterwards gives the same attached result when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id identifies the first missing
      // child in this order, with dogToolbar checked first and tv_success last.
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

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties bind to views inflated from this layout, or from one
      // with the same root type.
      return new FragmentReceiveSuccessBinding((LinearLayout) rootView, dogToolbar, guessLikeView,
          ivSuccess, tv2, tvBack, tvLook, tvSuccess);
    }
    // Converts the failing integer id into its resource name, so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
