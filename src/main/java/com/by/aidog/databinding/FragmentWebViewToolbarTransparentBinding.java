/*
 * Binds the fragment_web_view_toolbar_transparent layout, with a ConstraintLayout root, to four
 * views inside it: a DogToolbar, an H24WebView, an ImageView and a plain View named statueBar. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds each ID in a fixed
 * order and only then calls the private constructor, so every public field is non-null.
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

public final class FragmentWebViewToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final H24WebView dogWebView;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Plain View type, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View statueBar;

  /**
   * Private, so instances come only through bind, after every view has been checked for null.
   */
  private FragmentWebViewToolbarTransparentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWebViewToolbarTransparentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewToolbarTransparentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewToolbarTransparentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If all views but statueBar are found, the last break leaves id = R.id.statueBar, and that
    // name is the one in the exception. A missing earlier ID stops the lookups there.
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

      // The cast of the root to ConstraintLayout runs only after all four views are found, and it
      // throws ClassCastException for a root of another type.
      return new FragmentWebViewToolbarTransparentBinding((ConstraintLayout) rootView, dogToolbar,
          dogWebView, ivAnim, statueBar);
    }
    // getResourceName produces the package:type/entry form of id. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
