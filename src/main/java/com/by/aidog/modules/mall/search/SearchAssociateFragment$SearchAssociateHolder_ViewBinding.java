/*
 * Binds the name text view of a search-suggestion row holder and later clears it. The constructor
 * stores the holder and finds the required view by id inside the row's root view; unbind drops
 * both references.
 */
package com.by.aidog.modules.mall.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SearchAssociateFragment$SearchAssociateHolder_ViewBinding implements Unbinder {
  private SearchAssociateFragment.SearchAssociateHolder target;

  @UiThread
  public SearchAssociateFragment$SearchAssociateHolder_ViewBinding(SearchAssociateFragment.SearchAssociateHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAssociateFragment.SearchAssociateHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
