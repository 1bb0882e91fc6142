/*
 * Binds ScanActivity's views and click handlers by resource id and clears them again. The
 * constructor looks up each required view, stores it in the activity's fields, and routes
 * back-button and photo-button clicks through debouncing listeners to onViewClicked. unbind nulls
 * those fields and listeners and may run only once.
 */
package com.dorsator.app.modules.scan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.lanvidor.scanlibrary.AutoFitTextureView;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewIvBack;

  private View viewTvPhoto;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // The window's decor view is the root that every view lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    // The clickable views are kept here so that unbind can remove their listeners after the
    // activity's fields are nulled.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textrueVieww = Utils.findRequiredViewAsType(source, R.id.textrueVieww, "field 'textrueVieww'", AutoFitTextureView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", ImageView.class);
    viewTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhotohint = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint, "field 'tvPhotohint'", ImageView.class);
    target.ivScan2 = Utils.findRequiredViewAsType(source, R.id.iv_scan2, "field 'ivScan2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textrueVieww = null;
    target.tvPhoto = null;
    target.tvPhotohint = null;
    target.ivScan2 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
  }
}
