/*
 * Wires the tv_buy, tv_guanlian and close views of WalkPetStateDialog to its onViewClicked method,
 * and removes those listeners on unbind. No view is stored on the dialog; each is kept here only
 * so unbind can clear its listener.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class WalkPetStateDialog_ViewBinding implements Unbinder {
  private WalkPetStateDialog target;

  private View tvBuyView;

  private View tvGuanlianView;

  private View ivCloseView;

  /**
   * Looks views up under the dialog window's decor view.
   */
  public WalkPetStateDialog_ViewBinding(WalkPetStateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalkPetStateDialog_ViewBinding(final WalkPetStateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyView = view;
    // Each listener is a DebouncingOnClickListener, which drops a repeat click until its debounce
    // resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanlian, "method 'onViewClicked'");
    tvGuanlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalkPetStateDialog target = this.target;
    // A second unbind throws instead of reaching the view fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvGuanlianView.setOnClickListener(null);
    tvGuanlianView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
