/*
 * Maps the views of R.layout.circle_item_agree_bar, a LinearLayout root with seven required
 * descendants, onto final fields. Callers either inflate, which loads the layout and delegates to
 * bind, or call bind on a view they already inflated. bind looks up each child by ID in a fixed
 * order. It either returns a binding with every field set or throws, so a returned instance never
 * holds a null view.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.checkbox.DogAgreeCheckBox2;

public final class CircleItemAgreeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogAgreeCheckBox2 dogAgreeCheckBox;

  @NonNull
  public final FrameLayout flShareContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAgreeContainer;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvLookNumber;

  private CircleItemAgreeBarBinding(@NonNull LinearLayout rootView,
      @NonNull DogAgreeCheckBox2 dogAgreeCheckBox, @NonNull FrameLayout flShareContainer,
      @NonNull ImageView ivComment, @NonNull ImageView ivShare, @NonNull LinearLayout llAgreeContainer,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvLookNumber) {
    this.rootView = rootView;
    this.dogAgreeCheckBox = dogAgreeCheckBox;
    this.flShareContainer = flShareContainer;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.llAgreeContainer = llAgreeContainer;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLookNumber = tvLookNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleItemAgreeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleItemAgreeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that attachment is decided only by the flag
    // below; parent is passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.circle_item_agree_bar, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemAgreeBarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; falling through to the
    // return means all seven views were found.
    missingId: {
      id = R.id.dogAgreeCheckBox;
      DogAgreeCheckBox2 dogAgreeCheckBox = rootView.findViewById(id);
      if (dogAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.flShareContainer;
      FrameLayout flShareContainer = rootView.findViewById(id);
      if (flShareContainer == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAgreeContainer;
      LinearLayout llAgreeContainer = rootView.findViewById(id);
      if (llAgreeContainer == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_number;
      TextView tvLookNumber = rootView.findViewById(id);
      if (tvLookNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CircleItemAgreeBarBinding((LinearLayout) rootView, dogAgreeCheckBox,
          flShareContainer, ivComment, ivShare, llAgreeContainer, tvLikeNumber, tvLookNumber);
    }
    // Example: if ivComment is absent, dogAgreeCheckBox and flShareContainer are found, the third
    // lookup returns null and id still equals R.id.ivComment, so the message names that ID's
    // resource name in package:type/entry form. ivShare and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
