/*
 * Binds the views of a unit-information form into the fields of a UnitInfoFragment and routes
 * clicks on eight of them to its single onViewClicked handler, using Butter Knife. The constructor
 * looks up each view under the given source view, casts it, stores it on the fragment and, for
 * clickable ones, keeps a private reference here and attaches a debouncing listener. unbind
 * reverses this and may be called only once per binding.
 */
package com.by.aidog.modules.government.unit.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class UnitInfoFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind call then fails
   * on the null check.
   */
  private UnitInfoFragment target;

  /**
   * These references exist only so unbind can detach the listeners; the detail-address EditText
   * gets no listener, so it has no field here.
   */
  private View ivTakeLicenseView;
  private View tvAddressCityView;
  private View tvChooseAddressView;
  private View ivTakeAdopterView;
  private View tvShowAdopterView;
  private View ivTakeSystemView;
  private View tvShowSystemView;
  private View tvGoOnView;

  public UnitInfoFragment_ViewBinding(final UnitInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string becomes
    // part of that error; castView then checks the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_take_license, "field 'ivTakeLicense' and method 'onViewClicked'");
    target.ivTakeLicense = Utils.castView(view, R.id.iv_take_license, "field 'ivTakeLicense'", ImageView.class);
    ivTakeLicenseView = view;
    // The anonymous listener captures target, so every clickable view holds the fragment until
    // unbind clears it. All eight listeners call the same onViewClicked, which must tell them
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'tvAddressCity' and method 'onViewClicked'");
    target.tvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    tvAddressCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'tvChooseAddress' and method 'onViewClicked'");
    target.tvChooseAddress = Utils.castView(view, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    tvChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up and type-checked in one call since no click listener is attached.
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_take_adopter, "field 'ivTakeAdopter' and method 'onViewClicked'");
    target.ivTakeAdopter = Utils.castView(view, R.id.iv_take_adopter, "field 'ivTakeAdopter'", ImageView.class);
    ivTakeAdopterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_adopter, "field 'tvShowAdopter' and method 'onViewClicked'");
    target.tvShowAdopter = Utils.castView(view, R.id.tv_show_adopter, "field 'tvShowAdopter'", TextView.class);
    tvShowAdopterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_system, "field 'ivTakeSystem' and method 'onViewClicked'");
    target.ivTakeSystem = Utils.castView(view, R.id.iv_take_system, "field 'ivTakeSystem'", ImageView.class);
    ivTakeSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_system, "field 'tvShowSystem' and method 'onViewClicked'");
    target.tvShowSystem = Utils.castView(view, R.id.tv_show_system, "field 'tvShowSystem'", TextView.class);
    tvShowSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, store and listen sequence as the views above; a layout missing any of these
    // ids fails here before the fragment is usable.
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    tvGoOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // fragment while a repeated call sees null and throws.
    UnitInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view fields lets the old view hierarchy be freed while the fragment
    // object lives on.
    target.ivTakeLicense = null;
    target.tvAddressCity = null;
    target.tvChooseAddress = null;
    target.etDetailAddress = null;
    target.ivTakeAdopter = null;
    target.tvShowAdopter = null;
    target.ivTakeSystem = null;
    target.tvShowSystem = null;
    target.tvGoOn = null;

    // Removing each listener breaks the view-to-fragment reference held through the captured
    // target, then the stored view itself is released.
    ivTakeLicenseView.setOnClickListener(null);
    ivTakeLicenseView = null;
    tvAddressCityView.setOnClickListener(null);
    tvAddressCityView = null;
    tvChooseAddressView.setOnClickListener(null);
    tvChooseAddressView = null;
    ivTakeAdopterView.setOnClickListener(null);
    ivTakeAdopterView = null;
    tvShowAdopterView.setOnClickListener(null);
    tvShowAdopterView = null;
    ivTakeSystemView.setOnClickListener(null);
    ivTakeSystemView = null;
    tvShowSystemView.setOnClickListener(null);
    tvShowSystemView = null;
    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
  }
}
