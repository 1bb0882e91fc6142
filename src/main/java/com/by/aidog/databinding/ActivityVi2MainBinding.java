/*
 * Binds the activity_vi_2_main layout: a ConstraintLayout root with a CommonTabLayout and a
 * ViewStub. inflate builds the tree and bind looks up both children. bind returns a binding only
 * when both are present and otherwise throws NullPointerException with the missing resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityVi2MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewStub vsViewpager;

  private ActivityVi2MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewStub vsViewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vsViewpager = vsViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVi2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVi2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params while still returning
    // the root itself. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vi_2_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVi2MainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // tabLayout is checked before vs_viewpager, so a tree lacking both reports tabLayout.
    missingId: {
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vs_viewpager;
      // A ViewStub removes itself from its parent once inflated. This lookup therefore expects a
      // tree whose stub has not been inflated yet, and the field keeps the stub object itself.
      ViewStub vsViewpager = rootView.findViewById(R.id.vs_viewpager);
      if (vsViewpager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for the cast
      // to hold.
      return new ActivityVi2MainBinding((ConstraintLayout) rootView, tabLayout, vsViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
