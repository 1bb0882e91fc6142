/*
 * Connects PetCertificateActivity's toolbar and rvList fields to their views and routes clicks on
 * tv_add to onViewClicked; unbind undoes all three. The click goes through ButterKnife's
 * DebouncingOnClickListener, which drops repeat clicks that arrive before it resets. tvAddView
 * keeps the clicked view so unbind can remove the listener, which holds the activity.
 */
package com.dorsator.app.modules.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class PetCertificateActivity_ViewBinding implements Unbinder {
  private PetCertificateActivity target;

  private View tvAddView;

  public PetCertificateActivity_ViewBinding(PetCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetCertificateActivity_ViewBinding(final PetCertificateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PetCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching the views again.
    this.target = null;

    target.toolbar = null;
    target.rvList = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
