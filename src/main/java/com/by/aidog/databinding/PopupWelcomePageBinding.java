/*
 * Binds the popup_welcome_page layout, whose root element is itself a DogViewPager, so no child
 * lookup is needed.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.viewpager.DogViewPager;

public final class PopupWelcomePageBinding implements ViewBinding {
  @NonNull
  private final DogViewPager rootView;

  @NonNull
  public final DogViewPager dogViewPager;

  private PopupWelcomePageBinding(@NonNull DogViewPager rootView,
      @NonNull DogViewPager dogViewPager) {
    this.rootView = rootView;
    this.dogViewPager = dogViewPager;
  }

  @Override
  @NonNull
  public DogViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_welcome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWelcomePageBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups used by other bindings, since the
    // only view is the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and dogViewPager end up as the same object; the cast throws ClassCastException if
    // the root is not a DogViewPager.
    DogViewPager dogViewPager = (DogViewPager) rootView;

    return new PopupWelcomePageBinding((DogViewPager) rootView, dogViewPager);
  }
}
