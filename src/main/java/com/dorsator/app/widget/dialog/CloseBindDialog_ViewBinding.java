/*
 * Wires CloseBindDialog's views: it finds the code input and the cancel and OK views inside a
 * source view, then routes both clicks to onViewClicked through debouncing listeners. unbind()
 * detaches those listeners and clears the references, and may run only once.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.dorsator.app.widget.vciv.VerificationCodeInputView;

public class CloseBindDialog_ViewBinding implements Unbinder {
  private CloseBindDialog target;

  private View view7f0905ca;

  private View view7f090657;

  public CloseBindDialog_ViewBinding(CloseBindDialog target) {
    // Without a given source, it searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CloseBindDialog_ViewBinding(final CloseBindDialog target, View source) {
    this.target = target;

    // Required lookups fail with the quoted description if the id is not found in source.
    target.vcCode = Utils.findRequiredViewAsType(source, R.id.vc_code, "field 'vcCode'", VerificationCodeInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseBindDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vcCode = null;

    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
  }
}
