/*
 * Binds DogCardBidActivity's annotated fields to the views in its layout. Each view is found by id
 * under a root view, checked against the field's type and assigned directly to the activity's
 * package-visible field. unbind reverses this by clearing every field. No click listeners are
 * wired here, because the activity sets its own listeners in initListener and loadData.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DogCardBidActivity_ViewBinding implements Unbinder {
  private DogCardBidActivity target;

  /**
   * Uses the window's decor view as the root, which matches how ButterKnife.bind(activity) looks
   * up views after setContentView.
   */
  public DogCardBidActivity_ViewBinding(DogCardBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DogCardBidActivity_ViewBinding(DogCardBidActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, and the quoted field name goes into that error message.
    target.barBid = Utils.findRequiredViewAsType(source, R.id.bar_bid, "field 'barBid'", DogToolbar.class);
    target.peopleStep = Utils.findRequiredViewAsType(source, R.id.people_step, "field 'peopleStep'", TextView.class);
    target.peopleWirter = Utils.findRequiredViewAsType(source, R.id.people_wirter, "field 'peopleWirter'", TextView.class);
    target.peopleComment = Utils.findRequiredViewAsType(source, R.id.people_comment, "field 'peopleComment'", TextView.class);
    target.dogStep = Utils.findRequiredViewAsType(source, R.id.dog_step, "field 'dogStep'", TextView.class);
    target.dogWirter = Utils.findRequiredViewAsType(source, R.id.dog_wirter, "field 'dogWirter'", TextView.class);
    target.dogComment = Utils.findRequiredViewAsType(source, R.id.dog_comment, "field 'dogComment'", TextView.class);
    target.opinionStep = Utils.findRequiredViewAsType(source, R.id.opinion_step, "field 'opinionStep'", TextView.class);
    target.opinionWirter = Utils.findRequiredViewAsType(source, R.id.opinion_wirter, "field 'opinionWirter'", TextView.class);
    target.opinionComment = Utils.findRequiredViewAsType(source, R.id.opinion_comment, "field 'opinionComment'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.peopleInof = Utils.findRequiredViewAsType(source, R.id.people_inof, "field 'peopleInof'", TextView.class);
    target.dogInfo = Utils.findRequiredViewAsType(source, R.id.dog_info, "field 'dogInfo'", TextView.class);
    target.opinionSubmit = Utils.findRequiredViewAsType(source, R.id.opinion_submit, "field 'opinionSubmit'", TextView.class);
    target.rlPeopleWirter = Utils.findRequiredViewAsType(source, R.id.rl_people_wirter, "field 'rlPeopleWirter'", RelativeLayout.class);
    target.rlDogWirter = Utils.findRequiredViewAsType(source, R.id.rl_dog_wirter, "field 'rlDogWirter'", RelativeLayout.class);
    target.rlOpinionWirter = Utils.findRequiredViewAsType(source, R.id.rl_opinion_wirter, "field 'rlOpinionWirter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DogCardBidActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even though the
    // fields are reset afterwards.
    this.target = null;

    target.barBid = null;
    target.peopleStep = null;
    target.peopleWirter = null;
    target.peopleComment = null;
    target.dogStep = null;
    target.dogWirter = null;
    target.dogComment = null;
    target.opinionStep = null;
    target.opinionWirter = null;
    target.opinionComment = null;
    target.tvSubmit = null;
    target.peopleInof = null;
    target.dogInfo = null;
    target.opinionSubmit = null;
    target.rlPeopleWirter = null;
    target.rlDogWirter = null;
    target.rlOpinionWirter = null;
  }
}
