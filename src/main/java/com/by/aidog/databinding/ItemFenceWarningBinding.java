/*
 * Binds the item_fence_warning layout: a ConstraintLayout root holding two images, a Switch and
 * three text views. Callers get an instance from inflate or bind, and both paths reach bind. bind
 * checks all six child ids in order and returns the binding only when each view is present.
 * Otherwise it throws a NullPointerException that names the missing id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFenceWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivMap;

  @NonNull
  public final Switch switchFence;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRange;

  private ItemFenceWarningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivMap, @NonNull Switch switchFence, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMap = ivMap;
    this.switchFence = switchFence;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, and the caller must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // explicit addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fence_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_map;
      RoundedImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.switch_fence;
      // The found view must be a Switch or a subclass, or the assignment throws
      // ClassCastException.
      Switch switchFence = rootView.findViewById(id);
      if (switchFence == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the new
      // instance is set.
      return new ItemFenceWarningBinding((ConstraintLayout) rootView, ivDelete, ivMap, switchFence,
          tvAddress, tvName, tvRange);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.tv_range
    // if only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
