/*
 * Wires HealthManagerActivity's view fields to their views and clears them again, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * and the two-argument one looks up each id under the given source view. Each lookup fails at once
 * if the view is absent or has another type. unbind nulls the four fields and may run only once
 * per binding.
 */
package com.dorsator.app.modules.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class HealthManagerActivity_ViewBinding implements Unbinder {
  private HealthManagerActivity target;

  public HealthManagerActivity_ViewBinding(HealthManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthManagerActivity_ViewBinding(HealthManagerActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
  }

  @Override
  public void unbind() {
    HealthManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.recycler_view = null;
    target.refresh = null;
    target.tvAdd = null;
    target.toolbar = null;
  }
}
