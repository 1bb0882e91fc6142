/*
 * Binds the activity_prepare_scan layout to typed fields: one open image, four scan images, a
 * toolbar, three tag texts and one plain view under a ConstraintLayout root. Callers either
 * inflate through one of the two inflate methods or pass an existing root to bind. Both paths end
 * in bind's ordered lookup of ten ids, which throws on the first absent one, so a returned
 * instance has every field set.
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
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityPrepareScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  /**
   * The four scan images are separate fields with separate ids. bind checks them in order from
   * iv_scan1 to iv_scan4 and fails on the first one missing.
   */
  @NonNull
  public final ImageView ivScan1;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final ImageView ivScan3;

  @NonNull
  public final ImageView ivScan4;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final View view1;

  private ActivityPrepareScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpen,
      @NonNull ImageView ivScan1, @NonNull ImageView ivScan2, @NonNull ImageView ivScan3,
      @NonNull ImageView ivScan4, @NonNull DogToolbar toolbar, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull View view1) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.ivScan1 = ivScan1;
    this.ivScan2 = ivScan2;
    this.ivScan3 = ivScan3;
    this.ivScan4 = ivScan4;
    this.toolbar = toolbar;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root's layout_
    // attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so it returns the layout root; attachToParent only controls the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prepare_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareScanBinding bind(@NonNull View rootView) {
    int id;
    // Example: with iv_scan3 missing, iv_open, iv_scan1 and iv_scan2 are found, id holds
    // R.id.iv_scan3 at the break, and the thrown message names that resource.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_scan1;
      ImageView ivScan1 = rootView.findViewById(id);
      if (ivScan1 == null) {
        break missingId;
      }

      id = R.id.iv_scan2;
      ImageView ivScan2 = rootView.findViewById(id);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.iv_scan3;
      ImageView ivScan3 = rootView.findViewById(id);
      if (ivScan3 == null) {
        break missingId;
      }

      id = R.id.iv_scan4;
      ImageView ivScan4 = rootView.findViewById(id);
      if (ivScan4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ActivityPrepareScanBinding((ConstraintLayout) rootView, ivOpen, ivScan1, ivScan2,
          ivScan3, ivScan4, toolbar, tvTag1, tvTag2, tvTag3, view1);
    }
    // Builds the message from the name of the id the labeled block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
