/*
 * Binds the fragment_all_search_result_user layout, a FrameLayout root holding a DogRefreshLayout
 * and a RecyclerView, to typed fields. inflate builds the tree and calls bind, which checks
 * refresh and then rlv_user, and either constructs the holder or throws naming the first absent
 * id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class FragmentAllSearchResultUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvUser;

  private FragmentAllSearchResultUserBinding(@NonNull FrameLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvUser) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvUser = rlvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so the returned view is
    // the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_search_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSearchResultUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_user;
      RecyclerView rlvUser = rootView.findViewById(id);
      if (rlvUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a FrameLayout.
      return new FragmentAllSearchResultUserBinding((FrameLayout) rootView, refresh, rlvUser);
    }
    // If refresh is absent, rlv_user is never looked up and the message names refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
