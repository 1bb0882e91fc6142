/*
 * Binds the home_dog_service_header layout. inflate makes the tree, and bind looks up an image, a
 * RecyclerView and a text view by id, then stores them with the root. bind throws with the missing
 * child's name rather than returning a holder with gaps, so callers may use all three fields
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class HomeDogServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Only a reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvAddress;

  private HomeDogServiceHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvTab, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rvTab = rvTab;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDogServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDogServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A supplied parent is used for layout params, and addView below
    // attaches when requested, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.home_dog_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDogServiceHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that
    // failed. For example, a layout lacking tv_address gets past iv_bg and rv_tab and reports
    // tv_address.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new HomeDogServiceHeaderBinding((ConstraintLayout) rootView, ivBg, rvTab, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
