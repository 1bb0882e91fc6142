/*
 * Fills CollarChangeDialog's six view fields by id and wires the confirm and close views to
 * onViewClicked through debouncing click listeners. unbind clears the fields and removes both
 * listeners. The one-argument constructor looks the views up under the dialog window's decor view.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class CollarChangeDialog_ViewBinding implements Unbinder {
  private CollarChangeDialog target;

  /**
   * Held only so unbind can remove the confirm view's click listener.
   */
  private View view7f0905e8;

  /**
   * Held only so unbind can remove the close view's click listener.
   */
  private View view7f09024e;

  public CollarChangeDialog_ViewBinding(CollarChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollarChangeDialog_ViewBinding(final CollarChangeDialog target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The confirm view is found once and serves both as the tvConfirm field and as a click source.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0905e8 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so onViewClicked sees
    // one click from a rapid burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The close view gets no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f09024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CollarChangeDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rvList = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' references to the dialog.
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
    view7f09024e.setOnClickListener(null);
    view7f09024e = null;
  }
}
