/*
 * Binds the toolbar and a plain View with id view1 inside the card-change layout to typed fields,
 * rooted at a ConstraintLayout. The inflate overloads inflate the layout and pass the tree to
 * bind. bind checks toolbar and then view1, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityDogCardChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final View view1;

  private ActivityDogCardChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogToolbar toolbar, @NonNull View view1) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogCardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogCardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_dog_card_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogCardChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast is needed because view1 is kept as a plain View, so any view type with this id is
      // accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityDogCardChangeBinding((ConstraintLayout) rootView, toolbar, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
