/*
 * Wraps one inflated dialog layout and holds direct references to its two required child views,
 * found once by ID. Both inflate overloads build the view tree and pass it to bind. bind checks
 * each child in a fixed order and only then creates the object. Callers then use ivClose and ivOk,
 * and attach getRoot() themselves unless they asked inflate to do it.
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

public final class DialogWalkingExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivOk;

  private DialogWalkingExampleBinding(@NonNull ConstraintLayout rootView, @NonNull View ivClose,
      @NonNull View ivOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalkingExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalkingExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_walking_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalkingExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      View ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      View ivOk = rootView.findViewById(R.id.iv_ok);
      if (ivOk == null) {
        id = R.id.iv_ok;
        break missingId;
      }
      // Reached only when both lookups return non-null; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogWalkingExampleBinding((ConstraintLayout) rootView, ivClose, ivOk);
    }
    // Example: if iv_close is found but iv_ok is not, id holds R.id.iv_ok and the message ends
    // with its full resource name, such as package:id/iv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
