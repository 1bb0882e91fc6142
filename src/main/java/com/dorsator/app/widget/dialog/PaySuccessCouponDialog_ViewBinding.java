/*
 * Wires a PaySuccessCouponDialog's views to its fields and click handler, and later undoes that
 * wiring. The constructor looks up four text views by id and two clickable views, tv_use and
 * iv_colse. Both clickable views forward to the same onViewClicked(View), so the dialog has to
 * tell them apart by id. Those two views are also kept in private fields so unbind can detach
 * their listeners. unbind can run only once, because a second call finds target null and throws.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class PaySuccessCouponDialog_ViewBinding implements Unbinder {
  private PaySuccessCouponDialog target;

  private View view2131297456;

  private View view2131296978;

  /**
   * Uses the dialog window's decor view as the root for every lookup, so the dialog's content must
   * already be set when this runs.
   */
  public PaySuccessCouponDialog_ViewBinding(PaySuccessCouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessCouponDialog_ViewBinding(final PaySuccessCouponDialog target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // findRequiredView throws if tv_use is missing from the layout, and its message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_colse goes through the same lookup, cast and listener steps as tv_use, sending its clicks
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_colse, "field 'ivColse' and method 'onViewClicked'");
    target.ivColse = Utils.castView(view, R.id.iv_colse, "field 'ivColse'", ImageView.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvSymbol = null;
    target.tvPrice = null;
    target.tvUse = null;
    target.ivColse = null;

    // Detaching the listeners drops the anonymous classes' references to target, so the views no
    // longer reach the dialog.
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
  }
}
