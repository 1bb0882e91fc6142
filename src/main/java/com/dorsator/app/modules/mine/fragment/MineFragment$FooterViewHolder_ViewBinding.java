/*
 * Wires the footer holder's add tile to its click handler through a debounced listener, and
 * detaches that listener again on unbind.
 */
package com.dorsator.app.modules.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class MineFragment$FooterViewHolder_ViewBinding implements Unbinder {
  private MineFragment.FooterViewHolder target;

  private View clAddView;

  public MineFragment$FooterViewHolder_ViewBinding(final MineFragment.FooterViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the cl_add view is absent; the quoted method name only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.cl_add, "method 'onViewClicked'");
    clAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment.FooterViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clAddView.setOnClickListener(null);
    clAddView = null;
  }
}
