/*
 * Looks up the five required views of a prize exchange row by id and stores them on the holder. No
 * click listener is attached here; the holder's bindData decides per item whether the row is
 * clickable. unbind nulls the fields and the holder reference, and a second call throws
 * IllegalStateException.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class MineBoneExchangeAdapter$MineBoneExchangeHolder_ViewBinding implements Unbinder {
  private MineBoneExchangeAdapter.MineBoneExchangeHolder target;

  public MineBoneExchangeAdapter$MineBoneExchangeHolder_ViewBinding(
      MineBoneExchangeAdapter.MineBoneExchangeHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    // clExchange is the row container that bindData later turns clickable or not.
    target.clExchange = Utils.findRequiredViewAsType(source, R.id.cl_exchange, "field 'clExchange'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MineBoneExchangeAdapter.MineBoneExchangeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDes = null;
    target.ivExchange = null;
    target.tvExchange = null;
    target.clExchange = null;
  }
}
