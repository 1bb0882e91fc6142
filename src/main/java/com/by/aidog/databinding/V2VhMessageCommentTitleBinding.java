/*
 * Exposes the children of the v2_vh_message_comment_title layout as typed fields: a
 * ConstraintLayout root, a DefaultView and a TextView. Both inflate overloads end in bind, which
 * looks up each child by ID and either builds a complete instance or throws, so every field of a
 * returned object is non-null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DefaultView;

public final class V2VhMessageCommentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultView defaultView;

  @NonNull
  public final TextView tvCount;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields are set once and never
   * hold null.
   */
  private V2VhMessageCommentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultView defaultView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2VhMessageCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params from it; attaching is
   * done here by addView instead. With attachToParent true, parent must not be null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static V2VhMessageCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_vh_message_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2VhMessageCommentTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.defaultView;
      DefaultView defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new V2VhMessageCommentTitleBinding((ConstraintLayout) rootView, defaultView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
