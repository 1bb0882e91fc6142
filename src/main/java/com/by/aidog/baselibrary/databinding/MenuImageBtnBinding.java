/*
 * Binds R.layout.menu_image_btn, a FrameLayout root holding one required DogImageView. inflate
 * loads the layout and delegates to bind, which either finds that view by ID and returns the
 * binding or throws naming the missing ID.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.lanvidor.library.widget.DogImageView;

public final class MenuImageBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DogImageView dogImageView;

  private MenuImageBtnBinding(@NonNull FrameLayout rootView, @NonNull DogImageView dogImageView) {
    this.rootView = rootView;
    this.dogImageView = dogImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuImageBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuImageBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachment follows the flag, and with attachToParent true a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.menu_image_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuImageBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any missing-view error names dogImageView.
      id = R.id.dogImageView;
      DogImageView dogImageView = rootView.findViewById(id);
      if (dogImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // succeeds.
      return new MenuImageBtnBinding((FrameLayout) rootView, dogImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
