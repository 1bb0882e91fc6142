/*
 * Fills ConfirmDialog's six view fields by id, under the window's decor view when only the dialog
 * is given, and sets them to null again on unbind. No click listeners are set here, because
 * ConfirmDialog.initView installs its own.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
    this.target = target;

    target.tvConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'", TextView.class);
    target.tvConfirmMessage = Utils.findRequiredViewAsType(source, R.id.tv_confirm_message, "field 'tvConfirmMessage'", TextView.class);
    target.ButtonCancel = Utils.findRequiredViewAsType(source, R.id.Button_Cancel, "field 'ButtonCancel'", Button.class);
    // view1 and view2 are typed as plain View, so their lookup checks only that the id exists.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ButtonOK = Utils.findRequiredViewAsType(source, R.id.Button_OK, "field 'ButtonOK'", Button.class);
  }

  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmTitle = null;
    target.tvConfirmMessage = null;
    target.ButtonCancel = null;
    target.view1 = null;
    target.view2 = null;
    target.ButtonOK = null;
  }
}
