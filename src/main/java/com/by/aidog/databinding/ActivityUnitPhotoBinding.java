/*
 * Gives typed access to the activity_unit_photo layout's RecyclerView and DogToolbar under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind fails fast
 * with a NullPointerException carrying the resource name when either child is absent.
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
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityUnitPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDogPhoto;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityUnitPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDogPhoto, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.rvDogPhoto = rvDogPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the root is added to parent
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_unit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The RecyclerView is checked first, so a tree lacking both views reports rv_dog_photo.
    missingId: {
      id = R.id.rv_dog_photo;
      RecyclerView rvDogPhoto = rootView.findViewById(R.id.rv_dog_photo);
      if (rvDogPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the cast requires the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ActivityUnitPhotoBinding((LinearLayout) rootView, rvDogPhoto, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
