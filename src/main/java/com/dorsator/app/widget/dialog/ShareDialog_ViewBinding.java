/*
 * Connects the five share buttons of a ShareDialog to its onViewClicked(View) and assigns
 * share_qqfriend, the only view stored on the dialog. Each button's view is kept in a private
 * field so unbind can remove its listener. unbind also nulls share_qqfriend and the target.
 * Subclass bindings call this constructor first and this unbind last.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131297387;

  private View view2131297382;

  private View view2131297385;

  private View view2131297384;

  private View view2131297386;

  /**
   * Resolves every id under the dialog window's decor view.
   */
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // share_qqfriend is both assigned to a field and given a listener, so one lookup serves both.
    // castView fails if that view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.share_qqfriend, "field 'share_qqfriend' and method 'onViewClicked'");
    target.share_qqfriend = Utils.castView(view, R.id.share_qqfriend, "field 'share_qqfriend'", LinearLayout.class);
    view2131297387 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap starts one share rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixinitem, "method 'onViewClicked'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle, "method 'onViewClicked'");
    view2131297385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_space, "method 'onViewClicked'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sinawb, "method 'onViewClicked'");
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_qqfriend = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the buttons no longer
    // reach the dismissed dialog.
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
  }
}
