/*
 * Binds six fields of DeviceDetailActivity to views in its layout and routes clicks on tv_pet,
 * tv_reset and tv_unbound to its onViewClicked, then undoes both on unbind. The three clicked
 * views are kept here so unbind can still remove their listeners after the activity's fields are
 * cleared. When built with only the activity, the lookup starts from the window's decor view.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  private View tvPetView;

  private View tvResetView;

  private View tvUnboundView;

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_pet is both a field and a click target, so it is found once as a plain view, then cast,
    // and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    tvPetView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.groupGuardian = Utils.findRequiredViewAsType(source, R.id.group_guardian, "field 'groupGuardian'", Group.class);
    // tv_reset and tv_unbound have no field in the activity; only their listeners are set, and the
    // views are held here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbound, "method 'onViewClicked'");
    tvUnboundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvId = null;
    target.tvTime = null;
    target.tvPet = null;
    target.groupGuardian = null;

    // Listeners are removed through the views held here, because the activity's fields are already
    // null and two of these views never had a field.
    tvPetView.setOnClickListener(null);
    tvPetView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvUnboundView.setOnClickListener(null);
    tvUnboundView = null;
  }
}
