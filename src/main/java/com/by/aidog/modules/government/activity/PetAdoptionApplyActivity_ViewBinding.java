/*
 * Binds the activity's views from a root view and wires the four clickable views to onViewClicked;
 * unbind undoes all of it. Bound fields are usable only after the constructor runs, and unbind may
 * be called once.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class PetAdoptionApplyActivity_ViewBinding implements Unbinder {
  private PetAdoptionApplyActivity target;

  private View ivTakeFrontView;
  private View ivTakeReverseView;
  private View tvChooseAddressView;
  private View tvGoOnView;

  public PetAdoptionApplyActivity_ViewBinding(PetAdoptionApplyActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PetAdoptionApplyActivity_ViewBinding(final PetAdoptionApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    // findRequiredView throws if the id is absent, so every bound id must exist in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_take_front, "field 'ivTakeFront' and method 'onViewClicked'");
    target.ivTakeFront = Utils.castView(view, R.id.iv_take_front, "field 'ivTakeFront'", ImageView.class);
    ivTakeFrontView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // re-enabled. Otherwise it forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_reverse, "field 'ivTakeReverse' and method 'onViewClicked'");
    target.ivTakeReverse = Utils.castView(view, R.id.iv_take_reverse, "field 'ivTakeReverse'", ImageView.class);
    ivTakeReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling need only the lookup and the cast.
    target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'tvChooseAddress' and method 'onViewClicked'");
    target.tvChooseAddress = Utils.castView(view, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    tvChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    tvGoOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id tv_phone is cast to EditText, so it must be an EditText in the layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    PetAdoptionApplyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivTakeFront = null;
    target.ivTakeReverse = null;
    target.tvAddressCity = null;
    target.tvChooseAddress = null;
    target.etDetailAddress = null;
    target.tvGoOn = null;
    target.etPhone = null;

    // Listeners are removed from the saved views so they no longer reference the activity.
    ivTakeFrontView.setOnClickListener(null);
    ivTakeFrontView = null;
    ivTakeReverseView.setOnClickListener(null);
    ivTakeReverseView = null;
    tvChooseAddressView.setOnClickListener(null);
    tvChooseAddressView = null;
    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
  }
}
