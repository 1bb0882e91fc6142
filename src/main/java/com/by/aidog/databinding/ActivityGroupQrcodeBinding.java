/*
 * Binds the activity_group_qrcode layout, rooted at a ConstraintLayout, to nine child views. These
 * include a nested ConstraintLayout, a CircleImageView, a RoundedImageView, two LinearLayouts, and
 * text and image views. inflate creates the tree and delegates to bind, which finds each child by
 * id in declaration order. bind then builds the instance through the private constructor, or
 * throws naming the first id absent from the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGroupQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is found by R.id.constraintLayout, whereas the private root is the view passed to
   * bind; getRoot() returns the root, not this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundedImageView ivQRCode;

  @NonNull
  public final LinearLayout llSavePacture;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tv1;

  /**
   * tv2 is declared and looked up as an ImageView, so code that uses it as a TextView will not
   * compile.
   */
  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tvGroupName;

  private ActivityGroupQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull DogToolbar dogToolbar,
      @NonNull CircleImageView ivHead, @NonNull RoundedImageView ivQRCode,
      @NonNull LinearLayout llSavePacture, @NonNull LinearLayout llScan, @NonNull TextView tv1,
      @NonNull ImageView tv2, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dogToolbar = dogToolbar;
    this.ivHead = ivHead;
    this.ivQRCode = ivQRCode;
    this.llSavePacture = llSavePacture;
    this.llScan = llScan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so parent only provides layout params; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_group_qrcode, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run from constraintLayout to tvGroupName. If ivQRCode is absent, id is left
    // at R.id.ivQRCode, llSavePacture and the later views are never searched, and control jumps to
    // the throw.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      RoundedImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llSavePacture;
      LinearLayout llSavePacture = rootView.findViewById(id);
      if (llSavePacture == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ImageView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityGroupQrcodeBinding((ConstraintLayout) rootView, constraintLayout,
          dogToolbar, ivHead, ivQRCode, llSavePacture, llScan, tv1, tv2, tvGroupName);
    }
    // Only a break gets here, so id names the first missing view, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
