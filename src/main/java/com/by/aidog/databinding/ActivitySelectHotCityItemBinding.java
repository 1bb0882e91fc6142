/*
 * Wraps a layout whose root is itself the text view. bind casts the root and stores the same
 * object as both getRoot() and tvHotCity. There is no child lookup, so a missing view cannot
 * occur; the failures left are a null root or a root that is not a TextView.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ActivitySelectHotCityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHotCity;

  private ActivitySelectHotCityItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvHotCity) {
    this.rootView = rootView;
    this.tvHotCity = tvHotCity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only place the root joins a parent.
    // Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_select_hot_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHotCityItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvHotCity = (TextView) rootView;

    return new ActivitySelectHotCityItemBinding((TextView) rootView, tvHotCity);
  }
}
