/*
 * Inflates or accepts the activity_shops layout, whose root is a DrawerLayout, and exposes typed
 * references to it and its child views. The inflate overloads always hand the inflated root to
 * bind. bind resolves each child by id in a fixed order and either builds the instance through the
 * private constructor or throws with the name of the first id it could not find. The root is
 * reached two ways, as getRoot and as the drawerLayout field, and both refer to the same object.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.store.SkuFilterView;
import com.by.aidog.modules.mall.store.StoreCollectionBtn;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityShopsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final StoreCollectionBtn btnStoreCollection;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds the same DrawerLayout object as rootView, not a separate child, because bind fills it
   * from the root rather than by id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CircleImageView ivGroupBg;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvShop;

  @NonNull
  public final RecyclerView rlvTicket;

  @NonNull
  public final SkuFilterView skuFilter;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGroupTopName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  /**
   * Declared as plain View, so any view class with id view is accepted.
   */
  @NonNull
  public final View view;

  private ActivityShopsBinding(@NonNull DrawerLayout rootView,
      @NonNull StoreCollectionBtn btnStoreCollection, @NonNull ConstraintLayout clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull CircleImageView ivGroupBg,
      @NonNull ImageView ivPrice, @NonNull ConstraintLayout llPrice, @NonNull LinearLayout llTab,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvShop,
      @NonNull RecyclerView rlvTicket, @NonNull SkuFilterView skuFilter,
      @NonNull DogToolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvCheck,
      @NonNull TextView tvFans, @NonNull TextView tvGroupTopName, @NonNull TextView tvNew,
      @NonNull TextView tvPrice, @NonNull TextView tvShop, @NonNull View view) {
    this.rootView = rootView;
    this.btnStoreCollection = btnStoreCollection;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.ivGroupBg = ivGroupBg;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.llTab = llTab;
    this.refresh = refresh;
    this.rlvShop = rlvShop;
    this.rlvTicket = rlvTicket;
    this.skuFilter = skuFilter;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCheck = tvCheck;
    this.tvFans = tvFans;
    this.tvGroupTopName = tvGroupTopName;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
    this.view = view;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the DrawerLayout root that bind casts;
    // attaching, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so after a break id holds exactly the failing id.
    missingId: {
      // The first check. If btnStoreCollection and view are both missing, the message names
      // btnStoreCollection.
      id = R.id.btnStoreCollection;
      StoreCollectionBtn btnStoreCollection = rootView.findViewById(id);
      if (btnStoreCollection == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // Takes the root itself instead of looking it up. The cast runs after the first two lookups,
      // so a wrong root class with those two ids present fails here with ClassCastException, not
      // with the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_group_bg;
      CircleImageView ivGroupBg = rootView.findViewById(id);
      // Each later check, down to view, only runs once every earlier view was found.
      if (ivGroupBg == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_shop;
      RecyclerView rlvShop = rootView.findViewById(id);
      if (rlvShop == null) {
        break missingId;
      }

      id = R.id.rlv_ticket;
      RecyclerView rlvTicket = rootView.findViewById(id);
      if (rlvTicket == null) {
        break missingId;
      }

      id = R.id.skuFilter;
      SkuFilterView skuFilter = rootView.findViewById(id);
      if (skuFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_group_top_name;
      TextView tvGroupTopName = rootView.findViewById(id);
      if (tvGroupTopName == null) {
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

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Last lookup; getting past it means all eighteen id checks passed.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Passes the same DrawerLayout twice, once as rootView and once as drawerLayout.
      return new ActivityShopsBinding((DrawerLayout) rootView, btnStoreCollection, clTitle,
          drawerLayout, ivGroupBg, ivPrice, llPrice, llTab, refresh, rlvShop, rlvTicket, skuFilter,
          toolbar, tvAll, tvCheck, tvFans, tvGroupTopName, tvNew, tvPrice, tvShop, view);
    }
    // Turns the failing id into its resource name so the message shows a readable name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
