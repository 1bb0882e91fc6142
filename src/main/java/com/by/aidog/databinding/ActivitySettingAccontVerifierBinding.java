/*
 * Gives typed access to an account-settings screen made of a toolbar and a container. inflate
 * loads the layout and passes the root to bind. bind resolves the FrameLayout container first and
 * the toolbar second, then wraps both with the LinearLayout root. A missing view makes bind throw
 * with its resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivitySettingAccontVerifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSettingAccountContainer;

  @NonNull
  public final DogToolbar toolbar;

  private ActivitySettingAccontVerifierBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSettingAccountContainer, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.flSettingAccountContainer = flSettingAccountContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccontVerifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccontVerifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only. When attachToParent is true, addView performs the
    // attach and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setting_accont_verifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccontVerifierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The container is looked up before the toolbar. If both are absent, the error reports
    // fl_setting_account_container.
    missingId: {
      id = R.id.fl_setting_account_container;
      FrameLayout flSettingAccountContainer = rootView.findViewById(id);
      if (flSettingAccountContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root of any type other than LinearLayout throws
      // ClassCastException in this cast.
      return new ActivitySettingAccontVerifierBinding((LinearLayout) rootView,
          flSettingAccountContainer, toolbar);
    }
    // The id is translated to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
