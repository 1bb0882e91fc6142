/*
 * Looks up the twelve views that `UnitCardBidActivity` uses and assigns them to its fields;
 * `unbind` nulls them all again. Unlike the chooser's binding, no click listeners are attached
 * here, because the activity registers its own `onClick` in code.
 */
package com.by.aidog.modules.government.unit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class UnitCardBidActivity_ViewBinding implements Unbinder {
  private UnitCardBidActivity target;

  public UnitCardBidActivity_ViewBinding(UnitCardBidActivity target) {
    // Finds views under the window's decor view, so `setContentView` must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UnitCardBidActivity_ViewBinding(UnitCardBidActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the expected type, naming the
    // field in the message.
    target.barBid = Utils.findRequiredViewAsType(source, R.id.bar_bid, "field 'barBid'", DogToolbar.class);
    target.unitStep = Utils.findRequiredViewAsType(source, R.id.unit_step, "field 'unitStep'", TextView.class);
    target.unitInof = Utils.findRequiredViewAsType(source, R.id.unit_inof, "field 'unitInof'", TextView.class);
    target.unitWirter = Utils.findRequiredViewAsType(source, R.id.unit_wirter, "field 'unitWirter'", TextView.class);
    target.unitComment = Utils.findRequiredViewAsType(source, R.id.unit_comment, "field 'unitComment'", TextView.class);
    target.rlUnitWirter = Utils.findRequiredViewAsType(source, R.id.rl_unit_wirter, "field 'rlUnitWirter'", RelativeLayout.class);
    target.dogStep = Utils.findRequiredViewAsType(source, R.id.dog_step, "field 'dogStep'", TextView.class);
    target.dogInfo = Utils.findRequiredViewAsType(source, R.id.dog_info, "field 'dogInfo'", TextView.class);
    target.dogWirter = Utils.findRequiredViewAsType(source, R.id.dog_wirter, "field 'dogWirter'", TextView.class);
    target.dogComment = Utils.findRequiredViewAsType(source, R.id.dog_comment, "field 'dogComment'", TextView.class);
    target.rlDogWirter = Utils.findRequiredViewAsType(source, R.id.rl_dog_wirter, "field 'rlDogWirter'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitCardBidActivity target = this.target;
    // A second `unbind` throws, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBid = null;
    target.unitStep = null;
    target.unitInof = null;
    target.unitWirter = null;
    target.unitComment = null;
    target.rlUnitWirter = null;
    target.dogStep = null;
    target.dogInfo = null;
    target.dogWirter = null;
    target.dogComment = null;
    target.rlDogWirter = null;
    target.tvSubmit = null;
  }
}
