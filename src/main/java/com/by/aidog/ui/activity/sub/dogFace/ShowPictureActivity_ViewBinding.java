/*
 * Binds ShowPictureActivity's views for ButterKnife. Each constructor looks up the pager and the
 * counter TextView by id, under the given root or, by default, the window's decor view, and
 * assigns them to the activity's fields. unbind clears those fields.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.HackyViewPager;

public class ShowPictureActivity_ViewBinding implements Unbinder {
  private ShowPictureActivity target;

  public ShowPictureActivity_ViewBinding(ShowPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowPictureActivity_ViewBinding(ShowPictureActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", HackyViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowPictureActivity target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tvPosition = null;
  }
}
