/*
 * Holds typed references to the item_store layout: a ConstraintLayout root, a RoundedImageView and
 * three TextViews. inflate creates the tree from the layout resource and always routes through
 * bind, so both entry points share the same checks. bind searches the four children in declaration
 * order. It either returns a complete holder or throws an exception naming the first id it could
 * not find, so a partly filled holder is never produced.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextview1;

  private ItemStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTextview1) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTextview1 = tvTextview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent. Attaching happens only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_header;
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

      // Checked last, so if tv_money and tv_textview1 are both absent, the exception names
      // tv_money.
      id = R.id.tv_textview1;
      TextView tvTextview1 = (TextView) rootView.findViewById(id);
      if (tvTextview1 == null) {
        break missingId;
      }

      // Every child was found at this point. A root that is not a ConstraintLayout still fails
      // here with ClassCastException.
      return new ItemStoreBinding((ConstraintLayout) rootView, ivHeader, tvMoney, tvName,
          tvTextview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
