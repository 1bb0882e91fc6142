/*
 * Connects DogQueryActivity's fields to views found under a root view and routes iv_scan clicks to
 * onViewClicked. unbind reverses this once, by clearing the fields and the click listener.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DogQueryActivity_ViewBinding implements Unbinder {
  private DogQueryActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewIvScan;

  public DogQueryActivity_ViewBinding(DogQueryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DogQueryActivity_ViewBinding(final DogQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.ivScan2 = Utils.findRequiredViewAsType(source, R.id.iv_scan2, "field 'ivScan2'", ImageView.class);
    target.tvNfc = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tvNfc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
  }

  @Override
  public void unbind() {
    DogQueryActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.imageView = null;
    target.ivScan2 = null;
    target.tvNfc = null;
    target.toolbar = null;

    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
