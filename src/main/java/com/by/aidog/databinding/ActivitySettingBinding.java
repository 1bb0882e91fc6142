/*
 * Gives typed access to the root LinearLayout of activity_setting and fourteen views inside it,
 * among them a DogToolbar, a DogCheckBox and several FrameLayout rows. Callers start with inflate,
 * which creates the tree and forwards it to bind, or call bind directly on a tree they already
 * have. bind resolves each id in turn, either builds the holder with all fourteen references or
 * throws naming the first id it could not find. The fields are final and public, so the holder is
 * read-only once made.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, stored after the LinearLayout cast; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoOut;

  @NonNull
  public final DogCheckBox cbDebugOpen;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flCacheManager;

  @NonNull
  public final FrameLayout flForUs;

  @NonNull
  public final FrameLayout flIdeaSend;

  @NonNull
  public final FrameLayout flInfrom;

  @NonNull
  public final FrameLayout flUpdateApp;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvUpdateToken;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final FrameLayout vivoPush;

  /**
   * Only reachable from bind, which guarantees every argument is non-null and matches its declared
   * type.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoOut,
      @NonNull DogCheckBox cbDebugOpen, @NonNull FrameLayout flAccount,
      @NonNull FrameLayout flAddress, @NonNull FrameLayout flCacheManager,
      @NonNull FrameLayout flForUs, @NonNull FrameLayout flIdeaSend,
      @NonNull FrameLayout flInfrom, @NonNull FrameLayout flUpdateApp, @NonNull DogToolbar toolbar,
      @NonNull TextView tvCache, @NonNull TextView tvUpdateToken, @NonNull TextView tvVersion,
      @NonNull FrameLayout vivoPush) {
    this.rootView = rootView;
    this.btnGoOut = btnGoOut;
    this.cbDebugOpen = cbDebugOpen;
    this.flAccount = flAccount;
    this.flAddress = flAddress;
    this.flCacheManager = flCacheManager;
    this.flForUs = flForUs;
    this.flIdeaSend = flIdeaSend;
    this.flInfrom = flInfrom;
    this.flUpdateApp = flUpdateApp;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvUpdateToken = tvUpdateToken;
    this.tvVersion = tvVersion;
    this.vivoPush = vivoPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case; nothing is attached, and layout params the root would take
    // from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the inflater from adding it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the single failure path; falling off its end cannot happen
    // because the block ends in a return.
    missingId: {
      id = R.id.btn_go_out;
      TextView btnGoOut = rootView.findViewById(id);
      if (btnGoOut == null) {
        break missingId;
      }

      // This id is camelCase while most here are snake_case; the constant must match the layout's
      // id exactly, and the field name does not depend on that style.
      id = R.id.cbDebugOpen;
      DogCheckBox cbDebugOpen = rootView.findViewById(id);
      if (cbDebugOpen == null) {
        break missingId;
      }

      id = R.id.fl_account;
      FrameLayout flAccount = rootView.findViewById(id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.fl_address;
      FrameLayout flAddress = rootView.findViewById(id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.fl_cache_manager;
      FrameLayout flCacheManager = rootView.findViewById(id);
      if (flCacheManager == null) {
        break missingId;
      }

      id = R.id.fl_for_us;
      FrameLayout flForUs = rootView.findViewById(id);
      if (flForUs == null) {
        break missingId;
      }

      id = R.id.fl_idea_send;
      FrameLayout flIdeaSend = rootView.findViewById(id);
      if (flIdeaSend == null) {
        break missingId;
      }

      id = R.id.fl_infrom;
      FrameLayout flInfrom = rootView.findViewById(id);
      if (flInfrom == null) {
        break missingId;
      }

      id = R.id.fl_update_app;
      FrameLayout flUpdateApp = rootView.findViewById(id);
      if (flUpdateApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvUpdateToken;
      TextView tvUpdateToken = rootView.findViewById(id);
      if (tvUpdateToken == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Last lookup; passing this check means all fourteen views exist in the tree.
      id = R.id.vivo_push;
      FrameLayout vivoPush = rootView.findViewById(id);
      if (vivoPush == null) {
        break missingId;
      }

      // ClassCastException here if the tree's root is not a LinearLayout, even though every child
      // lookup passed.
      return new ActivitySettingBinding((LinearLayout) rootView, btnGoOut, cbDebugOpen, flAccount,
          flAddress, flCacheManager, flForUs, flIdeaSend, flInfrom, flUpdateApp, toolbar, tvCache,
          tvUpdateToken, tvVersion, vivoPush);
    }
    // id still holds the constant from the failed step, so the message names exactly that view,
    // for example <package>:id/fl_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
