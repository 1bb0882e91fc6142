/*
 * Looks up one pet row's icon, name and check-mark views by id under the row root and stores them
 * in the CollarChangeHolder. unbind clears them again. Each lookup throws if its id is missing or
 * the view has another type, so item_collar_change must contain all three.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class CollarChangeDialog$CollarChangeHolder_ViewBinding implements Unbinder {
  private CollarChangeDialog.CollarChangeHolder target;

  public CollarChangeDialog$CollarChangeHolder_ViewBinding(CollarChangeDialog.CollarChangeHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollarChangeDialog.CollarChangeHolder target = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.ivCheck = null;
  }
}
