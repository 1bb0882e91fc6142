/*
 * Wraps one activity_saleafter_item layout, a LinearLayout root holding an image, a RelativeLayout
 * and nine text views, and gives typed access to them for code that fills them in. inflate or bind
 * produce an instance. bind looks up all eleven children in order and throws a
 * NullPointerException naming the first id it cannot find, so a partly bound instance cannot
 * exist.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All references are final and non-null once constructed; getRoot returns the LinearLayout
 * produced by the cast in bind.
 */
public final class ActivitySaleafterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivShop;

  /**
   * Held as a RelativeLayout, so the view with id rl_detail must be one or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusType;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has passed its null check.
   */
  private ActivitySaleafterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivShop, @NonNull RelativeLayout rlDetail,
      @NonNull TextView tvCategory, @NonNull TextView tvCount, @NonNull TextView tvDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusType, @NonNull TextView tvStore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.rlDetail = rlDetail;
    this.tvCategory = tvCategory;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusType = tvStatusType;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleafterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivitySaleafterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root itself and not parent; bind relies on that to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_saleafter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleafterItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which lookup
    // failed.
    int id;
    // A break from any null check skips the return and goes straight to the error path below; the
    // eleven lookups run in field order, so if both tv_money and tv_time were absent, the error
    // names tv_money.
    missingId: {
      id = R.id.iv_shop;
      RoundedImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_type;
      TextView tvStatusType = rootView.findViewById(id);
      if (tvStatusType == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySaleafterItemBinding((LinearLayout) rootView, ivShop, rlDetail, tvCategory,
          tvCount, tvDetail, tvMoney, tvName, tvStatus, tvStatusType, tvStore, tvTime);
    }
    // Reads the id left over from the step whose lookup returned null and turns it into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
