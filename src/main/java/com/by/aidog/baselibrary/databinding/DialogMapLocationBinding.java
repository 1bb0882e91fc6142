/*
 * Binds R.layout.dialog_map_location, a ConstraintLayout root with an icon ImageView and a
 * TextView, to final fields. inflate loads the layout and passes it to bind. bind requires both
 * children and throws, naming the missing one, when either lookup fails.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class DialogMapLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFuntion;

  private DialogMapLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvFuntion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFuntion = tvFuntion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachment happens below only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is checked before tv_funtion, so when both are missing the error names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_funtion;
      TextView tvFuntion = rootView.findViewById(id);
      if (tvFuntion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogMapLocationBinding((ConstraintLayout) rootView, ivIcon, tvFuntion);
    }
    // id still holds the ID from the failed lookup, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
