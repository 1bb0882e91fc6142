/*
 * Binds R.layout.dialog_permission, a ConstraintLayout root with two buttons, an icon and two text
 * views, to final fields. inflate loads the layout unattached, optionally adds it to a parent and
 * then calls bind. bind looks up each of the five children in a fixed order. It returns a binding
 * only when all of them exist, otherwise it throws with the name of the first missing ID.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonCancel,
      @NonNull Button ButtonOK, @NonNull ImageView ivIcon, @NonNull TextView title,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonOK = ButtonOK;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the view is never attached during inflation;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the report: if both Button_Cancel and Button_OK are missing,
    // only Button_Cancel is named.
    missingId: {
      id = R.id.Button_Cancel;
      Button ButtonCancel = rootView.findViewById(id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.Button_OK;
      Button ButtonOK = rootView.findViewById(id);
      if (ButtonOK == null) {
        break missingId;
      }

      // Uses the same ID name, iv_icon, as DialogMapLocationBinding; each layout is searched
      // separately through its own root.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another type throws ClassCastException after
      // every lookup has passed.
      return new DialogPermissionBinding((ConstraintLayout) rootView, ButtonCancel, ButtonOK,
          ivIcon, title, tvContent);
    }
    // Example: with title absent, the buttons and iv_icon are found, id equals R.id.title at the
    // break, and the message names title; tv_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
