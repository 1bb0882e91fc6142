/*
 * Binds a layout whose only view is a DogViewPager at the root and exposes it as both getRoot and
 * viewPager. inflate creates the view from the vs_main layout, and bind casts it without any child
 * lookup.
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

public final class VsMainBinding implements ViewBinding {
  @NonNull
  private final DogViewPager rootView;

  @NonNull
  public final DogViewPager viewPager;

  private VsMainBinding(@NonNull DogViewPager rootView, @NonNull DogViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DogViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static VsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.vs_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. The same object is stored in both
    // fields.
    DogViewPager viewPager = (DogViewPager) rootView;

    return new VsMainBinding((DogViewPager) rootView, viewPager);
  }
}
