/*
 * Wraps the activity_select_city_layout_head layout, a TableRow root with two text views. Either
 * inflate method inflates without attaching, optionally adds the root to a parent, and calls bind.
 * bind finds tv_city_title and then tvNoSelect, failing with a NullPointerException that names the
 * missing id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ActivitySelectCityLayoutHeadBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvNoSelect;

  private ActivitySelectCityLayoutHeadBinding(@NonNull TableRow rootView,
      @NonNull TextView tvCityTitle, @NonNull TextView tvNoSelect) {
    this.rootView = rootView;
    this.tvCityTitle = tvCityTitle;
    this.tvNoSelect = tvNoSelect;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityLayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityLayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own TableRow, which the cast in
    // bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_select_city_layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityLayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    // If tv_city_title is missing, the break leaves id at R.id.tv_city_title and tvNoSelect is
    // never looked up.
    missingId: {
      id = R.id.tv_city_title;
      TextView tvCityTitle = rootView.findViewById(id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvNoSelect;
      TextView tvNoSelect = rootView.findViewById(id);
      if (tvNoSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TableRow.
      return new ActivitySelectCityLayoutHeadBinding((TableRow) rootView, tvCityTitle, tvNoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
