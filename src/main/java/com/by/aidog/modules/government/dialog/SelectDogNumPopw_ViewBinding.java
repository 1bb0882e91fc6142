/*
 * Binds the popup's rvPop field to the RecyclerView with id rv_pop in the inflated popup view, and
 * nulls it on unbind.
 */
package com.by.aidog.modules.government.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SelectDogNumPopw_ViewBinding implements Unbinder {
  private SelectDogNumPopw target;

  public SelectDogNumPopw_ViewBinding(SelectDogNumPopw target, View source) {
    this.target = target;

    target.rvPop = Utils.findRequiredViewAsType(source, R.id.rv_pop, "field 'rvPop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDogNumPopw target = this.target;
    // target is cleared on the first unbind, so any later unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPop = null;
  }
}
