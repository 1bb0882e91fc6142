/*
 * Exposes popup_select_picture: a root FrameLayout with a ConstraintLayout, a RecyclerView of
 * pictures, a TableRow and four TextViews. Both inflate overloads hand the root to bind. bind
 * finds csl_take, rlv_pictures, tr_yes, tv_camera, tv_mumber, tv_ok_go and tv_pictures by id, in
 * that order, and throws for the first that is absent. flParentContainer is not looked up: it is
 * the root view itself, the same object getRoot returns.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class PopupSelectPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cslTake;

  @NonNull
  public final FrameLayout flParentContainer;

  @NonNull
  public final RecyclerView rlvPictures;

  @NonNull
  public final TableRow trYes;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvMumber;

  @NonNull
  public final TextView tvOkGo;

  @NonNull
  public final TextView tvPictures;

  private PopupSelectPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cslTake, @NonNull FrameLayout flParentContainer,
      @NonNull RecyclerView rlvPictures, @NonNull TableRow trYes, @NonNull TextView tvCamera,
      @NonNull TextView tvMumber, @NonNull TextView tvOkGo, @NonNull TextView tvPictures) {
    this.rootView = rootView;
    this.cslTake = cslTake;
    this.flParentContainer = flParentContainer;
    this.rlvPictures = rlvPictures;
    this.trYes = trYes;
    this.tvCamera = tvCamera;
    this.tvMumber = tvMumber;
    this.tvOkGo = tvOkGo;
    this.tvPictures = tvPictures;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form ignores the root's layout_ attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view. attaching is done only on request below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPictureBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // Seven lookups run in a fixed order, and the first missing one decides the message. A layout
    // lacking both tv_camera and tv_pictures reports tv_camera.
    missingId: {
      id = R.id.csl_take;
      ConstraintLayout cslTake = rootView.findViewById(id);
      if (cslTake == null) {
        break missingId;
      }

      // flParentContainer aliases the root through a cast. A root that is not a FrameLayout throws
      // a ClassCastException here.
      FrameLayout flParentContainer = (FrameLayout) rootView;

      id = R.id.rlv_pictures;
      RecyclerView rlvPictures = rootView.findViewById(id);
      if (rlvPictures == null) {
        break missingId;
      }

      id = R.id.tr_yes;
      // The TableRow type comes from the variable. A view of another class under tr_yes throws a
      // ClassCastException at the assignment.
      TableRow trYes = rootView.findViewById(id);
      if (trYes == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_mumber;
      TextView tvMumber = rootView.findViewById(id);
      if (tvMumber == null) {
        break missingId;
      }

      id = R.id.tv_ok_go;
      TextView tvOkGo = rootView.findViewById(id);
      if (tvOkGo == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      TextView tvPictures = rootView.findViewById(id);
      if (tvPictures == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and, through flParentContainer, as a
      // field.
      return new PopupSelectPictureBinding((FrameLayout) rootView, cslTake, flParentContainer,
          rlvPictures, trYes, tvCamera, tvMumber, tvOkGo, tvPictures);
    }
    // The id left by the break is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
