/*
 * Binds the footer holder's show-more text view and sends its taps to onViewClicked. The
 * constructor does all the wiring at once. unbind undoes it and may run only once; a second call
 * throws.
 */
package com.by.aidog.modules.government.sxGovernment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SXDogCardServiceFragment$FooterViewholder_ViewBinding implements Unbinder {
  private SXDogCardServiceFragment.FooterViewholder target;

  private View showMoreView;

  public SXDogCardServiceFragment$FooterViewholder_ViewBinding(
      final SXDogCardServiceFragment.FooterViewholder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMore' and method 'onViewClicked'");
    target.tvShowMore = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    // The view is kept here so unbind can still detach the listener after the target's field has
    // been cleared.
    showMoreView = view;
    // The debouncing listener drops repeated taps in quick succession, so one tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SXDogCardServiceFragment.FooterViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowMore = null;

    showMoreView.setOnClickListener(null);
    showMoreView = null;
  }
}
