/*
 * Gives typed, final references to the nine child views of the item_dog_service1 layout and to its
 * ConstraintLayout root. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each child by id in a fixed order and builds the instance only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id not
 * found.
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

public final class ItemDogService1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoMap;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RoundedImageView ivMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView tvLocation;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTime;

  private ItemDogService1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoMap,
      @NonNull ImageView ivLocation, @NonNull RoundedImageView ivMap, @NonNull TextView tvAddress,
      @NonNull ImageView tvLocation, @NonNull TextView tvTag, @NonNull TextView tvTag1,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.ivGoMap = ivGoMap;
    this.ivLocation = ivLocation;
    this.ivMap = ivMap;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDogService1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDogService1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the check below decides whether to attach. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_dog_service1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDogService1Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so a break out of this block leaves id at
    // the first missing view. For example, if tv_tag is absent, the five earlier lookups pass and
    // id ends as R.id.tv_tag.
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
      RoundedImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      // The found view is assigned to an ImageView, so the view carrying this id must be an
      // ImageView or a subclass, or a ClassCastException is thrown.
      ImageView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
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

      // Casting the root means a root that is not a ConstraintLayout fails with
      // ClassCastException, even after all children were found.
      return new ItemDogService1Binding((ConstraintLayout) rootView, ivGoMap, ivLocation, ivMap,
          tvAddress, tvLocation, tvTag, tvTag1, tvTitle, tvWorkTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
