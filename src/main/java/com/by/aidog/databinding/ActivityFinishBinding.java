/*
 * Binds the activity_finish layout, rooted at a ConstraintLayout, to five typed child views: a
 * RoundedImageView banner, an ImageView, a toolbar and two TextViews. Both inflate overloads end
 * in bind. bind either returns an instance in which every field holds a found view, or throws
 * naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvState;

  private ActivityFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView banner, @NonNull ImageView imageView16,
      @NonNull DogToolbar toolbar, @NonNull TextView tvDes, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView16 = imageView16;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and lacks container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so a supplied parent only shapes the root's layout params; attachToParent
    // requires a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits at the first null, so only one id is ever reported; e.g. if both banner and
    // tv_state are absent, only banner is named.
    missingId: {
      id = R.id.banner;
      RoundedImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a different root type throws ClassCastException here.
      return new ActivityFinishBinding((ConstraintLayout) rootView, banner, imageView16, toolbar,
          tvDes, tvState);
    }
    // The message carries the resource name of whichever lookup left id set when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
