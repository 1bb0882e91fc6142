/*
 * Wraps the header_coupon layout, whose root is itself a TextView, so bind does no child lookup.
 * The root is cast once and serves as both getRoot and tvTicket.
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

public final class HeaderCouponBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTicket;

  private HeaderCouponBinding(@NonNull TextView rootView, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCouponBinding bind(@NonNull View rootView) {
    // Explicit guard, because casting null succeeds in Java and would otherwise store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTicket and rootView are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvTicket = (TextView) rootView;

    return new HeaderCouponBinding((TextView) rootView, tvTicket);
  }
}
