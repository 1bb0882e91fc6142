/*
 * Connects a MineBoneExchangeActivity to its layout by filling the toolbar, list and refresh
 * layout fields. No click handlers are bound here, so unbind only nulls the three fields and
 * throws if called a second time.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class MineBoneExchangeActivity_ViewBinding implements Unbinder {
  private MineBoneExchangeActivity target;

  public MineBoneExchangeActivity_ViewBinding(MineBoneExchangeActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineBoneExchangeActivity_ViewBinding(MineBoneExchangeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or of the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineBoneExchangeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
    target.refresh = null;
  }
}
