/*
 * Connects `CardBidChooseActivity`'s fields to views found under a source view. Clicks on the
 * three option and continue labels go to `onViewClicked` through ButterKnife debouncing listeners.
 * The clickable views are kept in fields so `unbind` can detach their listeners and null every
 * bound field.
 */
package com.by.aidog.modules.government.unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class CardBidChooseActivity_ViewBinding implements Unbinder {
  private CardBidChooseActivity target;

  /**
   * Kept only so `unbind` can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View viewTvSelf;

  private View viewTvUnit;

  private View viewTvGoOn;

  public CardBidChooseActivity_ViewBinding(CardBidChooseActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CardBidChooseActivity_ViewBinding(final CardBidChooseActivity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife lookup throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_self, "field 'tvSelf' and method 'onViewClicked'");
    target.tvSelf = Utils.castView(view, R.id.tv_self, "field 'tvSelf'", TextView.class);
    viewTvSelf = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so one tap gives one
    // `onViewClicked` call even across the three labels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'ivSelf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    viewTvUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUnit = Utils.findRequiredViewAsType(source, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    viewTvGoOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardBidChooseActivity target = this.target;
    // Allows only one `unbind`; a second call throws because `target` was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSelf = null;
    target.ivSelf = null;
    target.tvUnit = null;
    target.ivUnit = null;
    target.tvGoOn = null;

    // Detaches the listeners so the views stop calling back into the activity after unbinding.
    viewTvSelf.setOnClickListener(null);
    viewTvSelf = null;
    viewTvUnit.setOnClickListener(null);
    viewTvUnit = null;
    viewTvGoOn.setOnClickListener(null);
    viewTvGoOn = null;
  }
}
