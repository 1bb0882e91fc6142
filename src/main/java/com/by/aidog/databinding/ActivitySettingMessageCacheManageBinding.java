/*
 * Exposes five Switch controls and a DogToolbar from activity_setting_message_cache_manage, under
 * a LinearLayout root. The inflate overloads build that tree and pass it to bind. bind finds all
 * six ids and calls the private constructor only when every one is present. If any is absent it
 * throws, naming the first missing id.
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

public final class ActivitySettingMessageCacheManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchAttention;

  @NonNull
  public final Switch switchComment;

  @NonNull
  public final Switch switchForMe;

  @NonNull
  public final Switch switchStar;

  @NonNull
  public final Switch switchSystem;

  @NonNull
  public final DogToolbar toolbar;

  /**
   * Private; bind runs a null check on each argument before this constructor is reached.
   */
  private ActivitySettingMessageCacheManageBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchAttention, @NonNull Switch switchComment, @NonNull Switch switchForMe,
      @NonNull Switch switchStar, @NonNull Switch switchSystem, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.switchAttention = switchAttention;
    this.switchComment = switchComment;
    this.switchForMe = switchForMe;
    this.switchStar = switchStar;
    this.switchSystem = switchSystem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMessageCacheManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMessageCacheManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_setting_message_cache_manage, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMessageCacheManageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that step, so the first missing switch in
    // this order is the one reported.
    missingId: {
      id = R.id.switch_attention;
      // The target type here is android.widget.Switch; a view with this id of another type throws
      // ClassCastException at this assignment.
      Switch switchAttention = rootView.findViewById(id);
      if (switchAttention == null) {
        break missingId;
      }

      id = R.id.switch_comment;
      Switch switchComment = rootView.findViewById(id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switch_for_me;
      Switch switchForMe = rootView.findViewById(id);
      if (switchForMe == null) {
        break missingId;
      }

      id = R.id.switch_star;
      Switch switchStar = rootView.findViewById(id);
      if (switchStar == null) {
        break missingId;
      }

      id = R.id.switch_system;
      Switch switchSystem = rootView.findViewById(id);
      if (switchSystem == null) {
        break missingId;
      }

      // Last check; getting past it means all six views were found.
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivitySettingMessageCacheManageBinding((LinearLayout) rootView, switchAttention,
          switchComment, switchForMe, switchStar, switchSystem, toolbar);
    }
    // The thrown message names the failed id in package:type/entry form, e.g.
    // <package>:id/switch_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
