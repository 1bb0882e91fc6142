/*
 * Binds MineSubmitActivity's toolbar, tab strip and pager to their views and forwards taps on
 * `tv_draft` to the activity's no-argument `onViewClicked`. `unbind` clears those fields and
 * detaches the listener, and it may be called only once.
 */
package com.dorsator.app.modules.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineSubmitActivity_ViewBinding implements Unbinder {
  private MineSubmitActivity target;

  private View draftView;

  /**
   * Uses the window's decor view as the search root, so it must be called after `setContentView`,
   * or the required lookups throw.
   */
  public MineSubmitActivity_ViewBinding(MineSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSubmitActivity_ViewBinding(MineSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.dogToolbar = Utils.findRequiredViewAsType(source, R.id.dogToolbar, "field 'dogToolbar'", DogToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoAnimationViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_draft, "method 'onViewClicked'");
    // This reference is kept only so `unbind` can remove the listener; the activity gets no field
    // for the view.
    draftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineSubmitActivity target = this.target;
    // A repeated call finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dogToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    draftView.setOnClickListener(null);
    draftView = null;
  }
}
