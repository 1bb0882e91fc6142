/*
 * Gives typed access to the activity_like_item layout, whose root is a ConstraintLayout holding a
 * rounded header image, a vip icon and four text views. inflate passes the inflated root to bind.
 * bind finds the six children by id in a fixed order and builds the instance only when all are
 * present; otherwise it throws, naming the first id that was absent.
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

public final class ActivityLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextview1;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Only bind calls this, after checking that each view is non-null, so every public field is set
   * for the life of the instance.
   */
  private ActivityLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivVip, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTextview1, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTextview1 = tvTextview1;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null. id still holds that
    // lookup's id, so the error below names the first missing view, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.iv_header;
      RoundedImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_textview1;
      TextView tvTextview1 = rootView.findViewById(id);
      if (tvTextview1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view type throws
      // ClassCastException.
      return new ActivityLikeItemBinding((ConstraintLayout) rootView, ivHeader, ivVip, tvMoney,
          tvName, tvTextview1, tvVipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
