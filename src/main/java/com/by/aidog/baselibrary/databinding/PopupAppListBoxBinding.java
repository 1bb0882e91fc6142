/*
 * Holds the popup_app_list_box layout: a root FrameLayout and one DogRecyclerView. inflate creates
 * the tree and hands it to bind. bind finds the list by id and throws a NullPointerException
 * naming that id when the list is absent.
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
import com.by.aidog.baselibrary.widget.DogRecyclerView;

public final class PopupAppListBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DogRecyclerView recyclerView;

  private PopupAppListBoxBinding(@NonNull FrameLayout rootView,
      @NonNull DogRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppListBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppListBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always receives the inflated
    // root, never the parent. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_app_list_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppListBoxBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // There is only one required child, so every failure path reports recyclerView.
    missingId: {
      id = R.id.recyclerView;
      DogRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for. A top element other than a FrameLayout throws a
      // ClassCastException.
      return new PopupAppListBoxBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
