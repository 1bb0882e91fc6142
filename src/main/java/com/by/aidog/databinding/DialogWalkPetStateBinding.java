/*
 * Binds dialog_walk_pet_state: a ConstraintLayout root with two ImageViews and two TextViews.
 * Either inflate overload produces the tree, attaches it to parent only on request, and hands it
 * to bind. bind checks the four ids in order and builds the instance only if none is missing. A
 * missing id is reported by name in a NullPointerException.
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

public final class DialogWalkPetStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGuanlian;

  private DialogWalkPetStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull ImageView ivClose, @NonNull TextView tvBuy,
      @NonNull TextView tvGuanlian) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
    this.tvGuanlian = tvGuanlian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalkPetStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalkPetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView step below, with parent used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_walk_pet_state, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalkPetStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out with id still set, skipping construction.
    missingId: {
      // imageView22 is checked first, so it is the one reported if it and a later view are both
      // absent.
      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_guanlian;
      TextView tvGuanlian = (TextView) rootView.findViewById(id);
      if (tvGuanlian == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWalkPetStateBinding((ConstraintLayout) rootView, imageView22, ivClose, tvBuy,
          tvGuanlian);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
