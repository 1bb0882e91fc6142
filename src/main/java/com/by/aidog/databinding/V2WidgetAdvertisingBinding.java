/*
 * Binds the v2_widget_advertising layout: a ConstraintLayout root holding a ZoomIndicator and a
 * BannerViewPager, exposed as bottomScaleLayout and loopViewpager. The inflate overloads create
 * the view tree and delegate to bind, which requires both children and throws on the first one
 * absent, checking the indicator before the pager.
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
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public final class V2WidgetAdvertisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomIndicator bottomScaleLayout;

  @NonNull
  public final BannerViewPager loopViewpager;

  private V2WidgetAdvertisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomIndicator bottomScaleLayout, @NonNull BannerViewPager loopViewpager) {
    this.rootView = rootView;
    this.bottomScaleLayout = bottomScaleLayout;
    this.loopViewpager = loopViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2WidgetAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated root but is only attached to when attachToParent is
   * true; a null parent in that case throws from addView.
   */
  @NonNull
  public static V2WidgetAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_widget_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2WidgetAdvertisingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both children were missing, only bottom_scale_layout would appear in the exception,
      // because it is checked first.
      id = R.id.bottom_scale_layout;
      ZoomIndicator bottomScaleLayout = rootView.findViewById(id);
      if (bottomScaleLayout == null) {
        break missingId;
      }

      id = R.id.loop_viewpager;
      BannerViewPager loopViewpager = rootView.findViewById(id);
      if (loopViewpager == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a ConstraintLayout; it is raised only once
      // both children exist.
      return new V2WidgetAdvertisingBinding((ConstraintLayout) rootView, bottomScaleLayout,
          loopViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
