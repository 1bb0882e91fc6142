/*
 * Connects a service-point row holder to its layout views. Clicks on both the go-to-map button and
 * the map image are routed to the holder's single onViewClicked(View). The constructor fills nine
 * view fields and keeps the two clickable views in separate fields so unbind can detach both
 * listeners. unbind clears everything and throws if the binding was already cleared.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class JLDogServiceAdapter$DogServiceholder_ViewBinding implements Unbinder {
  private JLDogServiceAdapter.DogServiceholder target;

  /**
   * These two view fields exist only so unbind can remove the listeners from the go-to-map and map
   * views.
   */
  private View view7f090265;

  private View view7f090276;

  public JLDogServiceAdapter$DogServiceholder_ViewBinding(
      final JLDogServiceAdapter.DogServiceholder target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_go_map, "field 'ivGoMap' and method 'onViewClicked'");
    target.ivGoMap = Utils.castView(view, R.id.iv_go_map, "field 'ivGoMap'", ImageView.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed along so the holder can tell from its id which of the two
        // views was clicked.
        target.onViewClicked(p0);
      }
    });
    // The map image gets its own debouncing listener, separate from the button's. Each listener
    // ignores rapid repeat taps on its own view.
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
  }

  @Override
  public void unbind() {
    JLDogServiceAdapter.DogServiceholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvWorkTime = null;
    target.ivLocation = null;
    target.ivGoMap = null;
    target.ivMap = null;
    target.tvTag = null;
    target.tvTag1 = null;

    // Listeners are cleared before the fields are nulled, because these fields are the only handle
    // on those views here.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
  }
}
