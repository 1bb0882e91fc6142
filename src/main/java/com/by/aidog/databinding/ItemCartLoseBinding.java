/*
 * Binds a cart row rooted in a SwipeMenuLayout that exposes an inner ConstraintLayout, a rounded
 * cover image, an iv_lose image, and labels for delete, description and type. inflate creates
 * item_cart_lose and calls bind; bind also accepts a row the caller has already inflated. The six
 * children are resolved in a fixed order, and the first missing one ends binding with a
 * NullPointerException carrying its resource name.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemCartLoseBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivLose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvType;

  private ItemCartLoseBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivLose, @NonNull TextView tvDelete, @NonNull TextView tvDescription,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivCover = ivCover;
    this.ivLose = ivLose;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; when attachToParent is true the row is added
    // afterwards with addView, and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.item_cart_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartLoseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before every search, so after a break it names the first absent
    // child; e.g. with constraintLayout and ivCover found but iv_lose missing, the message reports
    // iv_lose and the three text lookups never run.
    missingId: {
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

      id = R.id.iv_lose;
      ImageView ivLose = rootView.findViewById(id);
      if (ivLose == null) {
        break missingId;
      }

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

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This row keeps no second reference to the root besides rootView, and the cast still
      // requires a SwipeMenuLayout root or throws ClassCastException.
      return new ItemCartLoseBinding((SwipeMenuLayout) rootView, constraintLayout, ivCover, ivLose,
          tvDelete, tvDescription, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
