/*
 * Binds v2_fragment_home_recommend, whose root is a DogRefreshLayout holding a RecyclerView. Only
 * the RecyclerView is looked up by id; the refresh field is the root itself, so refresh and
 * getRoot() return the same object.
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
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class V2FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same instance as rootView, kept as a separate public field.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  private V2FragmentHomeRecommendBinding(@NonNull DogRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull DogRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Only recyclerView is required here, so a layout without that id fails with its resource name
    // and nothing else can be reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken straight from the root instead of looked up, so the root needs no id; a root of any
      // other type throws ClassCastException here.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      return new V2FragmentHomeRecommendBinding((DogRefreshLayout) rootView, recyclerView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
