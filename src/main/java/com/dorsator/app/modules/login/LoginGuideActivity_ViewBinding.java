/*
 * Binds the login guide screen's views to the activity's fields and releases them again, following
 * the ButterKnife Unbinder pattern. The one-argument constructor searches the window's decor view,
 * so the activity's content must already be set when it runs; the two-argument constructor accepts
 * any root view. unbind nulls every field the constructor filled and can run only once.
 */
package com.dorsator.app.modules.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class LoginGuideActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the bindings as cleared.
   */
  private LoginGuideActivity target;

  public LoginGuideActivity_ViewBinding(LoginGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginGuideActivity_ViewBinding(LoginGuideActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type,
    // naming the quoted field in the message, so the layout and these fields must stay in step.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvSexContent = Utils.findRequiredViewAsType(source, R.id.tvSexContent, "field 'tvSexContent'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rlSex, "field 'rlSex'", RelativeLayout.class);
    target.tvBirthdayContent = Utils.findRequiredViewAsType(source, R.id.tvBirthdayContent, "field 'tvBirthdayContent'", TextView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rlBirthday, "field 'rlBirthday'", RelativeLayout.class);
    target.tvVarietyContent = Utils.findRequiredViewAsType(source, R.id.tvVarietyContent, "field 'tvVarietyContent'", TextView.class);
    target.rlVariety = Utils.findRequiredViewAsType(source, R.id.rlVariety, "field 'rlVariety'", RelativeLayout.class);
    target.tvFaceIdContent = Utils.findRequiredViewAsType(source, R.id.tvFaceIdContent, "field 'tvFaceIdContent'", TextView.class);
    target.rlFaceId = Utils.findRequiredViewAsType(source, R.id.rlFaceId, "field 'rlFaceId'", RelativeLayout.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", CircleImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginGuideActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding drops its reference to the activity.
    this.target = null;

    target.etName = null;
    target.tvSexContent = null;
    target.rlSex = null;
    target.tvBirthdayContent = null;
    target.rlBirthday = null;
    target.tvVarietyContent = null;
    target.rlVariety = null;
    target.tvFaceIdContent = null;
    target.rlFaceId = null;
    target.ivCamera = null;
    target.tvSave = null;
    target.tvSkip = null;
  }
}
