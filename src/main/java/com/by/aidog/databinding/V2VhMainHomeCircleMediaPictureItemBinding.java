/*
 * Connects a layout with a ConstraintLayout root to its single image child. inflate builds the
 * tree and hands it to bind, which finds the child by id. If the child is absent, bind throws with
 * the id's resource name instead of returning a binding.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.library.widget.DogImageView;

public final class V2VhMainHomeCircleMediaPictureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogImageView imageView;

  private V2VhMainHomeCircleMediaPictureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2VhMainHomeCircleMediaPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2VhMainHomeCircleMediaPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, is returned. Attaching is done
    // just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_vh_main_home_circle_media_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2VhMainHomeCircleMediaPictureItemBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skips the return, and falls through to the
    // exception with id still set.
    missingId: {
      id = R.id.imageView;
      DogImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new V2VhMainHomeCircleMediaPictureItemBinding((ConstraintLayout) rootView, imageView);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
