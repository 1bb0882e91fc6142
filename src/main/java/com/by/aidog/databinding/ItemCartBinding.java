/*
 * Binds a cart row whose root is a SwipeMenuLayout, exposing the quantity control, the selection
 * checkbox, cover and VIP images, price and description labels, a delete label and a selection
 * view. Callers build it with inflate, which creates item_cart and passes the root to bind, or
 * call bind on an existing row. bind fetches eleven children by ID in a fixed order and aborts on
 * the first missing one with a NullPointerException that names it. The swipe field is not looked
 * up: it is the root cast to SwipeMenuLayout, so swipe and getRoot() refer to one object.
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
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.widget.CartNumView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CartNumView cartNum;

  @NonNull
  public final DogCheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clVipPrice;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final View viewSelect;

  private ItemCartBinding(@NonNull SwipeMenuLayout rootView, @NonNull CartNumView cartNum,
      @NonNull DogCheckBox cbSelect, @NonNull ConstraintLayout clVipPrice,
      @NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivVip, @NonNull SwipeMenuLayout swipe, @NonNull TextView tvDelete,
      @NonNull TextView tvDescription, @NonNull TextView tvMoney, @NonNull TextView tvType,
      @NonNull TextView tvVipPrice, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.cartNum = cartNum;
    this.cbSelect = cbSelect;
    this.clVipPrice = clVipPrice;
    this.constraintLayout = constraintLayout;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.tvVipPrice = tvVipPrice;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the row layout params that fit
    // parent; the explicit addView below is the only way it gets attached.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves the exact missing
    // ID for the message after the block; e.g. if cart_num and cbSelect resolve but cl_vip_price
    // does not, only three lookups run and the message names cl_vip_price.
    missingId: {
      id = R.id.cart_num;
      CartNumView cartNum = rootView.findViewById(id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      DogCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_vip_price;
      ConstraintLayout clVipPrice = rootView.findViewById(id);
      if (clVipPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The root itself fills swipe with no search, so this step can never take the missing-view
      // path; a root of another class throws ClassCastException at this cast instead.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // viewSelect is typed as a plain View, so a view of any class with this ID is accepted.
      id = R.id.viewSelect;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // rootView and swipe both receive the same SwipeMenuLayout instance.
      return new ItemCartBinding((SwipeMenuLayout) rootView, cartNum, cbSelect, clVipPrice,
          constraintLayout, ivCover, ivVip, swipe, tvDelete, tvDescription, tvMoney, tvType,
          tvVipPrice, viewSelect);
    }
    // This is reached only through a break, and by then id holds the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
