/*
 * Fills ConfirmNewDialog's four view fields by id, under the dialog window's decor view or a given
 * root, and sets them to null on unbind. Clicks are wired by the dialog's initView, not here.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class ConfirmNewDialog_ViewBinding implements Unbinder {
  private ConfirmNewDialog target;

  public ConfirmNewDialog_ViewBinding(ConfirmNewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmNewDialog_ViewBinding(ConfirmNewDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // hold all four views.
    target.tvConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'", TextView.class);
    target.tvConfirmMessage = Utils.findRequiredViewAsType(source, R.id.tv_confirm_message, "field 'tvConfirmMessage'", TextView.class);
    target.ButtonCancel = Utils.findRequiredViewAsType(source, R.id.Button_Cancel, "field 'ButtonCancel'", Button.class);
    target.ButtonOK = Utils.findRequiredViewAsType(source, R.id.Button_OK, "field 'ButtonOK'", Button.class);
  }

  @Override
  public void unbind() {
    ConfirmNewDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmTitle = null;
    target.tvConfirmMessage = null;
    target.ButtonCancel = null;
    target.ButtonOK = null;
  }
}
