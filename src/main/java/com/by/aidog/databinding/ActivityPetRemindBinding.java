/*
 * Binds the activity_pet_remind layout to typed fields, so callers reach its app bar, toolbar,
 * month and week calendars, two lists, scroll view, containers and text views without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * every required id in a fixed order and returns a fully populated instance. bind can also be
 * called on a tree inflated elsewhere. Every field is final and set once, so an instance describes
 * one inflated tree and must be rebuilt if that tree is replaced.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Implements ViewBinding so shared code can call getRoot without knowing this layout. The root
 * stays private and is exposed only through getRoot, typed as ConstraintLayout because bind casts
 * the root to that class.
 */
public final class ActivityPetRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The month and week calendars each come as a CalendarLayout plus a CalendarView, and all four
   * are required. A layout lacking either mode makes bind throw instead of leaving a field null.
   */
  @NonNull
  public final CalendarLayout calendarLayoutMonthView;

  @NonNull
  public final CalendarLayout calendarLayoutWeekView;

  @NonNull
  public final CalendarView calendarMonthView;

  @NonNull
  public final CalendarView calendarWeekView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility to the views it
   * references in XML, so one call on it changes several views at once.
   */
  @NonNull
  public final Group groupPlan;

  @NonNull
  public final ImageView ivAddPlan;

  @NonNull
  public final RecyclerView rlvRemind;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanDes;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given with no
   * checks, relying on bind to pass only views it has already found.
   */
  private ActivityPetRemindBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CalendarLayout calendarLayoutMonthView,
      @NonNull CalendarLayout calendarLayoutWeekView, @NonNull CalendarView calendarMonthView,
      @NonNull CalendarView calendarWeekView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull Group groupPlan,
      @NonNull ImageView ivAddPlan, @NonNull RecyclerView rlvRemind, @NonNull RecyclerView rvPlan,
      @NonNull NestedScrollView scrollView, @NonNull DogToolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAddPlan, @NonNull TextView tvData,
      @NonNull TextView tvPet, @NonNull TextView tvPlan, @NonNull TextView tvPlanDes,
      @NonNull TextView tvPlanNum, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarLayoutMonthView = calendarLayoutMonthView;
    this.calendarLayoutWeekView = calendarLayoutWeekView;
    this.calendarMonthView = calendarMonthView;
    this.calendarWeekView = calendarWeekView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.groupPlan = groupPlan;
    this.ivAddPlan = ivAddPlan;
    this.rlvRemind = rlvRemind;
    this.rvPlan = rvPlan;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddPlan = tvAddPlan;
    this.tvData = tvData;
    this.tvPet = tvPet;
    this.tvPlan = tvPlan;
    this.tvPlanDes = tvPlanDes;
    this.tvPlanNum = tvPlanNum;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * and the view is returned unattached.
   */
  @NonNull
  public static ActivityPetRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, while a non-null parent still supplies matching LayoutParams. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPetRemindBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so when a lookup fails and control leaves the labeled
    // block, it still names the missing view.
    int id;
    // Each step sets id, searches rootView and its descendants with findViewById, and breaks at
    // the first null. Reaching the constructor call means all 24 views were found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendarLayoutMonthView;
      CalendarLayout calendarLayoutMonthView = rootView.findViewById(id);
      if (calendarLayoutMonthView == null) {
        break missingId;
      }

      id = R.id.calendarLayoutWeekView;
      CalendarLayout calendarLayoutWeekView = rootView.findViewById(id);
      if (calendarLayoutWeekView == null) {
        break missingId;
      }

      id = R.id.calendarMonthView;
      CalendarView calendarMonthView = rootView.findViewById(id);
      if (calendarMonthView == null) {
        break missingId;
      }

      id = R.id.calendarWeekView;
      CalendarView calendarWeekView = rootView.findViewById(id);
      if (calendarWeekView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      // Example: if cl2 is absent, app_bar, the four calendar ids and cl1 resolve. id then becomes
      // R.id.cl2, the null check breaks out, the exception names that resource, and later ids are
      // never searched.
      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.group_plan;
      Group groupPlan = rootView.findViewById(id);
      if (groupPlan == null) {
        break missingId;
      }

      id = R.id.iv_add_plan;
      ImageView ivAddPlan = rootView.findViewById(id);
      if (ivAddPlan == null) {
        break missingId;
      }

      id = R.id.rlvRemind;
      RecyclerView rlvRemind = rootView.findViewById(id);
      if (rlvRemind == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView tvAddPlan = rootView.findViewById(id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_pet;
      TextView tvPet = rootView.findViewById(id);
      if (tvPet == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_des;
      TextView tvPlanDes = rootView.findViewById(id);
      if (tvPlanDes == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = rootView.findViewById(id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a ConstraintLayout passes every lookup
      // and then fails here with ClassCastException, not with the missing-id message.
      return new ActivityPetRemindBinding((ConstraintLayout) rootView, appBar,
          calendarLayoutMonthView, calendarLayoutWeekView, calendarMonthView, calendarWeekView,
          cl1, cl2, cl3, groupPlan, ivAddPlan, rlvRemind, rvPlan, scrollView, toolbar, tv1, tv2,
          tvAddPlan, tvData, tvPet, tvPlan, tvPlanDes, tvPlanNum, view1, view2);
    }
    // getResourceName turns the stored int into its package:type/entry name so the message
    // identifies the view. The failure is thrown as NullPointerException rather than returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
