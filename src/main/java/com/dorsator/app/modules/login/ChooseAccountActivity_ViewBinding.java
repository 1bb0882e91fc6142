/*
 * Binds ChooseAccountActivity's views by resource id into the activity's fields and sends clicks
 * from six of them to the activity's single onViewClicked handler, implementing ButterKnife's
 * Unbinder. The constructor does all lookups and listener setup in one pass. The six clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners after
 * it has nulled the activity's fields. unbind must follow the constructor and may run only once.
 */
package com.dorsator.app.modules.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;

public class ChooseAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind tells it has already
   * run.
   */
  private ChooseAccountActivity target;

  /**
   * These six views are the ones with click listeners; they are held separately so unbind can
   * still reach them once the activity's fields are null.
   */
  private View phoneClickView;
  private View phoneChooseClickView;
  private View accountClickView;
  private View accountChooseClickView;
  private View cancelClickView;
  private View submitClickView;

  public ChooseAccountActivity_ViewBinding(ChooseAccountActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAccountActivity_ViewBinding(final ChooseAccountActivity target, View source) {
    this.target = target;

    // The required-view helpers throw an exception naming the field when the id is absent from the
    // tree or the view has a different type, so a layout change surfaces here rather than later as
    // a null field.
    target.dogToolbar = Utils.findRequiredViewAsType(source, R.id.dogToolbar, "field 'dogToolbar'", DogToolbar.class);
    View view;
    // The view is looked up once, then cast into the field and kept for the listener; the local
    // variable is reused for each clickable view below.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", CircleImageView.class);
    phoneClickView = view;
    // The debouncing listener drops further clicks until the main thread re-enables clicks, so a
    // quick double tap reaches onViewClicked once; all six views share that handler, which must
    // tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_choose, "field 'ivPhoneChoose' and method 'onViewClicked'");
    target.ivPhoneChoose = Utils.castView(view, R.id.iv_phone_choose, "field 'ivPhoneChoose'", CircleImageView.class);
    phoneChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvPhoneType = Utils.findRequiredViewAsType(source, R.id.tv_phone_type, "field 'tvPhoneType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_account, "field 'ivAccount' and method 'onViewClicked'");
    target.ivAccount = Utils.castView(view, R.id.iv_account, "field 'ivAccount'", CircleImageView.class);
    accountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_choose, "field 'ivAccountChoose' and method 'onViewClicked'");
    target.ivAccountChoose = Utils.castView(view, R.id.iv_account_choose, "field 'ivAccountChoose'", CircleImageView.class);
    accountChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivPhoneArrows = Utils.findRequiredViewAsType(source, R.id.iv_phone_arrows, "field 'ivPhoneArrows'", ImageView.class);
    target.ivAccountArrows = Utils.findRequiredViewAsType(source, R.id.iv_account_arrows, "field 'ivAccountArrows'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAccountActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields that may belong to a fresh
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, this binding counts as
    // unbound.
    this.target = null;

    target.dogToolbar = null;
    target.ivPhone = null;
    target.ivPhoneChoose = null;
    target.tvPhoneName = null;
    target.tvPhoneType = null;
    target.ivAccount = null;
    target.ivAccountChoose = null;
    target.tvAccountName = null;
    target.tvAccountType = null;
    target.tvHint = null;
    target.ivPhoneArrows = null;
    target.ivAccountArrows = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    // Listeners are removed so the views no longer hold listeners that capture the activity.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    phoneChooseClickView.setOnClickListener(null);
    phoneChooseClickView = null;
    accountClickView.setOnClickListener(null);
    accountClickView = null;
    accountChooseClickView.setOnClickListener(null);
    accountChooseClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
