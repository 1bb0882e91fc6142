/*
 * Binds a pet row's icon and name into its holder and routes taps on the relevancy button to the
 * holder's no-argument onViewClicked through a debounced listener. unbind clears the fields and
 * the listener, and throws if the bindings were already cleared.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class DeviceRelevancyAdapter$DeviceRelevancyHolder_ViewBinding implements Unbinder {
  private DeviceRelevancyAdapter.DeviceRelevancyHolder target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View tvRelevancyView;

  public DeviceRelevancyAdapter$DeviceRelevancyHolder_ViewBinding(
      DeviceRelevancyAdapter.DeviceRelevancyHolder target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_relevancy, "method 'onViewClicked'");
    tvRelevancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, because this row has a single clickable target.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRelevancyAdapter.DeviceRelevancyHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;

    tvRelevancyView.setOnClickListener(null);
    tvRelevancyView = null;
  }
}
