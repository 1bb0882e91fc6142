/*
 * Binds a list screen whose root is a DogRefreshLayout containing a toolbar, a RecyclerView, a
 * TextView and a plain View. inflate creates the tree and passes it to bind. bind takes the
 * refresh layout from the root itself and looks up the other four children by ID in a fixed order.
 * It throws a NullPointerException naming the first ID it cannot find.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class FenceWarningBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final View view1;

  private FenceWarningBinding(@NonNull DogRefreshLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rvList, @NonNull DogToolbar toolbar,
      @NonNull TextView tvNew, @NonNull View view1) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvNew = tvNew;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fence_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenceWarningBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a DogRefreshLayout fails with
    // ClassCastException before missing children are checked.
    DogRefreshLayout refresh = (DogRefreshLayout) rootView;

    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }
      DogToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvNew = rootView.findViewById(R.id.tv_new);
      if (tvNew == null) {
        id = R.id.tv_new;
        break missingId;
      }
      // view1 is typed as a plain View, so a view of any class with this ID satisfies the lookup.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }
      return new FenceWarningBinding((DogRefreshLayout) rootView, refresh, rvList, toolbar, tvNew,
          view1);
    }
    // Example: if rv_list and toolbar are found but tv_new is not, id holds R.id.tv_new and view1
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
