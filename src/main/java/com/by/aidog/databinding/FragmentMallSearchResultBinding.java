/*
 * Binds the search-result layout, whose root is a DrawerLayout, to 22 typed fields: a CartView, a
 * SearchChooseView, six ConstraintLayouts, three ImageViews, the result RecyclerView, five
 * TextViews and four plain Views. Inflation in either overload ends in bind, which finds each
 * child by id in a fixed order and builds the binding only after every one of them is found. The
 * drawerLayout field is not looked up: it is the root view itself, so drawerLayout and getRoot()
 * return the same object.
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
import com.by.aidog.modules.mall.search.SearchChooseView;
import com.dorsator.app.widget.CartView;

public final class FragmentMallSearchResultBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CartView cartView;

  @NonNull
  public final SearchChooseView chooseView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  /**
   * Same object as rootView, exposed under its own name in addition to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * viewChoose, viewComposite, viewNum and viewPrice are typed as plain View, so any view class
   * under those ids is accepted and no cast on them can fail.
   */
  @NonNull
  public final View viewChoose;

  @NonNull
  public final View viewComposite;

  @NonNull
  public final View viewNum;

  @NonNull
  public final View viewPrice;

  /**
   * Parameters follow field order; bind passes the root twice, once as rootView and once as
   * drawerLayout.
   */
  private FragmentMallSearchResultBinding(@NonNull DrawerLayout rootView,
      @NonNull CartView cartView, @NonNull SearchChooseView chooseView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivBack, @NonNull ImageView ivPrice,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvList,
      @NonNull ConstraintLayout searchBox, @NonNull TextView tvChoose,
      @NonNull TextView tvComposite, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull View viewChoose, @NonNull View viewComposite,
      @NonNull View viewNum, @NonNull View viewPrice) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.chooseView = chooseView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivPrice = ivPrice;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.searchBox = searchBox;
    this.tvChoose = tvChoose;
    this.tvComposite = tvComposite;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.viewChoose = viewChoose;
    this.viewComposite = viewComposite;
    this.viewNum = viewNum;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the DrawerLayout root itself rather than the
    // parent, which the casts in bind rely on; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_mall_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds all 21 lookups; a null result breaks out with id set to that view's
    // id, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.cartView;
      CartView cartView = (CartView) rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.choose_view;
      SearchChooseView chooseView = (SearchChooseView) rootView.findViewById(id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = (ConstraintLayout) rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = (ConstraintLayout) rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = (ConstraintLayout) rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = (ConstraintLayout) rootView.findViewById(id);
      if (cl5 == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root that is not a
      // DrawerLayout throws ClassCastException at this point, after the five cl lookups and before
      // the rest run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is reassigned before each later lookup, so the error message still names the right view
      // if one of these is not found.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = (ImageView) rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchBox;
      ConstraintLayout searchBox = (ConstraintLayout) rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = (TextView) rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_composite;
      TextView tvComposite = (TextView) rootView.findViewById(id);
      if (tvComposite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_choose;
      // No cast is needed because findViewById already returns View.
      View viewChoose = rootView.findViewById(id);
      if (viewChoose == null) {
        break missingId;
      }

      id = R.id.view_composite;
      View viewComposite = rootView.findViewById(id);
      if (viewComposite == null) {
        break missingId;
      }

      id = R.id.view_num;
      View viewNum = rootView.findViewById(id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      // The root cast repeats the one already made for drawerLayout, so it cannot fail at this
      // point.
      return new FragmentMallSearchResultBinding((DrawerLayout) rootView, cartView, chooseView, cl1,
          cl2, cl3, cl4, cl5, drawerLayout, ivBack, ivPrice, ivSearch, rvList, searchBox, tvChoose,
          tvComposite, tvName, tvNum, tvPrice, viewChoose, viewComposite, viewNum, viewPrice);
    }
    // The failure surfaces as a NullPointerException carrying the resource name of the recorded
    // id, so a caller catching by type must catch that exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
