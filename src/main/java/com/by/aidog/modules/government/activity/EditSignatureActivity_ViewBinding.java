/*
 * Connects EditSignatureActivity's fields to views found under a root view, and routes clicks on
 * the two checkboxes, both signature images and the submit button to the one onViewClicked method.
 * Each clickable view is also stored in its own field, so unbind can detach its listener later.
 * unbind clears the target's fields and those listeners, and it may run only once.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class EditSignatureActivity_ViewBinding implements Unbinder {
  private EditSignatureActivity target;

  /**
   * These five fields hold the views that got click listeners, so unbind can remove exactly those.
   */
  private View viewCkOk;

  private View viewCkNo;

  private View viewIvSignature;

  private View viewIvShowSignature;

  private View viewTvGoOn;

  public EditSignatureActivity_ViewBinding(EditSignatureActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditSignatureActivity_ViewBinding(final EditSignatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not the given type; the
    // description names the field in that error.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    // For clickable views, the view is first found untyped so the same instance can be cast into
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ck_ok, "field 'ckOk' and method 'onViewClicked'");
    target.ckOk = Utils.castView(view, R.id.ck_ok, "field 'ckOk'", CheckBox.class);
    viewCkOk = view;
    // A DebouncingOnClickListener drops clicks that come right after an earlier one, on top of the
    // ClickTracker check used for submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_no, "field 'ckNo' and method 'onViewClicked'");
    target.ckNo = Utils.castView(view, R.id.ck_no, "field 'ckNo'", CheckBox.class);
    viewCkNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signature, "field 'ivSignature' and method 'onViewClicked'");
    target.ivSignature = Utils.castView(view, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    viewIvSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_signature, "field 'ivShowSignature' and method 'onViewClicked'");
    target.ivShowSignature = Utils.castView(view, R.id.iv_show_signature, "field 'ivShowSignature'", ImageView.class);
    viewIvShowSignature = view;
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
    // The toolbar is bound last and gets no listener, so unbind only nulls its field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
  }

  @Override
  public void unbind() {
    EditSignatureActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvPhone = null;
    target.ckOk = null;
    target.ckNo = null;
    target.ivSignature = null;
    target.ivShowSignature = null;
    target.tvGoOn = null;
    target.toolbar = null;

    // Each listener is removed, and its view reference dropped, so the views no longer call back
    // into the activity.
    viewCkOk.setOnClickListener(null);
    viewCkOk = null;
    viewCkNo.setOnClickListener(null);
    viewCkNo = null;
    viewIvSignature.setOnClickListener(null);
    viewIvSignature = null;
    viewIvShowSignature.setOnClickListener(null);
    viewIvShowSignature = null;
    viewTvGoOn.setOnClickListener(null);
    viewTvGoOn = null;
  }
}
