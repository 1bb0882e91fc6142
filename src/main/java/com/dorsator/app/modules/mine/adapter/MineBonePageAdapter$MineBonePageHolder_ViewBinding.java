/*
 * Looks up the three required text views of a bone log row by id and stores them on the holder. A
 * missing id or a wrong view type makes the constructor throw. unbind nulls the fields and the
 * holder reference, and calling it a second time throws IllegalStateException.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class MineBonePageAdapter$MineBonePageHolder_ViewBinding implements Unbinder {
  private MineBonePageAdapter.MineBonePageHolder target;

  public MineBonePageAdapter$MineBonePageHolder_ViewBinding(MineBonePageAdapter.MineBonePageHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MineBonePageAdapter.MineBonePageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvNum = null;
  }
}
