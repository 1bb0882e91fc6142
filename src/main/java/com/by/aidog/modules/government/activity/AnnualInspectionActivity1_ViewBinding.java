/*
 * Binds AnnualInspectionActivity1's fields to views found in its decor view and wires tv_go_on to
 * onViewClicked through a debouncing click listener. unbind reverses this once: it clears the
 * fields and the listener and drops the target.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class AnnualInspectionActivity1_ViewBinding implements Unbinder {
  private AnnualInspectionActivity1 target;

  private View viewTvGoOn;

  @UiThread
  public AnnualInspectionActivity1_ViewBinding(AnnualInspectionActivity1 target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualInspectionActivity1_ViewBinding(final AnnualInspectionActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, with a message
    // naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.etPeopleCard = Utils.findRequiredViewAsType(source, R.id.et_people_card, "field 'etPeopleCard'", EditText.class);
    target.etDogCard = Utils.findRequiredViewAsType(source, R.id.et_dog_card, "field 'etDogCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    viewTvGoOn = view;
    // The debouncing listener drops clicks that follow another too closely before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualInspectionActivity1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPeopleCard = null;
    target.etDogCard = null;
    target.tvGoOn = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    viewTvGoOn.setOnClickListener(null);
    viewTvGoOn = null;
  }
}
