/*
 * Exposes the views of popup_app_toast_box: two FrameLayouts and a message TextView. inflate
 * builds the tree and calls bind. bind finds flContainer and then tvMessage by id, throwing for
 * the first that is absent. flPopupContainer is the root view cast to FrameLayout, so it and
 * getRoot are one object.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class PopupAppToastBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flPopupContainer;

  @NonNull
  public final TextView tvMessage;

  private PopupAppToastBoxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flPopupContainer, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flPopupContainer = flPopupContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppToastBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppToastBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here plus the manual addView keeps the returned binding rooted at the inflated view. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_app_toast_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppToastBoxBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // Two lookups give two exits. If flContainer is absent, tvMessage is never searched for.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // flPopupContainer is the same object as the root, obtained by a cast. A non-FrameLayout
      // root throws a ClassCastException.
      FrameLayout flPopupContainer = (FrameLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new PopupAppToastBoxBinding((FrameLayout) rootView, flContainer, flPopupContainer,
          tvMessage);
    }
    // The id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
