/*
 * Binds the activity_dog_photo layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the RecyclerView and toolbar by id and keeps them with the root in an
 * immutable holder. Callers set getRoot as the content view and reach the children through the
 * public fields.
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

public final class ActivityDogPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDogPhoto;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityDogPhotoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build fitting layout params for the root, while
    // attaching is left to the flag below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogPhotoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding that view's id, so the exception names the
    // first view that was not found.
    missingId: {
      id = R.id.rv_dog_photo;
      RecyclerView rvDogPhoto = rootView.findViewById(id);
      if (rvDogPhoto == null) {
        break missingId;
      }
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      return new ActivityDogPhotoBinding((LinearLayout) rootView, rvDogPhoto, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
