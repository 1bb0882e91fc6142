/*
 * Binds TopicListActivity's views for ButterKnife. The constructor looks up the header texts,
 * toolbar, tab bar, app bar, pager and refresh layout by id under the given root and assigns them
 * to the activity's fields. It also wires the join view's click to onViewClicked. unbind nulls
 * every field and removes that click listener.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  /**
   * Kept separately from target.tvJoin so unbind can still detach the listener after the
   * activity's fields are cleared.
   */
  private View tvJoinView;

  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoAnimationViewPager.class);
    View view;
    // Found as a plain View first so the same reference can serve as the typed field, the listener
    // host and tvJoinView.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked while suppressing
    // near-simultaneous repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.tvDes = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.tvJoin = null;
    target.refresh = null;

    // Removing the listener stops the view holding a reference to the activity after unbinding.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
  }
}
