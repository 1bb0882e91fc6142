/*
 * Connects PersonalFragment's annotated fields and click handler to the views of its inflated
 * layout, and releases them again. The constructor, reached through ButterKnife.bind, looks up
 * each id and stores the cast view in the fragment's field. For clickable ids it also keeps the
 * view in a private field and attaches a debounced listener that forwards to onViewClicked. unbind
 * clears the fragment's fields, then detaches those listeners, and may run only once per binding.
 */
package com.dorsator.app.modules.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private PersonalFragment target;

  /**
   * Views that carry listeners are kept in these fields so unbind can remove the listeners later.
   */
  private View viewHeadIco;

  private View viewQRCode;

  private View viewPersonalMessageUpdate;

  private View viewDraft;

  private View viewLike;

  /**
   * cl_fans1 and cl_attention1 have no field in the fragment, so these two fields are their only
   * references.
   */
  private View viewFans;

  private View viewAttention;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivHeadIco, "field 'ivHeadIco' and method 'onViewClicked'");
    target.ivHeadIco = Utils.castView(view, R.id.ivHeadIco, "field 'ivHeadIco'", CircleImageView.class);
    viewHeadIco = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQRCode, "field 'ivQRCode' and method 'onViewClicked'");
    target.ivQRCode = Utils.castView(view, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    viewQRCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only looked up and cast to their declared field type.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPersonalMessageUpdate, "field 'tvPersonalMessageUpdate' and method 'onViewClicked'");
    target.tvPersonalMessageUpdate = Utils.castView(view, R.id.tvPersonalMessageUpdate, "field 'tvPersonalMessageUpdate'", TextView.class);
    viewPersonalMessageUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    viewDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvBone = Utils.findRequiredViewAsType(source, R.id.tv_bone, "field 'tvBone'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvAttentionNumber = Utils.findRequiredViewAsType(source, R.id.tv_attention_number, "field 'tvAttentionNumber'", TextView.class);
    target.dogToolbar = Utils.findRequiredViewAsType(source, R.id.dogToolbar, "field 'dogToolbar'", DogToolbar.class);
    // view1 is a plain View field, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoAnimationViewPager.class);
    view = Utils.findRequiredView(source, R.id.cl_like1, "field 'clLike1' and method 'onViewClicked'");
    target.clLike1 = Utils.castView(view, R.id.cl_like1, "field 'clLike1'", ConstraintLayout.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cl_fans1 and cl_attention1 are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.cl_fans1, "method 'onViewClicked'");
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_attention1, "method 'onViewClicked'");
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no reference to the destroyed layout.
    target.ivHeadIco = null;
    target.ivQRCode = null;
    target.collapsingToolbarLayout = null;
    target.tvPersonalMessageUpdate = null;
    target.tvDraft = null;
    target.tvAttention = null;
    target.tvUserName = null;
    target.tvBone = null;
    target.ivSex = null;
    target.tvLikeNumber = null;
    target.tvFansNumber = null;
    target.tvAttentionNumber = null;
    target.dogToolbar = null;
    target.view1 = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.clLike1 = null;

    // Removing each listener drops its captured reference to the fragment.
    viewHeadIco.setOnClickListener(null);
    viewHeadIco = null;
    viewQRCode.setOnClickListener(null);
    viewQRCode = null;
    viewPersonalMessageUpdate.setOnClickListener(null);
    viewPersonalMessageUpdate = null;
    viewDraft.setOnClickListener(null);
    viewDraft = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
  }
}
