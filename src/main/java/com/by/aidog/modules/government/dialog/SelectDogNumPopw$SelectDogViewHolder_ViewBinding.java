/*
 * Binds the tvDogNum field of a SelectDogNumPopw.SelectDogViewHolder to the TextView with id
 * tvDogNum inside the given item view, and clears that field again on unbind.
 */
package com.by.aidog.modules.government.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SelectDogNumPopw$SelectDogViewHolder_ViewBinding implements Unbinder {
  private SelectDogNumPopw.SelectDogViewHolder target;

  public SelectDogNumPopw$SelectDogViewHolder_ViewBinding(SelectDogNumPopw.SelectDogViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the item layout lacks tvDogNum or it is not a
    // TextView.
    target.tvDogNum = Utils.findRequiredViewAsType(source, R.id.tvDogNum, "field 'tvDogNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDogNumPopw.SelectDogViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDogNum = null;
  }
}
