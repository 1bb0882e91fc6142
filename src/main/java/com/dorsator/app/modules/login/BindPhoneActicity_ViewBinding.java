/*
 * Connects BindPhoneActicity's annotated fields to the views in its layout and routes taps on the
 * get-code and submit views to onViewClicked. unbind then reverses every assignment and listener.
 */
package com.dorsator.app.modules.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class BindPhoneActicity_ViewBinding implements Unbinder {
  private BindPhoneActicity target;

  private View tvGetAuthView;

  private View tvSubmitView;

  public BindPhoneActicity_ViewBinding(BindPhoneActicity target) {
    // Uses the window's decor view as the root, so the content view must already be set, which
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActicity_ViewBinding(final BindPhoneActicity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or if it has the wrong type; the quoted string names
    // the field in that error.
    target.dogToolbar = Utils.findRequiredViewAsType(source, R.id.dogToolbar, "field 'dogToolbar'", DogToolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetAuth, "field 'tvGetAuth' and method 'onViewClicked'");
    target.tvGetAuth = Utils.castView(view, R.id.tvGetAuth, "field 'tvGetAuth'", TextView.class);
    // The views are kept here so unbind can remove their listeners after the target's fields are
    // nulled.
    tvGetAuthView = view;
    // Debounces taps on top of the ClickTracker check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActicity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dogToolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetAuth = null;
    target.tvSubmit = null;

    tvGetAuthView.setOnClickListener(null);
    tvGetAuthView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
