/*
 * ButterKnife view binding for the fence-settings screen. The constructor looks up each of the
 * nine annotated views in the given root and writes it into the activity's matching field. unbind
 * clears those fields so the activity no longer holds the views. The single-argument constructor
 * uses the activity window's decor view as the root.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class FenceSettingActivity_ViewBinding implements Unbinder {
  private FenceSettingActivity target;

  public FenceSettingActivity_ViewBinding(FenceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenceSettingActivity_ViewBinding(FenceSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected class, so a layout change breaks binding at startup instead of leaving a null
    // field.
    target.dogToolbar = Utils.findRequiredViewAsType(source, R.id.dogToolbar, "field 'dogToolbar'", DogToolbar.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.etFenceName = Utils.findRequiredViewAsType(source, R.id.etFenceName, "field 'etFenceName'", EditText.class);
    target.tvGpsPosition = Utils.findRequiredViewAsType(source, R.id.tvGpsPosition, "field 'tvGpsPosition'", TextView.class);
    target.tvRadiusNum = Utils.findRequiredViewAsType(source, R.id.tvRadiusNum, "field 'tvRadiusNum'", TextView.class);
    target.llRadius = Utils.findRequiredViewAsType(source, R.id.llRadius, "field 'llRadius'", LinearLayout.class);
    target.tvFenceSave = Utils.findRequiredViewAsType(source, R.id.tvFenceSave, "field 'tvFenceSave'", TextView.class);
    target.llFenceSetting = Utils.findRequiredViewAsType(source, R.id.llFenceSetting, "field 'llFenceSetting'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FenceSettingActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so this object no longer points at the activity.
    this.target = null;

    target.dogToolbar = null;
    target.map = null;
    target.progress = null;
    target.etFenceName = null;
    target.tvGpsPosition = null;
    target.tvRadiusNum = null;
    target.llRadius = null;
    target.tvFenceSave = null;
    target.llFenceSetting = null;
  }
}
