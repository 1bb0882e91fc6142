/*
 * Binds mall_order_card_spu_list_item, a ConstraintLayout card with a rounded cover image, five
 * DogTextView fields and one plain TextView for the amount. Both inflate overloads lead to bind,
 * which finds the seven children by ID in a fixed order. A binding is returned only when every
 * child is present; the first absent view stops binding with an exception naming its ID.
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
import com.by.aidog.baselibrary.widget.DogTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MallOrderCardSpuListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final DogTextView tvCount;

  @NonNull
  public final DogTextView tvDescription;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final DogTextView tvRefund;

  @NonNull
  public final DogTextView tvStatue;

  @NonNull
  public final DogTextView tvType;

  /**
   * Six of the views are text views passed by position. Any reordering here must be matched in
   * bind, or fields would point at the wrong views.
   */
  private MallOrderCardSpuListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull DogTextView tvCount,
      @NonNull DogTextView tvDescription, @NonNull TextView tvMoney,
      @NonNull DogTextView tvRefund, @NonNull DogTextView tvStatue, @NonNull DogTextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvRefund = tvRefund;
    this.tvStatue = tvStatue;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallOrderCardSpuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderCardSpuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_order_card_spu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderCardSpuListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being looked up, so after a break it holds the first failure. For instance,
    // if ivCover, tvCount and tvDescription resolve but tvMoney does not, the last three lookups
    // never run and the message ends in id/tvMoney.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCount;
      DogTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      DogTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      // tvMoney is typed as a plain TextView, so this lookup accepts any TextView. The DogTextView
      // lookups around it throw ClassCastException if the found view is of another type.
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      DogTextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      DogTextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tvType;
      DogTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new MallOrderCardSpuListItemBinding((ConstraintLayout) rootView, ivCover, tvCount,
          tvDescription, tvMoney, tvRefund, tvStatue, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
