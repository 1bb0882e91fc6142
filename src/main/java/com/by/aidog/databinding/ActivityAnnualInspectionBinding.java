/*
 * Gives typed access to the views of the activity_annual_inspection layout, including a
 * RecyclerView and a ConstraintLayout nested inside the root ConstraintLayout. Both inflate
 * overloads end in bind, which checks six ids in a fixed order. It throws a NullPointerException
 * naming the first id absent, and only a complete set produces a binding.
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

public final class ActivityAnnualInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view1;

  private ActivityAnnualInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView rvList, @NonNull DogToolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tvNext, @NonNull View view1) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvNext = tvNext;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own top view; when
    // attachToParent is true the view is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_annual_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualInspectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cl_empty;
      // cl_empty is looked up as a ConstraintLayout distinct from the root, so the layout needs a
      // second ConstraintLayout carrying that id.
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; another root type throws
      // ClassCastException even after every child was found.
      return new ActivityAnnualInspectionBinding((ConstraintLayout) rootView, clEmpty, rvList,
          toolbar, tv1, tvNext, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
