/*
 * Gives typed access to a pet-kind list row made of a round image and a name label. inflate loads
 * the row layout and passes it to bind. bind looks up the image first and the label second, then
 * wraps both with the ConstraintLayout root. If either id is absent from the row, bind throws with
 * that id's resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ActivitySelectPetKindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPetHead;

  @NonNull
  public final TextView tvName;

  private ActivitySelectPetKindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPetHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civPetHead = civPetHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPetKindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPetKindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. addView attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_pet_kind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPetKindItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id tracks the current one. A row missing both views reports
    // civPetHead, because the block breaks at the first failure.
    missingId: {
      id = R.id.civPetHead;
      CircleImageView civPetHead = rootView.findViewById(id);
      if (civPetHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitySelectPetKindItemBinding((ConstraintLayout) rootView, civPetHead, tvName);
    }
    // Converts the failing id to its resource name so the exception text points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
