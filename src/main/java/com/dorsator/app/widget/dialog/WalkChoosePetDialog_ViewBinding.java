/*
 * Connects WalkChoosePetDialog to its layout. It stores the list and confirm views on the dialog
 * and routes clicks on the confirm and close views to onViewClicked; unbind undoes both.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class WalkChoosePetDialog_ViewBinding implements Unbinder {
  private WalkChoosePetDialog target;

  private View tvConfirmView;

  private View ivCloseView;

  /**
   * Uses the dialog window's decor view as the root for every id lookup.
   */
  public WalkChoosePetDialog_ViewBinding(WalkChoosePetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalkChoosePetDialog_ViewBinding(final WalkChoosePetDialog target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops a further click until its debounce resets, on top of the
    // dialog's own ClickTracker check.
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
    WalkChoosePetDialog target = this.target;
    // A second unbind throws. The two click views are kept in fields only so their listeners can
    // be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
