/*
 * Gives typed access to a layout whose root is a single TextView. inflate loads
 * R.layout.activity_select_city_popop and passes the result to bind, which wraps the root without
 * any ID lookup.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class ActivitySelectCityPopopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field rather
   * than searching for a child.
   */
  @NonNull
  public final TextView tvContent;

  private ActivitySelectCityPopopBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityPopopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityPopopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved from it, but the view is never
    // attached here; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_select_city_popop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityPopopBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new ActivitySelectCityPopopBinding((TextView) rootView, tvContent);
  }
}
