/*
 * Finds the toolbar, the pager and the two tab labels in the activity's window and stores them in
 * its fields; unbind clears them once. No click handlers are bound here, so tab selection is
 * changed only by the activity's own code.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class PeopleInformationActivity_ViewBinding implements Unbinder {
  private PeopleInformationActivity target;

  /**
   * Searches from the decor view, so setContentView has to run before binding.
   */
  public PeopleInformationActivity_ViewBinding(PeopleInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleInformationActivity_ViewBinding(PeopleInformationActivity target, View source) {
    this.target = target;

    target.peopleBar = Utils.findRequiredViewAsType(source, R.id.people_bar, "field 'peopleBar'", DogToolbar.class);
    target.peopleViewpage = Utils.findRequiredViewAsType(source, R.id.people_viewpage, "field 'peopleViewpage'", ViewPager.class);
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
    target.tvDwellInfo = Utils.findRequiredViewAsType(source, R.id.tv_dwell_info, "field 'tvDwellInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleInformationActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleBar = null;
    target.peopleViewpage = null;
    target.tvBasicInfo = null;
    target.tvDwellInfo = null;
  }
}
