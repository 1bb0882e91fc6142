/*
 * Binds activity_setting_for_us: a LinearLayout root, five FrameLayout rows, a DogToolbar and a
 * TextView, reachable as final fields. inflate builds the tree and passes it to bind. bind
 * confirms all seven ids exist before the private constructor runs. A missing id aborts with a
 * NullPointerException naming it, so no half-filled holder is ever returned.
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

public final class ActivitySettingForUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flPrivateWay;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final FrameLayout flUserProtocol;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Private; bind is the only caller and checks each argument for null first.
   */
  private ActivitySettingForUsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmail,
      @NonNull FrameLayout flPhone, @NonNull FrameLayout flPrivateWay,
      @NonNull FrameLayout flReport, @NonNull FrameLayout flUserProtocol,
      @NonNull DogToolbar toolbar, @NonNull TextView tvVersionNumber) {
    this.rootView = rootView;
    this.flEmail = flEmail;
    this.flPhone = flPhone;
    this.flPrivateWay = flPrivateWay;
    this.flReport = flReport;
    this.flUserProtocol = flUserProtocol;
    this.toolbar = toolbar;
    this.tvVersionNumber = tvVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingForUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingForUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_for_us, parent, false);
    // A null parent with attachToParent true makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingForUsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw; id holds the id that failed, and the
    // earliest failure in this order wins.
    missingId: {
      id = R.id.fl_email;
      FrameLayout flEmail = rootView.findViewById(id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = rootView.findViewById(id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_private_way;
      FrameLayout flPrivateWay = rootView.findViewById(id);
      if (flPrivateWay == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = rootView.findViewById(id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.fl_user_protocol;
      FrameLayout flUserProtocol = rootView.findViewById(id);
      if (flUserProtocol == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Final check; after it, all seven views are confirmed present.
      id = R.id.tv_version_number;
      TextView tvVersionNumber = rootView.findViewById(id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout, otherwise a ClassCastException
      // follows.
      return new ActivitySettingForUsBinding((LinearLayout) rootView, flEmail, flPhone,
          flPrivateWay, flReport, flUserProtocol, toolbar, tvVersionNumber);
    }
    // Resolves the failing int id to a readable name, giving e.g. Missing required view with ID:
    // <package>:id/fl_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
