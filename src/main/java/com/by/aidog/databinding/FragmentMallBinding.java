/*
 * Binds the fragment_mall layout, whose DogRefreshLayout root contains a HomeFloating, two
 * ImageViews, a RecyclerView and a FrameLayout. bind looks up these five children by id and reuses
 * the root itself as the refresh field, so rootView and refresh are the same object. A missing
 * child makes bind throw with that child's resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.HomeFloating;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final HomeFloating homeFloat;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout search;

  /**
   * iv1 and ivBackTop share the ImageView type, so this parameter order must stay aligned with the
   * call in bind, or the two would be swapped without any error.
   */
  private FragmentMallBinding(@NonNull DogRefreshLayout rootView,
      @NonNull HomeFloating homeFloat, @NonNull ImageView iv1, @NonNull ImageView ivBackTop,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull FrameLayout search) {
    this.rootView = rootView;
    this.homeFloat = homeFloat;
    this.iv1 = iv1;
    this.ivBackTop = ivBackTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the DogRefreshLayout root itself reaches bind. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_float;
      HomeFloating homeFloat = rootView.findViewById(id);
      if (homeFloat == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

      // The root layout is itself the refresh layout
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      // The refresh step above neither sets id nor checks for null. A root of another type fails
      // that cast with ClassCastException, not with the missing-view message.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search;
      FrameLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new FragmentMallBinding((DogRefreshLayout) rootView, homeFloat, iv1, ivBackTop, refresh,
          rvList, search);
    }
    // For example, if rv_list is absent, homeFloat, iv1 and ivBackTop are found, id is
    // R.id.rv_list, search is never looked up, and the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
