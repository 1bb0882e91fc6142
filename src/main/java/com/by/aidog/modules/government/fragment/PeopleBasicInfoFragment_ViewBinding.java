/*
 * Binds PeopleBasicInfoFragment's views in the ButterKnife style. The constructor looks up each
 * required view in source, casts it and assigns it to the fragment's field. For the six clickable
 * views it keeps a reference and installs a debouncing listener that forwards to onViewClicked.
 * tvName1 and tvCode are only assigned. unbind nulls every fragment field and removes each
 * listener, and a second call throws IllegalStateException.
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

public class PeopleBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private PeopleBasicInfoFragment target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewIvTakeFront;

  private View viewIvTakeReverse;

  private View viewTvName;

  private View viewTvPhone;

  private View viewTvSendCode;

  private View viewTvGoOn;

  public PeopleBasicInfoFragment_ViewBinding(final PeopleBasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_take_front, "field 'ivTakeFront' and method 'onViewClicked'");
    target.ivTakeFront = Utils.castView(view, R.id.iv_take_front, "field 'ivTakeFront'", ImageView.class);
    viewIvTakeFront = view;
    // The debouncing listener filters rapid repeat clicks, and each accepted click goes to the
    // fragment's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_reverse, "field 'ivTakeReverse' and method 'onViewClicked'");
    target.ivTakeReverse = Utils.castView(view, R.id.iv_take_reverse, "field 'ivTakeReverse'", ImageView.class);
    viewIvTakeReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvName1 has no click handler, so only the field is assigned and no view reference is kept.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    viewTvGoOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before cleanup, so any later call
    // fails at the check.
    PeopleBasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTakeFront = null;
    target.ivTakeReverse = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.tvSendCode = null;
    target.tvGoOn = null;

    // Removing listeners stops clicks from reaching a fragment whose view fields are now null.
    viewIvTakeFront.setOnClickListener(null);
    viewIvTakeFront = null;
    viewIvTakeReverse.setOnClickListener(null);
    viewIvTakeReverse = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewTvGoOn.setOnClickListener(null);
    viewTvGoOn = null;
  }
}
