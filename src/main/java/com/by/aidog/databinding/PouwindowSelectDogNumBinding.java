/*
 * Binds the pouwindow_select_dog_num layout: a ConstraintLayout root holding a RecyclerView and a
 * plain View, both found by id. inflate builds the tree, optionally adds it to the parent, and
 * passes it to bind, which checks rv_pop and then viewTop before building the binding.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class PouwindowSelectDogNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPop;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  private PouwindowSelectDogNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvPop = rvPop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PouwindowSelectDogNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PouwindowSelectDogNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps parent only as a source of layout parameters.
    View root = inflater.inflate(R.layout.pouwindow_select_dog_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PouwindowSelectDogNumBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error message.
    int id;
    // A missing rv_pop breaks out before viewTop is looked up, so the error names rv_pop even when
    // both are absent.
    missingId: {
      id = R.id.rv_pop;
      RecyclerView rvPop = rootView.findViewById(id);
      if (rvPop == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new PouwindowSelectDogNumBinding((ConstraintLayout) rootView, rvPop, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
