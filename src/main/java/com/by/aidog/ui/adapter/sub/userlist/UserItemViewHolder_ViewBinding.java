/*
 * Looks up the three annotated views of a UserItemViewHolder in its row view and assigns them;
 * unbind clears them again.
 */
package com.by.aidog.ui.adapter.sub.userlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class UserItemViewHolder_ViewBinding implements Unbinder {
  private UserItemViewHolder target;

  public UserItemViewHolder_ViewBinding(UserItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.ivUserIco = Utils.findRequiredViewAsType(source, R.id.iv_user_ico, "field 'ivUserIco'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
  }

  @Override
  public void unbind() {
    UserItemViewHolder target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIco = null;
    target.tvNickname = null;
    target.tvAttention = null;
  }
}
