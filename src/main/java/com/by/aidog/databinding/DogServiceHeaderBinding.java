/*
 * Wraps a header layout: a ConstraintLayout root holding one background ImageView and seven
 * TextViews, each required. Both inflate overloads create the tree and pass it to bind. bind looks
 * up each child by ID in declaration order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Once bind succeeds, every public field refers to a view
 * inside getRoot(), so callers can set text or listeners without searching again.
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

public final class DogServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAs;

  @NonNull
  public final TextView tvBidDogCard;

  @NonNull
  public final TextView tvDogCardChange;

  @NonNull
  public final TextView tvElectronicDogCard;

  @NonNull
  public final TextView tvHandlingProcedures;

  @NonNull
  public final TextView tvProgressQuery;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so each field is non-null for the binding's lifetime.
   */
  private DogServiceHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvAddress, @NonNull TextView tvAs, @NonNull TextView tvBidDogCard,
      @NonNull TextView tvDogCardChange, @NonNull TextView tvElectronicDogCard,
      @NonNull TextView tvHandlingProcedures, @NonNull TextView tvProgressQuery) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAddress = tvAddress;
    this.tvAs = tvAs;
    this.tvBidDogCard = tvBidDogCard;
    this.tvDogCardChange = tvDogCardChange;
    this.tvElectronicDogCard = tvElectronicDogCard;
    this.tvHandlingProcedures = tvHandlingProcedures;
    this.tvProgressQuery = tvProgressQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dog_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogServiceHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Lookups run from ivBg to tvProgressQuery, so when several IDs are absent only the earliest
    // in this order is reported. findViewById searches the root and all its descendants, so how
    // deeply a view is nested does not matter.
    missingId: {
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }
      TextView tvAs = rootView.findViewById(R.id.tv_as);
      if (tvAs == null) {
        id = R.id.tv_as;
        break missingId;
      }
      TextView tvBidDogCard = rootView.findViewById(R.id.tv_bid_dog_card);
      if (tvBidDogCard == null) {
        id = R.id.tv_bid_dog_card;
        break missingId;
      }
      TextView tvDogCardChange = rootView.findViewById(R.id.tv_dog_card_change);
      if (tvDogCardChange == null) {
        id = R.id.tv_dog_card_change;
        break missingId;
      }
      TextView tvElectronicDogCard = rootView.findViewById(R.id.tv_electronic_dog_card);
      if (tvElectronicDogCard == null) {
        id = R.id.tv_electronic_dog_card;
        break missingId;
      }
      TextView tvHandlingProcedures = rootView.findViewById(R.id.tv_handling_procedures);
      if (tvHandlingProcedures == null) {
        id = R.id.tv_handling_procedures;
        break missingId;
      }
      TextView tvProgressQuery = rootView.findViewById(R.id.tv_progress_query);
      if (tvProgressQuery == null) {
        id = R.id.tv_progress_query;
        break missingId;
      }
      // All eight lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new DogServiceHeaderBinding((ConstraintLayout) rootView, ivBg, tvAddress, tvAs,
          tvBidDogCard, tvDogCardChange, tvElectronicDogCard, tvHandlingProcedures,
          tvProgressQuery);
    }
    // Example: if ivBg through tvBidDogCard are found but tv_dog_card_change is absent, id holds
    // R.id.tv_dog_card_change and the message ends with a name such as
    // package:id/tv_dog_card_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
