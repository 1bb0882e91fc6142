/*
 * Wraps the dialog_close_account layout, a ConstraintLayout holding two labels, cancel and ok
 * TextViews, and a VerificationCodeInputView. inflate creates the tree and bind looks up the five
 * children in declaration order. bind stops at the first missing child with a NullPointerException
 * naming its ID, and only a full set produces the holder. The fields are final and set once, so a
 * holder always refers to the same views.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.dorsator.app.widget.vciv.VerificationCodeInputView;

public final class DialogCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final VerificationCodeInputView vcCode;

  private DialogCloseAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull VerificationCodeInputView vcCode) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.vcCode = vcCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run tv1, tv2, tv_cancel, tv_ok, vc_code. If tv_ok and vc_code were both absent, id
    // would stop at tv_ok and only that name would appear in the message.
    missingId: {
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vc_code;
      VerificationCodeInputView vcCode = rootView.findViewById(id);
      if (vcCode == null) {
        break missingId;
      }

      // A ClassCastException arises here if the layout root is not a ConstraintLayout.
      return new DialogCloseAccountBinding((ConstraintLayout) rootView, tv1, tv2, tvCancel, tvOk,
          vcCode);
    }
    // The message joins the fixed prefix with the resource name, for example one ending in
    // id/vc_code when the code input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
