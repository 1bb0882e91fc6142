/*
 * Binds the third_login_bar layout: a ConstraintLayout root holding one ThirdPartyLoginBar found
 * by id. inflate builds the tree and optionally attaches it, then bind checks for that single view
 * and wraps both references, or throws an exception naming the missing id.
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
import com.by.aidog.widget.ThirdPartyLoginBar;

public final class ThirdLoginBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThirdPartyLoginBar thirdPartyLoginBar;

  private ThirdLoginBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThirdPartyLoginBar thirdPartyLoginBar) {
    this.rootView = rootView;
    this.thirdPartyLoginBar = thirdPartyLoginBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.third_login_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginBarBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error message.
    int id;
    missingId: {
      id = R.id.thirdPartyLoginBar;
      // findViewById returns a generic type, so a view with this id but another class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      ThirdPartyLoginBar thirdPartyLoginBar = rootView.findViewById(id);
      if (thirdPartyLoginBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ThirdLoginBarBinding((ConstraintLayout) rootView, thirdPartyLoginBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
