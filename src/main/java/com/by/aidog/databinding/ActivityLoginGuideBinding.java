/*
 * Binds the activity_login_guide layout: a ConstraintLayout root holding a name EditText, a
 * CircleImageView, a Guideline, five RelativeLayout rows and eleven TextViews, all kept as final
 * fields. inflate inflates the layout and passes its root to bind. bind resolves all nineteen
 * children by id, one after another, and constructs the object only if none is missing. A failed
 * lookup stops the scan and raises NullPointerException with the resource name of that id, so
 * later ids are never checked.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ActivityLoginGuideBinding implements ViewBinding {
  /**
   * Private root, reached by callers through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView ivCamera;

  /**
   * The Guideline is bound like any other view, so removing it from the layout makes bind throw
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlFaceId;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlVariety;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayContent;

  @NonNull
  public final TextView tvFaceId;

  @NonNull
  public final TextView tvFaceIdContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexContent;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVariety;

  @NonNull
  public final TextView tvVarietyContent;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate, which
   * guarantees that none of the nineteen child arguments is null.
   */
  private ActivityLoginGuideBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull CircleImageView ivCamera, @NonNull Guideline line1,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlFaceId,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlVariety, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayContent, @NonNull TextView tvFaceId,
      @NonNull TextView tvFaceIdContent, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvSex, @NonNull TextView tvSexContent, @NonNull TextView tvSkip,
      @NonNull TextView tvVariety, @NonNull TextView tvVarietyContent) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivCamera = ivCamera;
    this.line1 = line1;
    this.rlBirthday = rlBirthday;
    this.rlFaceId = rlFaceId;
    this.rlNickname = rlNickname;
    this.rlSex = rlSex;
    this.rlVariety = rlVariety;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayContent = tvBirthdayContent;
    this.tvFaceId = tvFaceId;
    this.tvFaceIdContent = tvFaceIdContent;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSexContent = tvSexContent;
    this.tvSkip = tvSkip;
    this.tvVariety = tvVariety;
    this.tvVarietyContent = tvVarietyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so that the root's layout params match it. attachToRoot
    // is false, and the add happens once below when attachToParent is true; in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup so that, on break, id names the view that came
    // back null. For example, if tvSave is absent the scan stops there, and tvSex through
    // tvVarietyContent are never searched.
    missingId: {
      // findViewById searches rootView and its descendants, so a matching id anywhere in the
      // subtree satisfies the check.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      CircleImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlFaceId;
      RelativeLayout rlFaceId = rootView.findViewById(id);
      if (rlFaceId == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rlSex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rlVariety;
      RelativeLayout rlVariety = rootView.findViewById(id);
      if (rlVariety == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayContent;
      TextView tvBirthdayContent = rootView.findViewById(id);
      if (tvBirthdayContent == null) {
        break missingId;
      }

      id = R.id.tvFaceId;
      TextView tvFaceId = rootView.findViewById(id);
      if (tvFaceId == null) {
        break missingId;
      }

      id = R.id.tvFaceIdContent;
      TextView tvFaceIdContent = rootView.findViewById(id);
      if (tvFaceIdContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexContent;
      TextView tvSexContent = rootView.findViewById(id);
      if (tvSexContent == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvVariety;
      TextView tvVariety = rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      id = R.id.tvVarietyContent;
      TextView tvVarietyContent = rootView.findViewById(id);
      if (tvVarietyContent == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root itself to be one; any other root type
      // throws ClassCastException instead of the NullPointerException below.
      return new ActivityLoginGuideBinding((ConstraintLayout) rootView, etName, ivCamera, line1,
          rlBirthday, rlFaceId, rlNickname, rlSex, rlVariety, tvBirthday, tvBirthdayContent,
          tvFaceId, tvFaceIdContent, tvName, tvSave, tvSex, tvSexContent, tvSkip, tvVariety,
          tvVarietyContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
