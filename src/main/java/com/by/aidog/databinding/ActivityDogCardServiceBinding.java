/*
 * Binds the service layout, whose root is itself a DogRefreshLayout holding a RecyclerView. Both
 * inflate overloads end in bind. bind takes the refresh layout from the root cast and looks up
 * only the RecyclerView, throwing a NullPointerException with its resource name if it is absent.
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

public final class ActivityDogCardServiceBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDogService;

  private ActivityDogCardServiceBinding(@NonNull DogRefreshLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rvDogService) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvDogService = rvDogService;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attaching is left to addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dog_card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogCardServiceBinding bind(@NonNull View rootView) {
    // Only the RecyclerView lookup assigns id, so the error path can only ever report
    // rv_dog_service.
    int id;
    missingId: {
      // The refresh layout is the root view itself.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;
      id = R.id.rv_dog_service;
      RecyclerView rvDogService = (RecyclerView) rootView.findViewById(id);
      if (rvDogService == null) {
        break missingId;
      }

      return new ActivityDogCardServiceBinding(refresh, refresh, rvDogService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
