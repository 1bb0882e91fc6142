/*
 * Links the toolbar, list and empty-state views of AnnualInspectionActivity to its fields and
 * routes clicks on the next view to its onViewClicked(). unbind clears those fields and detaches
 * the listener, and works only once.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class AnnualInspectionActivity_ViewBinding implements Unbinder {
  public AnnualInspectionActivity_ViewBinding(AnnualInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnualInspectionActivity_ViewBinding(AnnualInspectionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    View view;
    // This view gets no field on the activity; it is stored here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed to the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnnualInspectionActivity target = this.target;
    // A second call throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
    target.clEmpty = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }

  private AnnualInspectionActivity target;

  private View tvNextView;
}
