/*
 * Gives typed access to the views of the activity_at_me layout, whose LinearLayout root contains a
 * DogCommentBar, a DogRefreshLayout, a RecyclerView and a toolbar. Both inflate overloads pass the
 * new tree to bind. bind finds all four ids or throws a NullPointerException naming the first
 * missing one.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityAtMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogCommentBar dogCommentBar;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvAtMe;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityAtMeBinding(@NonNull LinearLayout rootView, @NonNull DogCommentBar dogCommentBar,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvAtMe,
      @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.dogCommentBar = dogCommentBar;
    this.refresh = refresh;
    this.rlvAtMe = rlvAtMe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaching is impossible without a parent, so this overload always returns an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's top view, which bind casts to
    // LinearLayout; parent only lends layout parameters until the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_at_me, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.dogCommentBar;
      DogCommentBar dogCommentBar = rootView.findViewById(id);
      if (dogCommentBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_at_me;
      RecyclerView rlvAtMe = rootView.findViewById(id);
      if (rlvAtMe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAtMeBinding((LinearLayout) rootView, dogCommentBar, refresh, rlvAtMe,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
