/*
 * Binds the activity_brand layout, whose root is itself a DogRefreshLayout, to typed fields for a
 * cart view, a list and a toolbar. bind looks up the three child ids in order and builds the
 * instance through the private constructor. A missing child ends in a NullPointerException naming
 * its id.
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
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.CartView;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final CartView ivCart;

  /**
   * refresh is not looked up by id: it is the root view, so getRoot() and refresh return the same
   * instance.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityBrandBinding(@NonNull DogRefreshLayout rootView, @NonNull CartView ivCart,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_cart;
      CartView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      // Cast before the rv_list lookup, so a root of the wrong type throws ClassCastException here
      // even when later ids are missing. A missing iv_cart is still reported first, because that
      // check comes earlier.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBrandBinding((DogRefreshLayout) rootView, ivCart, refresh, rvList,
          toolbar);
    }
    // id here is R.id.iv_cart, R.id.rv_list or R.id.toolbar, whichever lookup first returned null.
    // It is never the root, which has no null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
