/*
 * Binds R.layout.dialog_update2, a ConstraintLayout root with two Guidelines, a background image,
 * a description container and three text views, to final fields. inflate loads the layout and
 * delegates to bind. bind resolves the seven children in a fixed order and either returns a
 * binding with every field non-null or throws with the first missing ID. Field names follow the
 * layout IDs, so versionchecklib_version_dialog_cancel becomes versionchecklibVersionDialogCancel.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class DialogUpdate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other child, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  private DialogUpdate2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline glBottom,
      @NonNull Guideline glTop, @NonNull ImageView ivBg, @NonNull LinearLayout llDescription,
      @NonNull TextView tvDescription, @NonNull TextView versionchecklibVersionDialogCancel,
      @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glTop = glTop;
    this.ivBg = ivBg;
    this.llDescription = llDescription;
    this.tvDescription = tvDescription;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag below decides that, and with attachToParent true a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_update2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdate2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the error path can name the view that failed.
    int id;
    // Reaching the return at the end of this labeled block means all seven lookups succeeded; any
    // null breaks straight to the throw.
    missingId: {
      id = R.id.glBottom;
      Guideline glBottom = rootView.findViewById(id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = rootView.findViewById(id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The two dialog text views are checked last, so a missing one is reported only when every
      // earlier view is present.
      id = R.id.versionchecklib_version_dialog_cancel;
      TextView versionchecklibVersionDialogCancel = rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all children were found.
      return new DialogUpdate2Binding((ConstraintLayout) rootView, glBottom, glTop, ivBg,
          llDescription, tvDescription, versionchecklibVersionDialogCancel,
          versionchecklibVersionDialogCommit);
    }
    // Example: if llDescription is missing, glBottom, glTop and iv_bg are found, the fourth lookup
    // fails with id equal to R.id.llDescription, and the message ends with its resource name; the
    // three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
