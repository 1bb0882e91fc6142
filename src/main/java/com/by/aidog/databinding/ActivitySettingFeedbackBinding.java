/*
 * Holds the LinearLayout root of activity_setting_feedback together with three CheckBox, three
 * RelativeLayout, one EditText, two TextView and a DogToolbar reference. inflate creates the tree
 * without letting the inflater attach it, optionally adds it to the parent, and then calls bind.
 * bind checks ten ids one after another and constructs the holder only if every one resolves.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that
 * failed.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivitySettingFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNoLook;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbOut;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout rlNoLook;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvMessageNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the single place that checks these views before they reach the final fields.
   */
  private ActivitySettingFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNoLook,
      @NonNull CheckBox cbOther, @NonNull CheckBox cbOut, @NonNull EditText etContent,
      @NonNull RelativeLayout rlNoLook, @NonNull RelativeLayout rlOther,
      @NonNull RelativeLayout rlOut, @NonNull DogToolbar toolbar,
      @NonNull TextView tvMessageNumber, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbNoLook = cbNoLook;
    this.cbOther = cbOther;
    this.cbOut = cbOut;
    this.etContent = etContent;
    this.rlNoLook = rlNoLook;
    this.rlOther = rlOther;
    this.rlOut = rlOut;
    this.toolbar = toolbar;
    this.tvMessageNumber = tvMessageNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind needs
    // to search and cast.
    View root = inflater.inflate(R.layout.activity_setting_feedback, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup; on a null the break leaves id naming that step, and
    // the order below decides which view is reported when several are missing.
    missingId: {
      id = R.id.cb_no_look;
      CheckBox cbNoLook = rootView.findViewById(id);
      if (cbNoLook == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = rootView.findViewById(id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cb_out;
      CheckBox cbOut = rootView.findViewById(id);
      if (cbOut == null) {
        break missingId;
      }

      // The assignment fixes the expected type: a view with et_content that is not an EditText
      // throws ClassCastException here instead of breaking out.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rl_no_look;
      RelativeLayout rlNoLook = rootView.findViewById(id);
      if (rlNoLook == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = rootView.findViewById(id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tvMessageNumber and tvSubmit use camelCase ids, unlike the snake_case ones above; the
      // constant must match the layout id exactly.
      id = R.id.tvMessageNumber;
      TextView tvMessageNumber = rootView.findViewById(id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySettingFeedbackBinding((LinearLayout) rootView, cbNoLook, cbOther, cbOut,
          etContent, rlNoLook, rlOther, rlOut, toolbar, tvMessageNumber, tvSubmit);
    }
    // getResourceName gives the package:type/entry form, so a missing cb_out yields Missing
    // required view with ID: <package>:id/cb_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
