/*
 * Holds typed references into the activity_brand_detail layout: a cart view, two nested
 * ConstraintLayouts, two images, a list, a toolbar and four TextViews. Callers inflate through
 * either overload or pass an existing tree to bind. bind resolves the eleven ids in a set order
 * and constructs the instance only when each is found. findViewById on the root searches its whole
 * subtree, so ids nested inside cl1 or clPrice are still found from the root.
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
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.dorsator.app.widget.CartView;

public final class ActivityBrandDetailBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot(). It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartView cartView;

  /**
   * cl1 and clPrice share the root's ConstraintLayout type but are found by their own ids,
   * separately from the root.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivBrandIcon;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpuNum;

  private ActivityBrandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartView cartView, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clPrice,
      @NonNull ImageView ivBrandIcon, @NonNull ImageView ivPrice, @NonNull RecyclerView rvList,
      @NonNull DogToolbar toolbar, @NonNull TextView tvBrandName, @NonNull TextView tvNew,
      @NonNull TextView tvPrice, @NonNull TextView tvSpuNum) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.cl1 = cl1;
    this.clPrice = clPrice;
    this.ivBrandIcon = ivBrandIcon;
    this.ivPrice = ivPrice;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvBrandName = tvBrandName;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSpuNum = tvSpuNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root; with true it would
    // return parent, and bind would then search the wrong view. Root layout parameters still come
    // from parent when one is given.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each check stores its id first, so breaking out leaves the id of the failing lookup. With
      // cartView and cl1 present and cl_price absent, the block exits after the third lookup
      // holding R.id.cl_price.
      id = R.id.cartView;
      CartView cartView = rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_brand_icon;
      ImageView ivBrandIcon = rootView.findViewById(id);
      if (ivBrandIcon == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spu_num;
      TextView tvSpuNum = rootView.findViewById(id);
      if (tvSpuNum == null) {
        break missingId;
      }

      // All eleven references are confirmed non-null here, matching the @NonNull marking on the
      // fields.
      return new ActivityBrandDetailBinding((ConstraintLayout) rootView, cartView, cl1, clPrice,
          ivBrandIcon, ivPrice, rvList, toolbar, tvBrandName, tvNew, tvPrice, tvSpuNum);
    }
    // A missing view therefore surfaces as a thrown NullPointerException, never as a null field,
    // so code using a returned binding needs no null checks on its fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
