/*
 * Gives typed access to the hot-city layout. The inflate methods load the layout resource and hand
 * its root to bind. bind looks up the one RecyclerView by id and wraps it with the root in an
 * immutable holder. If the view is missing, bind throws rather than returning a partly filled
 * binding.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ActivitySelectCityLayoutHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvHotCities;

  private ActivitySelectCityLayoutHotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvHotCities) {
    this.rootView = rootView;
    this.rlvHotCities = rlvHotCities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityLayoutHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityLayoutHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the addView call below, so a null parent combined with attachToParent
    // true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_select_city_layout_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityLayoutHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is stored before each lookup, so when the block is left early it names the view that
    // was absent.
    missingId: {
      id = R.id.rlv_hot_cities;
      RecyclerView rlvHotCities = rootView.findViewById(id);
      if (rlvHotCities == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectCityLayoutHotBinding((LinearLayout) rootView, rlvHotCities);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
