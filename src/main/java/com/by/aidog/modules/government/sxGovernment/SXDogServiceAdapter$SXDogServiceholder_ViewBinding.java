/*
 * Assigns each of the service row holder's eight views from the row layout. Binding fails fast,
 * with an exception naming the field, if an id is missing or its view is not of the requested
 * class. unbind clears the target reference before anything else, so a second call throws, and
 * then nulls every field so the holder keeps no views.
 */
package com.by.aidog.modules.government.sxGovernment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SXDogServiceAdapter$SXDogServiceholder_ViewBinding implements Unbinder {
  private SXDogServiceAdapter.SXDogServiceholder target;

  public SXDogServiceAdapter$SXDogServiceholder_ViewBinding(SXDogServiceAdapter.SXDogServiceholder target,
      View source) {
    this.target = target;

    // Each requested class must match the widget in the layout; the view with id tv_location is
    // checked as an ImageView.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
  }

  @Override
  public void unbind() {
    SXDogServiceAdapter.SXDogServiceholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvWorkTime = null;
    target.ivLocation = null;
    target.ivMap = null;
    target.tvTag = null;
    target.tvTag1 = null;
  }
}
