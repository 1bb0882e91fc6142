/*
 * Looks up a CollarDeviceActivity's toolbar, list and refresh layout by id under a root view,
 * stores them in the activity's fields, and sends clicks on the buy and bind views to its
 * onViewClicked. The constructor must run before the activity reads those fields. unbind clears
 * the fields and removes both click listeners, and the two click views are held only for that.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class CollarDeviceActivity_ViewBinding implements Unbinder {
  private CollarDeviceActivity target;

  private View tvBuy;

  private View tvBind;

  public CollarDeviceActivity_ViewBinding(CollarDeviceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CollarDeviceActivity_ViewBinding(final CollarDeviceActivity target, View source) {
    this.target = target;

    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", DogToolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuy = view;
    // Debouncing drops a repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    tvBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CollarDeviceActivity target = this.target;
    // Since target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.rvList = null;
    target.refresh = null;

    tvBuy.setOnClickListener(null);
    tvBuy = null;
    tvBind.setOnClickListener(null);
    tvBind = null;
  }
}
