/*
 * Wraps the comment_refresh_title_list layout: a DogRefreshLayout root holding a RecyclerView and
 * a DogToolbar. Callers inflate it, optionally into a parent. bind then resolves both children in
 * order, the list first and the toolbar second, before building the holder. A missing child stops
 * binding with an exception that names its ID.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class CommentRefreshTitleListBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final DogToolbar toolbar;

  private CommentRefreshTitleListBinding(@NonNull DogRefreshLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rvContent,
      @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRefreshTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRefreshTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_refresh_title_list, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRefreshTitleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // refresh is the root cast to DogRefreshLayout, so getRoot and refresh return the same view.
      // A root of another type throws ClassCastException before either lookup runs.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only once rv_content was found, so if both children are missing only rv_content is
      // reported.
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommentRefreshTitleListBinding((DogRefreshLayout) rootView, refresh, rvContent,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
