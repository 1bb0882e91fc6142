/*
 * Wraps the activity_select_city layout: a LinearLayout root holding a SymptomQuickIndexView, a
 * RecyclerView, a DogToolbar, two TableRows and two text views. inflate and bind both end in one
 * check of all seven ids in a fixed order. A NullPointerException names the first missing id, so
 * every field of a returned instance is set.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.dorsator.app.widget.SymptomQuickIndexView;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Requires the view with id quickIndexView to be a SymptomQuickIndexView or a subclass, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SymptomQuickIndexView quickIndexView;

  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TableRow trSearch;

  @NonNull
  public final TableRow trSelectCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoOpenGPS;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull SymptomQuickIndexView quickIndexView, @NonNull RecyclerView rlvCity,
      @NonNull DogToolbar toolbar, @NonNull TableRow trSearch, @NonNull TableRow trSelectCity,
      @NonNull TextView tvLocation, @NonNull TextView tvNoOpenGPS) {
    this.rootView = rootView;
    this.quickIndexView = quickIndexView;
    this.rlvCity = rlvCity;
    this.toolbar = toolbar;
    this.trSearch = trSearch;
    this.trSelectCity = trSelectCity;
    this.tvLocation = tvLocation;
    this.tvNoOpenGPS = tvNoOpenGPS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does seven lookups in rootView's subtree; the id is set before each one, so the error path
   * after the block can name whichever lookup failed.
   */
  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are read exactly as declared, so quickIndexView and tvNoOpenGPS are camelCase in R.id
      // while the others use underscores; renaming an id in the layout breaks this line at build
      // time.
      id = R.id.quickIndexView;
      SymptomQuickIndexView quickIndexView = rootView.findViewById(id);
      if (quickIndexView == null) {
        break missingId;
      }

      id = R.id.rlv_city;
      RecyclerView rlvCity = rootView.findViewById(id);
      if (rlvCity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tr_search;
      TableRow trSearch = rootView.findViewById(id);
      if (trSearch == null) {
        break missingId;
      }

      id = R.id.tr_select_city;
      TableRow trSelectCity = rootView.findViewById(id);
      if (trSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoOpenGPS;
      TextView tvNoOpenGPS = rootView.findViewById(id);
      if (tvNoOpenGPS == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a LinearLayout, even when
      // every child was found.
      return new ActivitySelectCityBinding((LinearLayout) rootView, quickIndexView, rlvCity, toolbar,
          trSearch, trSelectCity, tvLocation, tvNoOpenGPS);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
