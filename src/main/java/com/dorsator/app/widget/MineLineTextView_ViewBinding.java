/*
 * Binding class for MineLineTextView. The constructor finds each required child by id in the
 * source view, checks its type and stores it in the matching field; unbind clears those fields
 * again.
 */
package com.dorsator.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class MineLineTextView_ViewBinding implements Unbinder {
  private MineLineTextView target;

  public MineLineTextView_ViewBinding(MineLineTextView target) {
    // The view itself is the source, so the lookups search its own inflated children.
    this(target, target);
  }

  public MineLineTextView_ViewBinding(MineLineTextView target, View source) {
    this.target = target;

    // A missing view or a wrong type makes the lookup throw, with the field named in the message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.tvfinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvfinish'", TextView.class);
  }

  @Override
  public void unbind() {
    MineLineTextView target = this.target;
    // unbind works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivTag = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.tvfinish = null;
  }
}
