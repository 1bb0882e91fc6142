/*
 * Connects a ClassifiedSearchViewHolder's four view fields to views in its row layout when
 * ButterKnife.bind is called, and sets them back to null on unbind.
 */
package com.by.aidog.modules.mall.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClassifiedSearchAdapter$ClassifiedSearchViewHolder_ViewBinding implements Unbinder {
  private ClassifiedSearchAdapter.ClassifiedSearchViewHolder target;

  @UiThread
  public ClassifiedSearchAdapter$ClassifiedSearchViewHolder_ViewBinding(
      ClassifiedSearchAdapter.ClassifiedSearchViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view is not of the given type.
    target.ivShopHeader = Utils.findRequiredViewAsType(source, R.id.iv_shop_header, "field 'ivShopHeader'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInitMoney = Utils.findRequiredViewAsType(source, R.id.tv_init_money, "field 'tvInitMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifiedSearchAdapter.ClassifiedSearchViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopHeader = null;
    target.tvShopName = null;
    target.tvMoney = null;
    target.tvInitMoney = null;
  }
}
