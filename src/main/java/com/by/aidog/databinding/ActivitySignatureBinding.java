/*
 * Inflates or accepts the activity_signature layout and exposes its LinearLayout root plus a
 * SignaturePad, a DogToolbar and two TextViews. Both inflate overloads pass the inflated root to
 * bind. bind resolves the four children by id in order and builds the instance only when all are
 * present; otherwise it throws naming the first missing id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFinish;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull SignaturePad signaturePad, @NonNull DogToolbar toolbar,
      @NonNull TextView tvClear, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root itself; attachToParent true requires
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order of checks is signature_pad, toolbar, tv_clear, tv_finish. For example, with tv_clear
    // and tv_finish both missing, the message names tv_clear.
    missingId: {
      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivitySignatureBinding((LinearLayout) rootView, signaturePad, toolbar, tvClear,
          tvFinish);
    }
    // Converts the int id left by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
