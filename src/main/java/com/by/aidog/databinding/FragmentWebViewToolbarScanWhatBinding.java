/*
 * Binds the fragment_web_view_toolbar_scan_what layout, whose root is a ConstraintLayout, to four
 * views: a DogToolbar, an H24WebView, an ImageView and a plain View named statueBar. Both inflate
 * overloads finish in bind. bind looks up each ID in turn and throws, naming the first absent one,
 * before any instance is built.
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
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.H24WebView;

public final class FragmentWebViewToolbarScanWhatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final H24WebView dogWebView;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Declared as plain View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View statueBar;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private FragmentWebViewToolbarScanWhatBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull H24WebView dogWebView, @NonNull ImageView ivAnim,
      @NonNull View statueBar) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.dogWebView = dogWebView;
    this.ivAnim = ivAnim;
    this.statueBar = statueBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewToolbarScanWhatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent. The root is not attached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewToolbarScanWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params while attachToRoot false
    // keeps the view unattached. The separate addView call needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view_toolbar_scan_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewToolbarScanWhatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order is dogToolbar, dogWebView, ivAnim, statueBar. If dogWebView is missing, the
    // break leaves id = R.id.dogWebView, and the two later IDs are never checked.
    missingId: {
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.dogWebView;
      H24WebView dogWebView = rootView.findViewById(id);
      if (dogWebView == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.statueBar;
      View statueBar = rootView.findViewById(id);
      if (statueBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, once all four lookups have succeeded. A
      // root of another type throws ClassCastException here.
      return new FragmentWebViewToolbarScanWhatBinding((ConstraintLayout) rootView, dogToolbar,
          dogWebView, ivAnim, statueBar);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, throwing
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
