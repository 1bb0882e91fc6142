/*
 * Gives typed access to the views of the activity_at_user layout: a DogRefreshLayout, two
 * RecyclerViews, a toolbar and a TableRow under a LinearLayout root. bind resolves the five ids in
 * the order refresh, rlv_attention, rlv_lately, toolbar, tr_search. The first absent one ends the
 * search with a NullPointerException that carries its resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityAtUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvAttention;

  @NonNull
  public final RecyclerView rlvLately;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TableRow trSearch;

  private ActivityAtUserBinding(@NonNull LinearLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvAttention,
      @NonNull RecyclerView rlvLately, @NonNull DogToolbar toolbar, @NonNull TableRow trSearch) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvAttention = rlvAttention;
    this.rlvLately = rlvLately;
    this.toolbar = toolbar;
    this.trSearch = trSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's top view instead of parent, which is
    // the view bind casts to LinearLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_at_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_attention;
      // rlv_attention and rlv_lately are both RecyclerViews, so they are told apart only by id;
      // swapping them at the constructor call would compile and bind each field to the other list.
      RecyclerView rlvAttention = rootView.findViewById(id);
      if (rlvAttention == null) {
        break missingId;
      }

      id = R.id.rlv_lately;
      RecyclerView rlvLately = rootView.findViewById(id);
      if (rlvLately == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tr_search;
      // tr_search is typed as TableRow, so a different view type under that id throws
      // ClassCastException here.
      TableRow trSearch = rootView.findViewById(id);
      if (trSearch == null) {
        break missingId;
      }

      return new ActivityAtUserBinding((LinearLayout) rootView, refresh, rlvAttention, rlvLately,
          toolbar, trSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
