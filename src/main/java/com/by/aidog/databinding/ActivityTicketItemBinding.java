/*
 * Wraps the activity_ticket_item layout, exposing its two image views and two text views alongside
 * the LinearLayout root. inflate builds the tree and passes the root to bind. bind fetches each
 * child by id, casts it and builds the instance, or throws a NullPointerException naming the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityTicketItemBinding implements ViewBinding {
  /**
   * getRoot is the only way to reach the top view, since this field is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ActivityTicketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull RoundedImageView ivHeader, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivHeader = ivHeader;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params here. Attachment happens through addView, so
    // bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = (ImageView) rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // ivHeader must be a RoundedImageView. A plain ImageView under iv_header would throw
      // ClassCastException, which the null check does not catch.
      RoundedImageView ivHeader = (RoundedImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityTicketItemBinding((LinearLayout) rootView, ivCar, ivHeader, tvMoney,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
