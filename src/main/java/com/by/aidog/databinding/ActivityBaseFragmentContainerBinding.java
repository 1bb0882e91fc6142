/*
 * Binds R.layout.activity_base_fragment_container, whose root is itself the one bound view: bind
 * does no id lookups, casts the root to FrameLayout and stores that same object as both rootView
 * and baseFragmentContainer.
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

public final class ActivityBaseFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseFragmentContainer;

  private ActivityBaseFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseFragmentContainer) {
    this.rootView = rootView;
    this.baseFragmentContainer = baseFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFragmentContainerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, and casting null would succeed and produce a binding holding
    // null, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException at this cast.
    FrameLayout baseFragmentContainer = (FrameLayout) rootView;

    return new ActivityBaseFragmentContainerBinding((FrameLayout) rootView, baseFragmentContainer);
  }
}
