/*
 * Gives typed access to the item_super_activity layout: a ConstraintLayout root, a
 * RoundedImageView, a TextView and a nested ConstraintLayout. bind resolves the three children in
 * a fixed order through the shared id variable. It builds the holder only when all are found and
 * otherwise throws with the resource name of the first absent one.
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

public final class ItemSuperActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ConstraintLayout view1;

  private ItemSuperActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvPrice,
      @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of the layout comes back and parent only shapes its layout
    // params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_super_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = (RoundedImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // view1 is a ConstraintLayout found inside the root, not the root itself. A view with this
      // id of another type fails the cast with ClassCastException rather than the missing-view
      // exception.
      id = R.id.view1;
      ConstraintLayout view1 = (ConstraintLayout) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All three lookups succeeded by now, so only the root cast can still fail.
      return new ItemSuperActivityBinding((ConstraintLayout) rootView, ivIcon, tvPrice, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
