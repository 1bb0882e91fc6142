/*
 * Binds one item_open_member row, whose root is a ConstraintLayout, and keeps a nested
 * ConstraintLayout plus six text views as final fields. The inflate overloads create the tree and
 * funnel into bind. bind checks the seven IDs in order, and the first one it cannot find ends the
 * search with a NullPointerException whose message carries that ID's resource name. A binding that
 * bind returns therefore always has every field filled. Callers read the fields directly and use
 * getRoot as the item view.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ItemOpenMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDay;

  @NonNull
  public final TextView tvPriceSencond;

  @NonNull
  public final TextView tvPriceSymbol;

  /**
   * Kept private, so no binding can be built with a view left unchecked.
   */
  private ItemOpenMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMember, @NonNull TextView tvChooseNum, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDay, @NonNull TextView tvPriceSencond,
      @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.clMember = clMember;
    this.tvChooseNum = tvChooseNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceDay = tvPriceDay;
    this.tvPriceSencond = tvPriceSencond;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, not the parent,
    // which bind needs because it treats the returned view as this layout's root.
    View root = inflater.inflate(R.layout.item_open_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenMemberBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in order. For example, if cl_member and tv_choose_num resolve but tv_name does
    // not, id stays at R.id.tv_name and the four later lookups are skipped.
    missingId: {
      id = R.id.cl_member;
      ConstraintLayout clMember = rootView.findViewById(id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.tv_choose_num;
      TextView tvChooseNum = rootView.findViewById(id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_day;
      TextView tvPriceDay = rootView.findViewById(id);
      if (tvPriceDay == null) {
        break missingId;
      }

      id = R.id.tv_price_sencond;
      TextView tvPriceSencond = rootView.findViewById(id);
      if (tvPriceSencond == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. The nested
      // clMember found above is a separate view from this root.
      return new ItemOpenMemberBinding((ConstraintLayout) rootView, clMember, tvChooseNum, tvName,
          tvPrice, tvPriceDay, tvPriceSencond, tvPriceSymbol);
    }
    // Only the first missing ID is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
