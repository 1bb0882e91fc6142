/*
 * Holds typed references to nine views of the activity_mine_award_rule layout under a
 * ConstraintLayout root, two of them RecyclerViews. Both inflate overloads end in bind, which
 * finds each id in turn and throws on the first one absent. Otherwise it builds the instance
 * through the private constructor, the only place the final fields are set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

/**
 * Instances exist only as returned by bind, so each public field refers to a view that was found
 * in the tree.
 */
public final class ActivityMineAwardRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RecyclerView rvNewTask;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvValue;

  private ActivityMineAwardRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RecyclerView rvNewTask, @NonNull RecyclerView rvTask,
      @NonNull DogToolbar toolbar, @NonNull TextView tvExchange, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rvNewTask = rvNewTask;
    this.rvTask = rvTask;
    this.toolbar = toolbar;
    this.tvExchange = tvExchange;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAwardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned unattached and without
    // LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAwardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; with true, the inflater would return
    // parent, and bind would cast parent instead.
    View root = inflater.inflate(R.layout.activity_mine_award_rule, parent, false);
    // A null parent with attachToParent true fails with NullPointerException here, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in field order, from cl1 through tv_value, and does nothing else to the
   * views it finds.
   */
  @NonNull
  public static ActivityMineAwardRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Example: a layout that has every view before rv_task but lacks rv_task breaks out with id
    // equal to R.id.rv_task, and the constructor is skipped.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rv_new_task;
      RecyclerView rvNewTask = rootView.findViewById(id);
      if (rvNewTask == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type gives
      // ClassCastException instead of the missing-view message.
      return new ActivityMineAwardRuleBinding((ConstraintLayout) rootView, cl1, cl2, iv1, iv2,
          rvNewTask, rvTask, toolbar, tvExchange, tvValue);
    }
    // Resolves the stored id to its resource name for the message; only the first missing view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
