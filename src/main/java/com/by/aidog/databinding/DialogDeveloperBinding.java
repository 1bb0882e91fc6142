/*
 * Wraps the dialog_developer layout: a ConstraintLayout root with three TextViews for debug,
 * release and user ID. inflate builds the tree and bind resolves the three views in order. bind
 * returns a holder only when all three exist and otherwise throws with the missing ID's name.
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

public final class DialogDeveloperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvUserId;

  private DialogDeveloperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDebug,
      @NonNull TextView tvRelease, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.tvDebug = tvDebug;
    this.tvRelease = tvRelease;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeveloperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // Reached only after tv_debug and tv_release were both found.
      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDeveloperBinding((ConstraintLayout) rootView, tvDebug, tvRelease, tvUserId);
    }
    // getResourceName yields the package:type/entry form, for example one ending in id/tv_userId,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
