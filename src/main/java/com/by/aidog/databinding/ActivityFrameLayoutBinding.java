/*
 * Wraps the activity_frame_layout tree, whose root is itself the single exposed view. bind
 * performs no child lookups and simply casts the root, so frameLayout and getRoot() return the
 * same FrameLayout.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ActivityFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameLayoutBinding bind(@NonNull View rootView) {
    // The only check is on rootView itself, and a null root is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here: the root must be a FrameLayout or this cast throws
    // ClassCastException, and the same object is cast again for the root field.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityFrameLayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
