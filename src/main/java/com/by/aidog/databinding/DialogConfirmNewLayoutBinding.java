/*
 * Wraps the dialog_confirm_new_layout layout, a ConstraintLayout root with cancel and OK Buttons
 * and message and title TextViews. inflate feeds a freshly built tree to bind, which requires all
 * four children and resolves them in declaration order. Callers get back a holder whose final
 * fields stay bound to those views.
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

public final class DialogConfirmNewLayoutBinding implements ViewBinding {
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

  private DialogConfirmNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonCancel, @NonNull Button ButtonOK, @NonNull TextView tvConfirmMessage,
      @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonOK = ButtonOK;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attachment to the caller's flag; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // At the break, id names the first missing child. If Button_OK and tv_confirm_title are both
    // absent, Button_Cancel passes, the jump comes at Button_OK, and the title is never looked up.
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

      // The root cast to ConstraintLayout runs only after all four lookups pass, and it throws
      // ClassCastException for any other root type.
      return new DialogConfirmNewLayoutBinding((ConstraintLayout) rootView, ButtonCancel, ButtonOK,
          tvConfirmMessage, tvConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
