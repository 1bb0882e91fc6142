/*
 * Binds the fragment_sx_dogcard layout, whose root is a DogRefreshLayout, and exposes that root
 * twice: privately as rootView and publicly as refresh. A single RecyclerView is found beneath it.
 * Both inflate overloads delegate to bind, which throws with the resource name when the list is
 * absent.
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

public final class FragmentSxDogcardBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the one view it is given.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDogService;

  private FragmentSxDogcardBinding(@NonNull DogRefreshLayout rootView,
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
  public static FragmentSxDogcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSxDogcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be built. Attaching, when requested, happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sx_dogcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSxDogcardBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    DogRefreshLayout refresh = (DogRefreshLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // before the missing-view check is reached.
    int id;
    missingId: {
      id = R.id.rv_dog_service;
      RecyclerView rvDogService = rootView.findViewById(id);
      if (rvDogService == null) {
        break missingId;
      }

      return new FragmentSxDogcardBinding((DogRefreshLayout) rootView, refresh, rvDogService);
    }
    // Reached only when rv_dog_service is not found under the root. The message carries its
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
