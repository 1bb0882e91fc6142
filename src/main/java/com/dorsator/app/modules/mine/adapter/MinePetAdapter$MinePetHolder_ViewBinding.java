/*
 * Looks up the avatar and name views of a pet row by id and stores them on the holder. unbind
 * nulls both and the holder reference, and throws IllegalStateException if called again.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class MinePetAdapter$MinePetHolder_ViewBinding implements Unbinder {
  private MinePetAdapter.MinePetHolder target;

  public MinePetAdapter$MinePetHolder_ViewBinding(MinePetAdapter.MinePetHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePetAdapter.MinePetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
