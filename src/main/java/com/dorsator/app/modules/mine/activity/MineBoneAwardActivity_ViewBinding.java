/*
 * Connects a MineBoneAwardActivity to its layout. The constructor fills the toolbar, both task
 * lists and the value text, and sends clicks on the exchange view to onViewClicked. unbind nulls
 * those fields and removes the listener, and a second call throws.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class MineBoneAwardActivity_ViewBinding implements Unbinder {
  private MineBoneAwardActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View tvExchangeView;

  public MineBoneAwardActivity_ViewBinding(MineBoneAwardActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MineBoneAwardActivity_ViewBinding(final MineBoneAwardActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this fail at once instead of leaving a
    // null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.rvNewTask = Utils.findRequiredViewAsType(source, R.id.rv_new_task, "field 'rvNewTask'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    tvExchangeView = view;
    // Debounced, so a quick repeat tap does not open the exchange screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineBoneAwardActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvTask = null;
    target.tvValue = null;
    target.rvNewTask = null;

    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
