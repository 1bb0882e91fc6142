/*
 * Assigns the four views `UnitInformationActivity` uses (toolbar, fragment frame and two step
 * labels) from a source view, and nulls them again on `unbind`. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. No click listeners are
 * attached here.
 */
package com.by.aidog.modules.government.unit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class UnitInformationActivity_ViewBinding implements Unbinder {
  private UnitInformationActivity target;

  public UnitInformationActivity_ViewBinding(UnitInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitInformationActivity_ViewBinding(UnitInformationActivity target, View source) {
    this.target = target;

    target.peopleBar = Utils.findRequiredViewAsType(source, R.id.people_bar, "field 'peopleBar'", DogToolbar.class);
    // The frame is the container both step fragments are added into.
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
    target.tvDwellInfo = Utils.findRequiredViewAsType(source, R.id.tv_dwell_info, "field 'tvDwellInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitInformationActivity target = this.target;
    // `unbind` may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleBar = null;
    target.frame = null;
    target.tvBasicInfo = null;
    target.tvDwellInfo = null;
  }
}
