/*
 * Binds the fragment_web_view_toolbar layout, with a ConstraintLayout root, to four views beneath
 * it: a DogToolbar, an H24WebView, an ImageView and a plain View named statueBar. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the IDs one by one and
 * constructs the instance only when none is missing.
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

public final class FragmentWebViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final H24WebView dogWebView;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View statueBar;

  /**
   * Private, so instances come only from bind after all four lookups have returned non-null views.
   */
  private FragmentWebViewToolbarBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWebViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that layout params are built without adding the
    // view. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_web_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, with dogToolbar and dogWebView present but ivAnim absent, the break leaves id =
    // R.id.ivAnim. statueBar is then never looked up, and the exception names ivAnim.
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

      // The cast to ConstraintLayout runs only here, after all four views have been found.
      return new FragmentWebViewToolbarBinding((ConstraintLayout) rootView, dogToolbar, dogWebView,
          ivAnim, statueBar);
    }
    // getResourceName yields a package:type/entry string. An ID unknown to these resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
