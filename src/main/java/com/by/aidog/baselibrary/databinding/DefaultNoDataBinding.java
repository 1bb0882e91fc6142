/*
 * Binds R.layout.default_no_data, a ConstraintLayout root holding an image and two text views, to
 * final fields. inflate loads the layout and delegates to bind. bind checks each required child by
 * ID in turn and either returns a fully populated binding or throws with the resource name of the
 * first child it could not find.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class DefaultNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMessage;

  private DefaultNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvBtn, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvBtn = tvBtn;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment follows only the flag; passing parent still
    // lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.default_no_data, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order imageView, tv_btn, tvMessage, so only the first missing one is
      // reported; if imageView and tvMessage are both absent, the error names imageView.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new DefaultNoDataBinding((ConstraintLayout) rootView, imageView, tvBtn, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
