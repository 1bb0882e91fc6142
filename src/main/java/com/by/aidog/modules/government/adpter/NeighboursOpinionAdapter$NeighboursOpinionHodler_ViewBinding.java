/*
 * Connects a neighbour-opinion row holder to its address and phone texts, its two check boxes and
 * its two signature images, and later releases them. No click listeners are bound here. unbind
 * only clears the six fields and throws on a second call.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class NeighboursOpinionAdapter$NeighboursOpinionHodler_ViewBinding implements Unbinder {
  private NeighboursOpinionAdapter.NeighboursOpinionHodler target;

  public NeighboursOpinionAdapter$NeighboursOpinionHodler_ViewBinding(
      NeighboursOpinionAdapter.NeighboursOpinionHodler target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Each lookup throws if the id is absent from source or the view is not of the expected type,
    // for example if ck_ok is not a CheckBox.
    target.ckOk = Utils.findRequiredViewAsType(source, R.id.ck_ok, "field 'ckOk'", CheckBox.class);
    target.ckNo = Utils.findRequiredViewAsType(source, R.id.ck_no, "field 'ckNo'", CheckBox.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    target.ivShowSignature = Utils.findRequiredViewAsType(source, R.id.iv_show_signature, "field 'ivShowSignature'", ImageView.class);
  }

  @Override
  public void unbind() {
    NeighboursOpinionAdapter.NeighboursOpinionHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvPhone = null;
    target.ckOk = null;
    target.ckNo = null;
    target.ivSignature = null;
    target.ivShowSignature = null;
  }
}
