/*
 * Binds the fragment_love_base layout: a ConstraintLayout root holding an ImageView and an
 * H24WebView. Either inflate overload creates the tree, and bind then finds both views by id. If
 * either view is absent, bind throws and names the first missing id instead of returning a partial
 * binding.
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

public final class FragmentLoveBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final H24WebView webView;

  private FragmentLoveBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim,
      @NonNull H24WebView webView) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. A requested attach is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_love_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      // Assigning the found view to H24WebView involves an implicit cast. A view with this id but
      // of a different class throws ClassCastException here rather than failing the null check.
      id = R.id.webView;
      H24WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentLoveBaseBinding((ConstraintLayout) rootView, ivAnim, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
