/*
 * Binds SubmitBidActivity's toolbar, office list and continue button from a root view, and
 * forwards continue clicks to onViewClicked through a debouncing listener. unbind clears the three
 * fields and the listener, and it throws if called again.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class SubmitBidActivity_ViewBinding implements Unbinder {
  private SubmitBidActivity target;

  private View tvGoOnView;

  public SubmitBidActivity_ViewBinding(SubmitBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitBidActivity_ViewBinding(final SubmitBidActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", DogToolbar.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rv_office, "field 'rvOffice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    // The view is kept so unbind can remove the click listener from the same view.
    tvGoOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitBidActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.rvOffice = null;
    target.tvGoOn = null;

    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
  }
}
