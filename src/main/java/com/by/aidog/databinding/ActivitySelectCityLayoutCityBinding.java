/*
 * Wraps the activity_select_city_layout_city layout, whose ConstraintLayout root also serves as
 * clHistory and holds three text views. bind casts the root, then finds textCity, tv_index and
 * tv_province in that order, throwing a NullPointerException that names the first one absent.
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

public final class ActivitySelectCityLayoutCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProvince;

  private ActivitySelectCityLayoutCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull TextView textCity, @NonNull TextView tvIndex,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.textCity = textCity;
    this.tvIndex = tvIndex;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityLayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root, then attaches by hand
   * only when asked; a null parent is allowed only with attachToParent false.
   */
  @NonNull
  public static ActivitySelectCityLayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city_layout_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityLayoutCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is stored, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.textCity;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // Root and clHistory are passed as the same view, so getRoot() and clHistory return the same
      // object.
      return new ActivitySelectCityLayoutCityBinding((ConstraintLayout) rootView, clHistory,
          textCity, tvIndex, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
