/*
 * Binds the suggestion fragment's list view by id from its root view and clears it again on
 * unbind. The fragment keeps the returned Unbinder and calls unbind when its view is destroyed.
 */
package com.by.aidog.modules.mall.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SearchAssociateFragment_ViewBinding implements Unbinder {
  private SearchAssociateFragment target;

  @UiThread
  public SearchAssociateFragment_ViewBinding(SearchAssociateFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAssociateFragment target = this.target;
    // Clearing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
