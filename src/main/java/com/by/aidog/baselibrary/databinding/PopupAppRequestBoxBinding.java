/*
 * Gives typed access to popup_app_request_box: a message TextView, a RecyclerView of buttons and
 * three containers. Both inflate overloads end in bind. bind looks up flContainer, llContainer,
 * rlvBtns and tvMessage by id, in that order, and stops at the first missing one, reporting its
 * name. flPopupContainer is the root FrameLayout itself, the same object getRoot returns, not a
 * separate child.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class PopupAppRequestBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flPopupContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rlvBtns;

  @NonNull
  public final TextView tvMessage;

  private PopupAppRequestBoxBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flPopupContainer,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rlvBtns,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flPopupContainer = flPopupContainer;
    this.llContainer = llContainer;
    this.rlvBtns = rlvBtns;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppRequestBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppRequestBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root remains the inflated view because attachment is done by hand below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_app_request_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppRequestBoxBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // The order of the lookups decides which id is reported. For example, a layout that lacks both
    // llContainer and tvMessage reports llContainer, because it is checked first.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // flPopupContainer aliases the root rather than being found by id. A root that is not a
      // FrameLayout throws a ClassCastException here.
      FrameLayout flPopupContainer = (FrameLayout) rootView;

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rlvBtns;
      RecyclerView rlvBtns = rootView.findViewById(id);
      if (rlvBtns == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new PopupAppRequestBoxBinding((FrameLayout) rootView, flContainer, flPopupContainer,
          llContainer, rlvBtns, tvMessage);
    }
    // The message carries the full resource name of the first missing child, taken from the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
