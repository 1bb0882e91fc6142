/*
 * Binds the gv_filter_image layout. inflate creates the tree and optionally adds it to a parent.
 * bind then looks up the rounded image, the ll_del image and the duration text in that order and
 * wraps them with the root. A missing child aborts with an exception naming it, so a returned
 * holder always has all three views.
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

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView fiv;

  /**
   * Despite its name, this is typed as an ImageView and is cast to one during lookup.
   */
  @NonNull
  public final ImageView llDel;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView fiv,
      @NonNull ImageView llDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.llDel = llDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The shared id variable records which lookup failed. If fiv is found but ll_del is not,
    // control leaves the block with id equal to R.id.ll_del, and that name goes into the message.
    missingId: {
      id = R.id.fiv;
      RoundedImageView fiv = (RoundedImageView) rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.ll_del;
      ImageView llDel = (ImageView) rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new GvFilterImageBinding((ConstraintLayout) rootView, fiv, llDel, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
