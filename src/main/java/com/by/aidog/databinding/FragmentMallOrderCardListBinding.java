/*
 * Binds the fragment_mall_order_card_list layout, whose root is itself the DogRefreshLayout that
 * wraps a RecyclerView. inflate builds the tree and calls bind, which looks up only the
 * RecyclerView by id and takes the refresh layout from the root by a cast.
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

public final class FragmentMallOrderCardListBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DogRefreshLayout refresh;

  /**
   * rootView and refresh always get the same object, so getRoot() and refresh are interchangeable.
   */
  private FragmentMallOrderCardListBinding(@NonNull DogRefreshLayout rootView,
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
  public static FragmentMallOrderCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallOrderCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_order_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallOrderCardListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout. A root of another type throws
      // ClassCastException here, not the missing-view error.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      return new FragmentMallOrderCardListBinding((DogRefreshLayout) rootView, recyclerView,
          refresh);
    }
    // Only recyclerView can cause this path, so the message always names its id when reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
