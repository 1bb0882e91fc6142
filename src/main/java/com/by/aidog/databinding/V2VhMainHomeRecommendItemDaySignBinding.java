/*
 * Binds the five child views of the v2_vh_main_home_recommend_item_day_sign layout, whose root is
 * a FrameLayout, to final fields. The inflate overloads build the tree and pass its root to bind,
 * which checks each child by id before calling the private constructor.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class V2VhMainHomeRecommendItemDaySignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView, found by R.id.ivAuthor. The same holds for ivContent.
   */
  @NonNull
  public final TextView ivAuthor;

  @NonNull
  public final TextView ivContent;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  private V2VhMainHomeRecommendItemDaySignBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ivAuthor, @NonNull TextView ivContent, @NonNull RoundedImageView ivCover,
      @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivContent = ivContent;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout size attributes are dropped until the caller adds it to a
   * container.
   */
  @NonNull
  public static V2VhMainHomeRecommendItemDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, so the returned view is the layout root. The root is
   * then added by hand, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static V2VhMainHomeRecommendItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_vh_main_home_recommend_item_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike bindings that cast the root up front, this one casts rootView to FrameLayout only after
   * all five lookups succeed. A root of another class therefore gets past the missing-view checks
   * and then throws ClassCastException. Missing children are reported in lookup order, so if both
   * ivCover and tvDay are absent, the message names ivCover.
   */
  @NonNull
  public static V2VhMainHomeRecommendItemDaySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAuthor;
      TextView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivContent;
      TextView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      return new V2VhMainHomeRecommendItemDaySignBinding((FrameLayout) rootView, ivAuthor, ivContent,
          ivCover, tvDate, tvDay);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
