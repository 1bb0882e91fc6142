/*
 * Wraps the dialog_find_dog_hint layout so callers reach its checkbox, image and two text views
 * through final fields instead of repeated lookups. Both inflate overloads build the tree and pass
 * it to bind, which resolves each required child in a fixed order and throws if any is absent.
 * bind can also be called on a tree inflated elsewhere.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class DialogFindDogHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckHint;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpen;

  private DialogFindDogHintBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckHint,
      @NonNull ImageView iv1, @NonNull TextView tvCancel, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ckHint = ckHint;
    this.iv1 = iv1;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindDogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindDogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs, while parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_find_dog_hint, parent, false);
    // Passing true with a null parent reaches addView on null, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindDogHintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the first absent view's ID in it: if
    // ck_hint is found but iv1 is not, the message names iv1 and later views are never searched.
    missingId: {
      id = R.id.ck_hint;
      CheckBox ckHint = rootView.findViewById(id);
      if (ckHint == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogFindDogHintBinding((ConstraintLayout) rootView, ckHint, iv1, tvCancel,
          tvOpen);
    }
    // getResourceName expands the numeric ID to its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
