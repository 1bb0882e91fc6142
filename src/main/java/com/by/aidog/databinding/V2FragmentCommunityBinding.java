/*
 * Binds the v2_fragment_community layout: six child views, including a SlidingTabLayout and a
 * ViewPager, plus the ConstraintLayout root. Creation always goes through bind, either directly on
 * an existing view or via inflate, and bind checks each id before constructing, so every field of
 * a returned binding is non-null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class V2FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by the id cl, held apart from the root; if the root itself carried
   * that id, findViewById would return the root here.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The id iv_back also appears in another layout, but this binding requires the view under it to
   * be an ImageButton.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private V2FragmentCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageButton ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivSubmit,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSubmit = ivSubmit;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below, so bind receives the ConstraintLayout root even when
    // attaching.
    View root = inflater.inflate(R.layout.v2_fragment_community, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six checks run cl, iv_back, iv_search, iv_submit, tabLayout, viewPager in that order; the
    // first absent one is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout top element; any other type throws
      // ClassCastException here.
      return new V2FragmentCommunityBinding((ConstraintLayout) rootView, cl, ivBack, ivSearch,
          ivSubmit, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
