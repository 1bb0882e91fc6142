/*
 * Binds the item_dog_service layout: a ConstraintLayout root and eight child views, each kept in a
 * final public field. inflate with only an inflater delegates to the three-argument inflate, which
 * inflates the layout and then hands the root to bind. bind resolves the children one at a time
 * and either returns a complete binding or throws a NullPointerException for the first id that has
 * no matching view.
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

public final class ItemDogServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoMap;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView tvLocation;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTime;

  private ItemDogServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoMap,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMap, @NonNull TextView tvAddress,
      @NonNull ImageView tvLocation, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.ivGoMap = ivGoMap;
    this.ivLocation = ivLocation;
    this.ivMap = ivMap;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. Attaching happens only in the check below,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_dog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDogServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, so only one missing id is reported
    // even if several views are absent.
    missingId: {
      id = R.id.iv_go_map;
      ImageView ivGoMap = rootView.findViewById(id);
      if (ivGoMap == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_map;
      // Here iv_map only has to be an ImageView. The assignment casts the found view, so a view of
      // another type throws ClassCastException.
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ImageView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      return new ItemDogServiceBinding((ConstraintLayout) rootView, ivGoMap, ivLocation, ivMap,
          tvAddress, tvLocation, tvTag, tvTitle, tvWorkTime);
    }
    // Reached only through a break, with id holding the id whose lookup returned null. The message
    // is "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
