/*
 * Binds the activity_comment_webview layout to typed fields for an image view, a toolbar and a web
 * view. inflate builds the tree from that layout and passes its root to bind, which finds the
 * three views by id and requires a ConstraintLayout root; the resulting fields are final.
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

public final class ActivityCommentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final H24WebView webView;

  private ActivityCommentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnim, @NonNull DogToolbar toolbar, @NonNull H24WebView webView) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, so the addView below does the attaching. It throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_comment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic findViewById result is cast to H24WebView on assignment, so a view with this
      // id but of another type raises ClassCastException instead of breaking out.
      H24WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCommentWebviewBinding((ConstraintLayout) rootView, ivAnim, toolbar,
          webView);
    }
    // If only webView is absent, ivAnim and toolbar were already found, id equals R.id.webView,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
