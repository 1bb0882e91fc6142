/*
 * Binds the search-history layout: a ConstraintLayout root holding a RecyclerView, a TextView tv1
 * and an ImageView tvClear, each found by id. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks the three ids in order and either returns a binding with all of
 * them set or throws NullPointerException naming the first one not found.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class FragmentMallSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView tvClear;

  private FragmentMallSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1, @NonNull ImageView tvClear) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, happens separately so bind still receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mall_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvClear;
      // The element with this id must be an ImageView or a subclass, otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      ImageView tvClear = (ImageView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      return new FragmentMallSearchHistoryBinding((ConstraintLayout) rootView, recyclerView, tv1,
          tvClear);
    }
    // Reached only by a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
