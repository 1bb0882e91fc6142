/*
 * Connects BluetoothDevicesBindActivity to its layout. The constructor assigns each annotated view
 * field and routes clicks on iv_code and tv_scan to onViewClicked. unbind clears those fields and
 * listeners and can run only once.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class BluetoothDevicesBindActivity_ViewBinding implements Unbinder {
  private BluetoothDevicesBindActivity target;

  private View ivCodeView;

  private View tvScanView;

  public BluetoothDevicesBindActivity_ViewBinding(BluetoothDevicesBindActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. onCreate does this by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothDevicesBindActivity_ViewBinding(final BluetoothDevicesBindActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has the wrong type, and the field description is
    // included in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.groupScaning = Utils.findRequiredViewAsType(source, R.id.group_scaning, "field 'groupScaning'", Group.class);
    View view;
    // The view is found once and then cast, so the field and the click listener refer to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // Kept so that unbind can detach the listener.
    ivCodeView = view;
    // The debouncing listener ignores a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothDevicesBindActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv1 = null;
    target.rvList = null;
    target.ivEmpty = null;
    target.tvTime = null;
    target.groupScaning = null;
    target.ivCode = null;
    target.groupCode = null;
    target.tvScan = null;

    // Listeners are removed so these views stop holding references to the activity.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
