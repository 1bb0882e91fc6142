/*
 * Connects an annual-inspection row holder to the views in its row layout, and later releases
 * them. The constructor looks up each view by resource id and stores it in the matching holder
 * field. unbind clears those fields and may run only once per binding.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class AnnualInspectionAdapter$AnnualInspectionHolder_ViewBinding implements Unbinder {
  private AnnualInspectionAdapter.AnnualInspectionHolder target;

  public AnnualInspectionAdapter$AnnualInspectionHolder_ViewBinding(
      AnnualInspectionAdapter.AnnualInspectionHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source or the view has a different type. A layout change therefore fails when the row is
    // bound, not on first use.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnnualInspectionAdapter.AnnualInspectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivTag = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCode = null;
    target.ivSelect = null;
  }
}
