/*
 * Binds the fragment_web_view layout, with a ConstraintLayout root, to an H24WebView and an
 * ImageView found beneath it. The inflate overloads delegate to bind, and bind builds the instance
 * only after both IDs resolve. The first ID that is missing is named in a NullPointerException.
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
import com.by.aidog.common.H24WebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final H24WebView dogWebView;

  @NonNull
  public final ImageView ivAnim;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull H24WebView dogWebView, @NonNull ImageView ivAnim) {
    this.rootView = rootView;
    this.dogWebView = dogWebView;
    this.ivAnim = ivAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order dogWebView, then ivAnim. If dogWebView is missing, ivAnim is never
    // looked up, and id stays R.id.dogWebView for the message.
    missingId: {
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

      // The root cast to ConstraintLayout happens only here, after both lookups have succeeded.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, dogWebView, ivAnim);
    }
    // getResourceName converts the numeric id into a readable package:id/name form, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
