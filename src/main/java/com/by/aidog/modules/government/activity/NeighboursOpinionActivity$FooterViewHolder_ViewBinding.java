/*
 * Binds the footer holder's two text views from its item view and sends clicks on both to the
 * holder's onViewClicked, which tells them apart by view id. The constructor does all the binding,
 * and unbind undoes it exactly once by clearing the fields and the listeners.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class NeighboursOpinionActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private NeighboursOpinionActivity.FooterViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the add-item view.
   */
  private View view7f0a06ad;

  private View view7f0a0711;

  public NeighboursOpinionActivity$FooterViewHolder_ViewBinding(
      final NeighboursOpinionActivity.FooterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing under the footer view, so
    // both ids must be present in the footer layout.
    view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tvAddItem' and method 'onViewClicked'");
    target.tvAddItem = Utils.castView(view, R.id.tv_add_item, "field 'tvAddItem'", TextView.class);
    view7f0a06ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    view7f0a0711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeighboursOpinionActivity.FooterViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddItem = null;
    target.tvGoOn = null;

    view7f0a06ad.setOnClickListener(null);
    view7f0a06ad = null;
    view7f0a0711.setOnClickListener(null);
    view7f0a0711 = null;
  }
}
