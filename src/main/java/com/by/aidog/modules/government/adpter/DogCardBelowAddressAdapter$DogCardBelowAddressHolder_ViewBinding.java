/*
 * Connects a service-point row holder to its layout views and wires the go-to-map button to the
 * holder's onViewClicked. The constructor fills the eight view fields and keeps the one clickable
 * view in its own field. unbind clears the fields, detaches that listener, and throws if called a
 * second time.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class DogCardBelowAddressAdapter$DogCardBelowAddressHolder_ViewBinding implements Unbinder {
  private DogCardBelowAddressAdapter.DogCardBelowAddressHolder target;

  /**
   * Holds the go-to-map view only so unbind can remove its click listener.
   */
  private View view7f090265;

  public DogCardBelowAddressAdapter$DogCardBelowAddressHolder_ViewBinding(
      final DogCardBelowAddressAdapter.DogCardBelowAddressHolder target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_go_map, "field 'ivGoMap' and method 'onViewClicked'");
    target.ivGoMap = Utils.castView(view, R.id.iv_go_map, "field 'ivGoMap'", ImageView.class);
    view7f090265 = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    DogCardBelowAddressAdapter.DogCardBelowAddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvTitle = null;
    target.ivGoMap = null;
    target.tvAddress = null;
    target.tvWorkTime = null;
    target.ivLocation = null;
    target.ivMap = null;
    target.tvTag = null;

    // Removing the listener drops the anonymous class's reference to the old holder, which would
    // otherwise stay reachable through the view.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
