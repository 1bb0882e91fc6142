/*
 * Binds one order-confirmation row: it holds typed references to a nested VIP-price container, a
 * rounded cover image, a VIP image and five text views. The inflate overloads inflate the row
 * layout and pass the result to bind, which can also wrap a view inflated elsewhere. bind makes
 * eight id lookups in order. The first null ends the labelled block, and a NullPointerException is
 * thrown naming that id. The root must be a ConstraintLayout, because bind casts it to one only
 * after every lookup has succeeded.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVipPrice;

  @NonNull
  public final RoundedImageView ivSpuCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpuDescription;

  @NonNull
  public final TextView tvVipPrice;

  private ItemConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipPrice, @NonNull RoundedImageView ivSpuCover,
      @NonNull ImageView ivVip, @NonNull TextView tvDescription, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSpuDescription, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.clVipPrice = clVipPrice;
    this.ivSpuCover = ivSpuCover;
    this.ivVip = ivVip;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSpuDescription = tvSpuDescription;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ids mix camelCase and snake_case, and each must match the layout's id exactly; an id
    // renamed in the layout removes its R.id constant, so this fails to compile rather than
    // failing at runtime.
    missingId: {
      id = R.id.cl_vip_price;
      ConstraintLayout clVipPrice = rootView.findViewById(id);
      if (clVipPrice == null) {
        break missingId;
      }

      id = R.id.ivSpuCover;
      RoundedImageView ivSpuCover = rootView.findViewById(id);
      if (ivSpuCover == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpuDescription;
      TextView tvSpuDescription = rootView.findViewById(id);
      if (tvSpuDescription == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      return new ItemConfirmOrderBinding((ConstraintLayout) rootView, clVipPrice, ivSpuCover, ivVip,
          tvDescription, tvNumber, tvPrice, tvSpuDescription, tvVipPrice);
    }
    // Only the first missing id is reported. For example, with cl_vip_price and ivSpuCover present
    // but iv_vip absent, the message names iv_vip and the five text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
