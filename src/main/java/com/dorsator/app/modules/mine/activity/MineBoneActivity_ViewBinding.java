/*
 * Connects a MineBoneActivity to its layout and undoes that link when unbind is called. The
 * constructor finds each required view, stores it in the activity's fields and sends clicks on the
 * rule text to onViewClicked. unbind clears those fields and detaches the click listener, and it
 * can succeed only once.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.flyco.tablayout.SlidingTabLayout;

public class MineBoneActivity_ViewBinding implements Unbinder {
  private MineBoneActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvRuleView;

  public MineBoneActivity_ViewBinding(MineBoneActivity target) {
    // With only the activity given, views are searched from the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineBoneActivity_ViewBinding(final MineBoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.tvBoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bone_num, "field 'tvBoneNum'", TextView.class);
    target.vpBone = Utils.findRequiredViewAsType(source, R.id.vp_bone, "field 'vpBone'", ViewPager.class);
    target.tablayoutState = Utils.findRequiredViewAsType(source, R.id.tablayout_state, "field 'tablayoutState'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
    // ButterKnife's debouncing listener drops a quick repeat click, so a fast double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineBoneActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBoneNum = null;
    target.vpBone = null;
    target.tablayoutState = null;

    // Detaching the listener stops the anonymous class from keeping a reference to the activity
    // after unbind.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
