/*
 * Wraps the classified search screen's view tree, whose root must be a DrawerLayout, and exposes
 * its required views as non-null final fields. The two inflate overloads both end in bind, and
 * bind can also be handed an already inflated root directly. bind looks up eleven children by ID
 * in a fixed order and uses the root itself as drawerLayout. It builds the instance only when
 * every lookup succeeds; the first missing ID stops the search and is reported by name in a
 * NullPointerException.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.search.SearchSkuFilterView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.CartView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityClassifiedSearchBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: both come from the view passed to bind, so getRoot() and
   * drawerLayout always return one instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CartView cartView;

  /**
   * Not looked up by ID; bind fills it by casting the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvShop;

  @NonNull
  public final SearchSkuFilterView skuFilter;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityClassifiedSearchBinding(@NonNull DrawerLayout rootView, @NonNull CartView cartView,
      @NonNull DrawerLayout drawerLayout, @NonNull RoundedImageView ivBg,
      @NonNull ImageView ivPrice, @NonNull ConstraintLayout llPrice,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvShop,
      @NonNull SearchSkuFilterView skuFilter, @NonNull DogToolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvNew, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.drawerLayout = drawerLayout;
    this.ivBg = ivBg;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.refresh = refresh;
    this.rlvShop = rlvShop;
    this.skuFilter = skuFilter;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityClassifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand only if asked, so a
   * given parent still supplies layout params either way. With attachToParent true the parent must
   * be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityClassifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classified_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifiedSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all eleven lookups found a view.
    missingId: {
      id = R.id.cartView;
      CartView cartView = rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      // The cast runs only after cartView is found, and it throws ClassCastException if the
      // layout's root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_bg;
      RoundedImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.skuFilter;
      SearchSkuFilterView skuFilter = rootView.findViewById(id);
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

      // The root is cast a second time for the private rootView field, which getRoot returns.
      return new ActivityClassifiedSearchBinding((DrawerLayout) rootView, cartView, drawerLayout,
          ivBg, ivPrice, llPrice, refresh, rlvShop, skuFilter, toolbar, tvAll, tvNew, tvPrice);
    }
    // getResourceName turns the int ID into its full resource name. For example, a missing
    // tv_price yields a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
