/*
 * Inflates or accepts the activity_setting_vivo_push layout and exposes its LinearLayout root, a
 * Switch and a DogToolbar. inflate always ends in bind, which finds both children by id or throws
 * naming the first one missing. The private constructor runs only after both lookups succeed, so
 * the final fields are never null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivitySettingVivoPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchAttention;

  @NonNull
  public final DogToolbar toolbar;

  private ActivitySettingVivoPushBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchAttention, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.switchAttention = switchAttention;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVivoPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVivoPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting_vivo_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVivoPushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // switch_attention is checked before toolbar, so if both are absent the message names
    // switch_attention.
    missingId: {
      id = R.id.switch_attention;
      Switch switchAttention = rootView.findViewById(id);
      if (switchAttention == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast requires the root to be a LinearLayout, or this throws ClassCastException.
      return new ActivitySettingVivoPushBinding((LinearLayout) rootView, switchAttention, toolbar);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
