/*
 * Binds the fragment_home_service layout. Both inflate paths end in bind, which finds six child
 * views by id under a ConstraintLayout root and stores them as final fields, or throws and names
 * the first id not found. Lookups stop at the first miss, so later views are never searched for.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class FragmentHomeServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed as plain View, so any widget with id view6 satisfies the lookup and no cast can fail for
   * it.
   */
  @NonNull
  public final View view6;

  /**
   * Parameter order must match the call in bind. imageView6, ivBack and ivDown are all ImageViews,
   * so a swap would compile yet bind the wrong views.
   */
  private FragmentHomeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView imageView6, @NonNull ImageView ivBack,
      @NonNull ImageView ivDown, @NonNull TextView tvCity, @NonNull View view6) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageView6 = imageView6;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.tvCity = tvCity;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root, not the parent. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // Field names are camel case, but these ids use underscores, so ivBack, ivDown and tvCity
      // are looked up under iv_back, iv_down and tv_city.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      return new FragmentHomeServiceBinding((ConstraintLayout) rootView, frame, imageView6, ivBack,
          ivDown, tvCity, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
