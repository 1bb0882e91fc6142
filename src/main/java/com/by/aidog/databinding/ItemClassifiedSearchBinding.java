/*
 * Holds typed references for a search result row with a rounded shop header image and labels for
 * the shop name, the money and the initial money. inflate creates item_classified_search and hands
 * the root to bind, and bind may also be called on an existing row. All four children must be
 * present: the lookups run in order, and the first missing ID is reported in a
 * NullPointerException.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemClassifiedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivShopHeader;

  @NonNull
  public final TextView tvInitMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShopName;

  private ItemClassifiedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivShopHeader, @NonNull TextView tvInitMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShopHeader = ivShopHeader;
    this.tvInitMoney = tvInitMoney;
    this.tvMoney = tvMoney;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the row is attached via addView when that
    // is asked for.
    View root = inflater.inflate(R.layout.item_classified_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifiedSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so it names the view that failed; e.g. if tv_money is
    // missing, the header and initial-money lookups succeed, tv_shop_name is never searched, and
    // the message names tv_money.
    missingId: {
      id = R.id.iv_shop_header;
      RoundedImageView ivShopHeader = rootView.findViewById(id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.tv_init_money;
      TextView tvInitMoney = rootView.findViewById(id);
      if (tvInitMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ItemClassifiedSearchBinding((ConstraintLayout) rootView, ivShopHeader, tvInitMoney,
          tvMoney, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
