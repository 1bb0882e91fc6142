/*
 * Binds the activity_manage_plan layout, whose root is a NestedScrollView holding two ImageViews,
 * two RecyclerViews and a DogToolbar. inflate passes the inflated root to bind. bind resolves the
 * five children by id in order and builds the binding only when all exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityManagePlanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvPlaned;

  @NonNull
  public final DogToolbar toobar;

  /**
   * Private, and bind is its only caller, having already rejected null for each child.
   */
  private ActivityManagePlanBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RecyclerView rvPlan, @NonNull RecyclerView rvPlaned,
      @NonNull DogToolbar toobar) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rvPlan = rvPlan;
    this.rvPlaned = rvPlaned;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when asked for, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePlanBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id. For example, a
    // missing rv_planed stops the scan before toobar is searched.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.rv_planed;
      RecyclerView rvPlaned = rootView.findViewById(id);
      if (rvPlaned == null) {
        break missingId;
      }

      id = R.id.toobar;
      DogToolbar toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }

      // Requires the bound root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityManagePlanBinding((NestedScrollView) rootView, iv1, iv2, rvPlan, rvPlaned,
          toobar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
