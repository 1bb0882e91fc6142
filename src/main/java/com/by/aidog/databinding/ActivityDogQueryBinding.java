/*
 * Binds the activity_dog_query layout to typed fields: inflate creates the view tree from that
 * layout, and bind resolves three ImageViews, the toolbar and a TextView by id, keeping them with
 * the ConstraintLayout root. An instance is built only once all of these views are found, so its
 * fields never need null checks.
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

public final class ActivityDogQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvNfc;

  private ActivityDogQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivScan, @NonNull ImageView ivScan2,
      @NonNull DogToolbar toolbar, @NonNull TextView tvNfc) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivScan = ivScan;
    this.ivScan2 = ivScan2;
    this.toolbar = toolbar;
    this.tvNfc = tvNfc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dog_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogQueryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if iv_scan and tv_nfc
    // are both absent, id still holds R.id.iv_scan when the block is left, and tv_nfc is never
    // searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan2;
      ImageView ivScan2 = rootView.findViewById(id);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nfc;
      TextView tvNfc = rootView.findViewById(id);
      if (tvNfc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all five views are found, and
      // throws ClassCastException if the root is another type.
      return new ActivityDogQueryBinding((ConstraintLayout) rootView, imageView, ivScan, ivScan2,
          toolbar, tvNfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
