/*
 * Finds the close and OK views of WalkingDogExampleDialog and sends their clicks to onViewClicked
 * through debouncing listeners. unbind removes the listeners and forgets the views.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class WalkingDogExampleDialog_ViewBinding implements Unbinder {
  private WalkingDogExampleDialog target;

  private View ivCloseView;

  private View ivOkView;

  /**
   * The one-argument form searches under the dialog window's decor view, so the dialog's layout
   * must already be set there.
   */
  public WalkingDogExampleDialog_ViewBinding(WalkingDogExampleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalkingDogExampleDialog_ViewBinding(final WalkingDogExampleDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_close or iv_ok is missing from the dialog layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "method 'onViewClicked'");
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalkingDogExampleDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
