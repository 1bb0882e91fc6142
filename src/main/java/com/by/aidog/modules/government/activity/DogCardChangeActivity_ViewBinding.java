/*
 * Binds the toolbar field of DogCardChangeActivity to its view and clears it again on unbind.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DogCardChangeActivity_ViewBinding implements Unbinder {
  private DogCardChangeActivity target;

  public DogCardChangeActivity_ViewBinding(DogCardChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DogCardChangeActivity_ViewBinding(DogCardChangeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar view of the DogToolbar type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
  }

  @Override
  public void unbind() {
    DogCardChangeActivity target = this.target;
    // Unbinding twice is an error, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
