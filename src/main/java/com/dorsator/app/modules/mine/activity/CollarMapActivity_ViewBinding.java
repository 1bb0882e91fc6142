/*
 * Looks up eight required views in the activity's layout, assigns them to the activity's fields,
 * and clears those fields again on unbind. When built with only the activity, the lookup starts
 * from its window's decor view, and unbind may run once only.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.by.aidog.R;

public class CollarMapActivity_ViewBinding implements Unbinder {
  private CollarMapActivity target;

  @UiThread
  public CollarMapActivity_ViewBinding(CollarMapActivity target) {
    // The whole window hierarchy is searched, so the content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollarMapActivity_ViewBinding(CollarMapActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is not
    // of the given class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.ivFindDog = Utils.findRequiredViewAsType(source, R.id.ivFindDog, "field 'ivFindDog'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
    target.ivStrategy = Utils.findRequiredViewAsType(source, R.id.iv_strategy, "field 'ivStrategy'", ImageView.class);
    target.ivWalkDog = Utils.findRequiredViewAsType(source, R.id.iv_walk_dog, "field 'ivWalkDog'", ImageView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollarMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.mapView = null;
    target.ivLocation = null;
    target.ivFindDog = null;
    target.ivBack = null;
    target.ivData = null;
    target.ivStrategy = null;
    target.ivWalkDog = null;
    target.ivDevice = null;
  }
}
