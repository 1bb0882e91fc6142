/*
 * Binds the remind-detail fragment's views. Fifteen fields are found by id and cast to their
 * types. Seven views get a debounced click listener that passes the tapped view to the fragment's
 * single onViewClicked handler. Four of those seven (tvData, tvPet, tvPlanNum and tvAddPlan) are
 * also fields. tvPlan, ivAddPlan and cl3 are held only here, so unbind can detach their listeners.
 * unbind nulls every field, removes all seven listeners and clears the saved views, and it throws
 * if called a second time.
 */
package com.by.aidog.ui.fragment.sub.remind;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class GroupManagerDetailFragment_ViewBinding implements Unbinder {
  private GroupManagerDetailFragment target;

  /**
   * Each of these seven fields keeps a clicked view so unbind can remove its listener; they are
   * kept apart from the fragment's own fields.
   */
  private View tvDataView;

  private View tvPetView;

  private View tvPlanNumView;

  private View tvAddPlanView;

  private View tvPlanView;

  private View ivAddPlanView;

  private View cl3View;

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public GroupManagerDetailFragment_ViewBinding(final GroupManagerDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    // A single lookup serves both the field and the click. findRequiredView fails if the id is
    // absent, castView then fails if the view is not a TextView, and the same view object is saved
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single handler tell which of the seven views was tapped.
        target.onViewClicked(p0);
      }
    });
    target.calendarWeekView = Utils.findRequiredViewAsType(source, R.id.calendarWeekView, "field 'calendarWeekView'", CalendarView.class);
    target.calendarMonthView = Utils.findRequiredViewAsType(source, R.id.calendarMonthView, "field 'calendarMonthView'", CalendarView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rlvRemind = Utils.findRequiredViewAsType(source, R.id.rlvRemind, "field 'rlvRemind'", RecyclerView.class);
    target.tvPlanDes = Utils.findRequiredViewAsType(source, R.id.tv_plan_des, "field 'tvPlanDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    tvPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_num, "field 'tvPlanNum' and method 'onViewClicked'");
    target.tvPlanNum = Utils.castView(view, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    tvPlanNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // groupPlan is a ConstraintLayout Group, a helper that controls the visibility of the views it
    // references rather than a container.
    target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_add_plan, "field 'tvAddPlan' and method 'onViewClicked'");
    target.tvAddPlan = Utils.castView(view, R.id.tv_add_plan, "field 'tvAddPlan'", TextView.class);
    tvAddPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_plan, "field 'rvPlan'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.calendarLayoutMonthView = Utils.findRequiredViewAsType(source, R.id.calendarLayoutMonthView, "field 'calendarLayoutMonthView'", CalendarLayout.class);
    target.calendarLayoutWeekView = Utils.findRequiredViewAsType(source, R.id.calendarLayoutWeekView, "field 'calendarLayoutWeekView'", CalendarLayout.class);
    // tvPlan, ivAddPlan and cl3 have no fragment field; only their click handler is bound, so the
    // view is reached only through the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_plan, "method 'onViewClicked'");
    tvPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_plan, "method 'onViewClicked'");
    ivAddPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl3, "method 'onViewClicked'");
    cl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed. This works because the saved views are
    // separate references, so the listeners can still be detached after the fields are gone.
    target.toolbar = null;
    target.tvData = null;
    target.calendarWeekView = null;
    target.calendarMonthView = null;
    target.appBar = null;
    target.rlvRemind = null;
    target.tvPlanDes = null;
    target.tvPet = null;
    target.tvPlanNum = null;
    target.groupPlan = null;
    target.tvAddPlan = null;
    target.rvPlan = null;
    target.scrollView = null;
    target.calendarLayoutMonthView = null;
    target.calendarLayoutWeekView = null;

    // Each saved view is detached and cleared in turn, so after this no click on these seven views
    // reaches the fragment.
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvPetView.setOnClickListener(null);
    tvPetView = null;
    tvPlanNumView.setOnClickListener(null);
    tvPlanNumView = null;
    tvAddPlanView.setOnClickListener(null);
    tvAddPlanView = null;
    tvPlanView.setOnClickListener(null);
    tvPlanView = null;
    ivAddPlanView.setOnClickListener(null);
    ivAddPlanView = null;
    cl3View.setOnClickListener(null);
    cl3View = null;
  }
}
