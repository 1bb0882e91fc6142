/*
 * Binds the header_mall_1 layout: an AdvertisingBanner, two nested ConstraintLayouts, three
 * RecyclerViews, two image views and twelve text views. inflate creates the tree, and bind
 * resolves all twenty children by id in declaration order, then passes them with the root to the
 * private constructor. Any absent child ends the lookup and raises an exception carrying that
 * child's resource name, so an instance exists only when the layout contains every view. The
 * fields are final and public, set once, and point at the views the layout inflated.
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
import com.dorsator.app.widget.AdvertisingBanner;

public final class HeaderMall1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvertisingBanner banner;

  /**
   * Nested ConstraintLayouts are looked up by id like any other child. Their own children are
   * still reachable through the fields below, because findViewById searches the whole subtree of
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clSeckill;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tga1;

  @NonNull
  public final TextView tga2;

  @NonNull
  public final TextView tga3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHour;

  /**
   * Typed and cast as an ImageView, not a TextView, so only image operations apply to it.
   */
  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSeckillMore;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ImageView viewBg;

  /**
   * Argument order must match the call at the end of bind. Many parameters share the same type, so
   * a swapped pair would still compile.
   */
  private HeaderMall1Binding(@NonNull ConstraintLayout rootView, @NonNull AdvertisingBanner banner,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clSeckill,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvShop, @NonNull RecyclerView rvTab, @NonNull TextView tga1,
      @NonNull TextView tga2, @NonNull TextView tga3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvHour, @NonNull ImageView tvLogo, @NonNull TextView tvMin,
      @NonNull TextView tvMore, @NonNull TextView tvSeckillMore, @NonNull TextView tvSecond,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.cl1 = cl1;
    this.clSeckill = clSeckill;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.rvBrand = rvBrand;
    this.rvShop = rvShop;
    this.rvTab = rvTab;
    this.tga1 = tga1;
    this.tga2 = tga2;
    this.tga3 = tga3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHour = tvHour;
    this.tvLogo = tvLogo;
    this.tvMin = tvMin;
    this.tvMore = tvMore;
    this.tvSeckillMore = tvSeckillMore;
    this.tvSecond = tvSecond;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMall1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root's layout_ attributes from the XML are not turned
    // into layout params, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true, the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_mall_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMall1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run top to bottom, so when several children are absent only the first is reported.
    // With tv_hour and tv_min both missing, id still equals R.id.tv_hour when control breaks out.
    missingId: {
      id = R.id.banner;
      // The cast requires the banner view to be an AdvertisingBanner or a subclass of it.
      AdvertisingBanner banner = (AdvertisingBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_seckill;
      ConstraintLayout clSeckill = (ConstraintLayout) rootView.findViewById(id);
      if (clSeckill == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = (TextView) rootView.findViewById(id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = (TextView) rootView.findViewById(id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = (RecyclerView) rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = (RecyclerView) rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tga1;
      TextView tga1 = (TextView) rootView.findViewById(id);
      if (tga1 == null) {
        break missingId;
      }

      id = R.id.tga2;
      TextView tga2 = (TextView) rootView.findViewById(id);
      if (tga2 == null) {
        break missingId;
      }

      id = R.id.tga3;
      TextView tga3 = (TextView) rootView.findViewById(id);
      if (tga3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      ImageView tvLogo = (ImageView) rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = (TextView) rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_seckill_more;
      TextView tvSeckillMore = (TextView) rootView.findViewById(id);
      if (tvSeckillMore == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = (ImageView) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast assumes the top element of
      // header_mall_1 is a ConstraintLayout.
      return new HeaderMall1Binding((ConstraintLayout) rootView, banner, cl1, clSeckill, colon1,
          colon2, rvBrand, rvShop, rvTab, tga1, tga2, tga3, tv1, tv2, tvHour, tvLogo, tvMin, tvMore,
          tvSeckillMore, tvSecond, viewBg);
    }
    // getResourceName gives the full package:type/entry form of the failing id, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
