/*
 * ButterKnife binding for the fence list screen. It finds the toolbar, list and refresh layout,
 * writes them into the activity's fields, and wires the tv_new view to the activity's
 * onViewClicked. unbind clears the fields and detaches the click listener.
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

public class FenceWarningActivity_ViewBinding implements Unbinder {
  private FenceWarningActivity target;

  /**
   * Kept so that unbind can remove the listener it installed on tv_new.
   */
  private View view7f09064e;

  public FenceWarningActivity_ViewBinding(FenceWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenceWarningActivity_ViewBinding(final FenceWarningActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
    view7f09064e = Utils.findRequiredView(source, R.id.tv_new, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so one tap opens
    // one settings screen.
    view7f09064e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FenceWarningActivity target = this.target;
    // Unbinding twice throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
    target.refresh = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
  }
}
