/*
 * Stores the toolbar in the activity's field and sends debounced clicks on the open button to
 * onViewClicked; unbind undoes both and may run only once.
 */
package com.dorsator.app.modules.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class ScanPrepareActivity_ViewBinding implements Unbinder {
  private ScanPrepareActivity target;

  private View viewIvOpen;

  public ScanPrepareActivity_ViewBinding(ScanPrepareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanPrepareActivity_ViewBinding(final ScanPrepareActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    // The open button is looked up only to attach its click listener; no field in the activity
    // holds it.
    view = Utils.findRequiredView(source, R.id.iv_open, "method 'onViewClicked'");
    viewIvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanPrepareActivity target = this.target;
    // Throws if unbind has already run, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    viewIvOpen.setOnClickListener(null);
    viewIvOpen = null;
  }
}
