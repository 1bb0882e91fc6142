/*
 * Wraps the dialog_confirm_layout layout: a ConstraintLayout with cancel and OK Buttons, message
 * and title TextViews, and two plain Views. inflate hands the tree to bind, which looks up the six
 * children in turn. bind throws at the first absent child, naming its ID, and builds the holder
 * returned to the caller once all are found.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * view1 and view2 are typed as plain View, so these lookups accept any view class with those
   * IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonCancel, @NonNull Button ButtonOK, @NonNull TextView tvConfirmMessage,
      @NonNull TextView tvConfirmTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonOK = ButtonOK;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmTitle = tvConfirmTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent supplies only layout params. The explicit addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.tv_confirm_message;
      TextView tvConfirmMessage = rootView.findViewById(id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all six IDs resolved.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for a root of any other type.
      return new DialogConfirmLayoutBinding((ConstraintLayout) rootView, ButtonCancel, ButtonOK,
          tvConfirmMessage, tvConfirmTitle, view1, view2);
    }
    // Builds the message from the resource name of the failed ID, for example one ending in
    // id/tv_confirm_title if the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
