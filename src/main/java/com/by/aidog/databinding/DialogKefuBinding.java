/*
 * Gives typed access to the dialog_kefu layout: three images, two text views and a plain View
 * inside a ConstraintLayout root. inflate creates the tree and forwards it to bind, which checks
 * the six IDs in declaration order and either builds the binding or throws on the first one not
 * found.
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

public final class DialogKefuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivKefuBg;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view1;

  private DialogKefuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivKefu, @NonNull ImageView ivKefuBg, @NonNull TextView textView4,
      @NonNull TextView tvSave, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivKefu = ivKefu;
    this.ivKefuBg = ivKefuBg;
    this.textView4 = textView4;
    this.tvSave = tvSave;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout root that bind casts; attaching, if
    // asked for, is done by the addView call after it.
    View root = inflater.inflate(R.layout.dialog_kefu, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKefuBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup; a break therefore carries the failing ID
    // to the throw, for instance iv_kefu_bg when only the first two images exist.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_kefu_bg;
      ImageView ivKefuBg = rootView.findViewById(id);
      if (ivKefuBg == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogKefuBinding((ConstraintLayout) rootView, ivClose, ivKefu, ivKefuBg,
          textView4, tvSave, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
