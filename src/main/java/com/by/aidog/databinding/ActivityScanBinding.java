/*
 * Wraps the activity_scan layout, a ConstraintLayout root with a back button, four image views, an
 * AutoFitTextureView and three tag text views. Either inflate method, or a direct call to bind,
 * yields an instance. bind finds the nine children by id in a fixed order and throws a
 * NullPointerException with the name of the first one that is absent.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.scanlibrary.AutoFitTextureView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton rather than a plain ImageView, so a view with id iv_back of another type fails
   * the typed lookup in bind.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivScan1;

  @NonNull
  public final ImageView ivScan2;

  /**
   * Typed as AutoFitTextureView from the scan library, so the view with id textrueVieww must be
   * that class or a subclass.
   */
  @NonNull
  public final AutoFitTextureView textrueVieww;

  @NonNull
  public final ImageView tvPhoto;

  @NonNull
  public final ImageView tvPhotoHint;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
      @NonNull ImageView ivScan1, @NonNull ImageView ivScan2,
      @NonNull AutoFitTextureView textrueVieww, @NonNull ImageView tvPhoto,
      @NonNull ImageView tvPhotoHint, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScan1 = ivScan1;
    this.ivScan2 = ivScan2;
    this.textrueVieww = textrueVieww;
    this.tvPhoto = tvPhoto;
    this.tvPhotoHint = tvPhotoHint;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent before binding when attachToParent is true, so on a missing id the
   * root stays in parent while the exception propagates.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose own type is ConstraintLayout and whose subtree contains the nine ids,
   * whether it came from inflate or from a hierarchy that is already inflated.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // The block ends normally only through the return; reaching the lines after it means some
    // lookup gave null.
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // The id is stored before each lookup, so if the texture view is missing, id is left at
      // R.id.textrueVieww after the three lookups before it have already passed.
      id = R.id.textrueVieww;
      AutoFitTextureView textrueVieww = rootView.findViewById(id);
      if (textrueVieww == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      ImageView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_hint;
      ImageView tvPhotoHint = rootView.findViewById(id);
      if (tvPhotoHint == null) {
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

      return new ActivityScanBinding((ConstraintLayout) rootView, ivBack, ivScan1, ivScan2,
          textrueVieww, tvPhoto, tvPhotoHint, tvTag1, tvTag2, tvTag3);
    }
    // Converts the saved numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
