/*
 * Holds typed references to the views of the popup_picture_select layout, whose root is a
 * FrameLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * seven child views by id and builds the instance through the private constructor. All fields are
 * final and set once, so a binding always refers to one view tree.
 */
package com.by.aidog.databinding;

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

import com.by.aidog.R;

public final class PopupPictureSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cslTake;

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

  private PopupPictureSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cslTake, @NonNull RecyclerView rlvPictures,
      @NonNull TableRow trYes, @NonNull TextView tvCamera, @NonNull TextView tvMumber,
      @NonNull TextView tvOkGo, @NonNull TextView tvPictures) {
    this.rootView = rootView;
    this.cslTake = cslTake;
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
  public static PopupPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The flag then decides whether addView runs, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPictureSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view missing in
    // this order. For example, if rlv_pictures is absent, the csl_take check has already passed,
    // id holds R.id.rlv_pictures, and the five later lookups never run.
    missingId: {
      id = R.id.csl_take;
      ConstraintLayout cslTake = rootView.findViewById(id);
      if (cslTake == null) {
        break missingId;
      }

      id = R.id.rlv_pictures;
      RecyclerView rlvPictures = rootView.findViewById(id);
      if (rlvPictures == null) {
        break missingId;
      }

      id = R.id.tr_yes;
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

      // The cast assumes the layout's top element is a FrameLayout; another root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new PopupPictureSelectBinding((FrameLayout) rootView, cslTake, rlvPictures, trYes,
          tvCamera, tvMumber, tvOkGo, tvPictures);
    }
    // Reached only through a break; it turns the recorded id into its resource name, such as one
    // ending in id/rlv_pictures, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
