/*
 * Connects DeviceRelevancyActivity to its layout. It finds toolbar and rvList by id and routes
 * clicks on tv_add to onViewClicked through a debouncing listener that ignores rapid repeat
 * clicks. The tv_add view is kept so unbind can remove its listener. unbind also clears the fields
 * and target, and throws if called twice.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DeviceRelevancyActivity_ViewBinding implements Unbinder {
  private DeviceRelevancyActivity target;

  private View tvAddView;

  public DeviceRelevancyActivity_ViewBinding(DeviceRelevancyActivity activity) {
    // Uses the window's decor view as the root for the id lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  public DeviceRelevancyActivity_ViewBinding(final DeviceRelevancyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRelevancyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;

    // Removing the listener drops the click handler's reference to the activity before the view
    // reference is cleared.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
