/*
 * Binds the mall search layout to typed fields: the ConstraintLayout root plus seven children
 * found by id, among them an EditText, a FrameLayout and two nested ConstraintLayouts. Both
 * inflate overloads inflate the layout and hand the result to bind, which is also the entry point
 * for a view inflated elsewhere. bind searches for each child in a fixed order and either returns
 * a fully populated binding or throws, so a caller never sees a null field.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class FragmentMallSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout flSearchContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final TextView tvCancel;

  private FragmentMallSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull EditText editSearch,
      @NonNull ConstraintLayout flSearchContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout searchBox,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.container = container;
    this.editSearch = editSearch;
    this.flSearchContainer = flSearchContainer;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.searchBox = searchBox;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's own layout attributes get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true because with true the inflater would
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the view being searched,
    // which skips the constructor call.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flSearchContainer;
      ConstraintLayout flSearchContainer = (ConstraintLayout) rootView.findViewById(id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchBox;
      ConstraintLayout searchBox = (ConstraintLayout) rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type given
      // to bind throws ClassCastException here, after all seven lookups have succeeded.
      return new FragmentMallSearchBinding((ConstraintLayout) rootView, container, editSearch,
          flSearchContainer, ivClose, ivSearch, searchBox, tvCancel);
    }
    // getResourceName turns the int id into its resource name, so a missing tvCancel is reported
    // by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
