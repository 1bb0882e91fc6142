/*
 * Wraps the popup_open_gps_permission_tosat layout, exposing its ConstraintLayout root, two
 * ImageView children and three TextView children. Either inflate overload inflates the layout and,
 * only when asked, adds it to parent before calling bind. bind checks ivImg, tv1, tv2, tv3 and
 * tvClose in that order and throws on the first absent one, so every instance carries all five
 * views.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class PopupOpenGpsPermissionTosatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView tvClose;

  private PopupOpenGpsPermissionTosatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenGpsPermissionTosatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenGpsPermissionTosatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView that follows does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_open_gps_permission_tosat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenGpsPermissionTosatBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id unchanged and skips the constructor call.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // tvClose is an ImageView, and a view of another class under this id makes the assignment
      // throw ClassCastException.
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new PopupOpenGpsPermissionTosatBinding((ConstraintLayout) rootView, ivImg, tv1, tv2,
          tv3, tvClose);
    }
    // Example: with ivImg, tv1 and tv2 found and tv3 absent, id is R.id.tv3, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
