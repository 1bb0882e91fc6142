/*
 * Finds the required tv_lable TextView in the source view and stores it in the holder's tvLable
 * field. unbind clears both that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class LabelAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private LabelAdapter.LabelViewHolder target;

  public LabelAdapter$LabelViewHolder_ViewBinding(LabelAdapter.LabelViewHolder target,
      View source) {
    this.target = target;

    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelAdapter.LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
  }
}
