/*
 * Gives typed access to layout_walking_marker_view, whose ConstraintLayout root holds a
 * CircleImageView and an ImageView. inflate builds the view tree and passes it to bind. bind finds
 * civHead, then clHead, by ID and throws a NullPointerException naming any missing resource, so
 * callers get both views or an exception.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class LayoutWalkingMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView clHead;

  private LayoutWalkingMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView clHead) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clHead = clHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkingMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkingMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation: the parent only provides layout params. addView
    // needs a non-null parent and runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_walking_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkingMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.civHead;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.clHead;
      ImageView clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      return new LayoutWalkingMarkerViewBinding((ConstraintLayout) rootView, civHead, clHead);
    }
    // getResourceName turns the numeric ID left in id into a readable name. For example, the name
    // ends in id/civHead when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
