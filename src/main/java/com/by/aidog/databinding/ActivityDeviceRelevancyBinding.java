/*
 * Holds typed references to the four required children of the device-relevancy layout plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the result to bind,
 * which is also the entry point for an already inflated tree. bind looks the views up in a fixed
 * order and stops at the first one absent, so the exception names only that view even if several
 * are missing.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityDeviceRelevancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  private ActivityDeviceRelevancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull RecyclerView rvList, @NonNull DogToolbar toolbar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRelevancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRelevancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params while leaving the attach step to the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_relevancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRelevancyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is cl_add, rv_list, toolbar, tv_add: if both cl_add and tv_add are missing,
      // the error reports cl_add.
      id = R.id.cl_add;
      ConstraintLayout clAdd = (ConstraintLayout) rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityDeviceRelevancyBinding((ConstraintLayout) rootView, clAdd, rvList, toolbar,
          tvAdd);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
