/*
 * Wraps a layout whose root is itself the rounded image, so bind does no lookup: it casts the
 * given view and stores that one object as both the root and imageView.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class V2MessageVpPictureBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView imageView;

  private V2MessageVpPictureBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MessageVpPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MessageVpPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_message_vp_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MessageVpPictureBinding bind(@NonNull View rootView) {
    // Checks explicitly because @NonNull is not enforced at runtime. A null root therefore fails
    // here with a named message rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the image. A root of any other type throws
    // ClassCastException here.
    RoundedImageView imageView = (RoundedImageView) rootView;

    return new V2MessageVpPictureBinding((RoundedImageView) rootView, imageView);
  }
}
