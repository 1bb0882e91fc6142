/*
 * Binds the fragment's seven view fields to their ids in the layout and routes clicks on six of
 * them to onViewClicked through debounced listeners. The six clickable views are also kept here,
 * so unbind can nulls the fragment fields, remove those listeners and drop its own references.
 * Each view is required: a missing id or a wrong view type fails at bind time. unbind may run only
 * once.
 */
package com.by.aidog.modules.government.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class PeopleAddressInfoFragment_ViewBinding implements Unbinder {
  private PeopleAddressInfoFragment target;

  /**
   * These view references exist only so unbind can detach the click listeners it set.
   */
  private View ivTakePicView;

  private View tvDetailsView;

  private View tvAddressCityView;

  private View tvChooseAddressView;

  private View tvGoOnView;

  private View tvShowAllView;

  public PeopleAddressInfoFragment_ViewBinding(final PeopleAddressInfoFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the fragment field, kept
    // in its own field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_take_pic, "field 'ivTakePic' and method 'onViewClicked'");
    target.ivTakePic = Utils.castView(view, R.id.iv_take_pic, "field 'ivTakePic'", ImageView.class);
    ivTakePicView = view;
    // DebouncingOnClickListener lets ButterKnife drop a click that arrives while a previous one is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'tvAddressCity' and method 'onViewClicked'");
    target.tvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    tvAddressCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'tvChooseAddress' and method 'onViewClicked'");
    target.tvChooseAddress = Utils.castView(view, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    tvChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etDetailAddress has no click handler, so it is bound directly and gets no stored view field.
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    tvGoOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onViewClicked'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    tvShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleAddressInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind call throws instead of repeating the cleanup.
    this.target = null;

    target.ivTakePic = null;
    target.tvDetails = null;
    target.tvAddressCity = null;
    target.tvChooseAddress = null;
    target.etDetailAddress = null;
    target.tvGoOn = null;
    target.tvShowAll = null;

    // Removing the listeners stops the views from calling back into the fragment after it has been
    // unbound.
    ivTakePicView.setOnClickListener(null);
    ivTakePicView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    tvAddressCityView.setOnClickListener(null);
    tvAddressCityView = null;
    tvChooseAddressView.setOnClickListener(null);
    tvChooseAddressView = null;
    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
    tvShowAllView.setOnClickListener(null);
    tvShowAllView = null;
  }
}
