/*
 * Binds one cell of a picture picker: a ConstraintLayout with a custom check box, a rounded image
 * and a time label. inflate builds the cell and hands its root to bind, which resolves each child
 * by id and throws naming the first one not found. The field types are the custom view classes, so
 * findViewById's result must really be those classes or the assignment fails at run time.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHolderSelectPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogCheckBox checkBox;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView tvTime;

  private ViewHolderSelectPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogCheckBox checkBox, @NonNull RoundedImageView imageView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the cell correct layout params without attaching it.
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSelectPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.checkBox;
      // This assignment expects the view under checkBox to be a DogCheckBox. A plain check box
      // there would throw ClassCastException rather than the missing-view error.
      DogCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The field name tvTime differs from the id name tv_time, so the error message shows tv_time
      // when this view is absent.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found; a non-ConstraintLayout root
      // fails here.
      return new ViewHolderSelectPictureBinding((ConstraintLayout) rootView, checkBox, imageView,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
