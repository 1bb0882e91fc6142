/*
 * Binds DogCardReapply's toolbar, both ID inputs and the submit text to their views. It sends
 * clicks on submit through a debouncing listener to the activity's no-argument onViewClicked, and
 * unbind clears the fields and detaches that listener.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DogCardReapply_ViewBinding implements Unbinder {
  private DogCardReapply target;

  /**
   * Kept so that unbind can detach the listener after tvSubmit has been nulled.
   */
  private View viewSubmit;

  public DogCardReapply_ViewBinding(DogCardReapply target) {
    this(target, target.getWindow().getDecorView());
  }

  public DogCardReapply_ViewBinding(final DogCardReapply target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.etPeopleCard = Utils.findRequiredViewAsType(source, R.id.et_people_card, "field 'etPeopleCard'", EditText.class);
    target.etDogCard = Utils.findRequiredViewAsType(source, R.id.et_dog_card, "field 'etDogCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DogCardReapply target = this.target;
    // Throws on a second unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPeopleCard = null;
    target.etDogCard = null;
    target.tvSubmit = null;

    // Detaching the listener ends its hold on the activity it captured as target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
