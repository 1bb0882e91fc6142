/*
 * Binds the topic text view of a hot-topic row holder when the holder is created and clears it on
 * unbind. Calling unbind a second time throws IllegalStateException, because the first call sets
 * target to null.
 */
package com.dorsator.app.modules.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SubmitHotAdapter$SubmitHotHolder_ViewBinding implements Unbinder {
  private SubmitHotAdapter.SubmitHotHolder target;

  public SubmitHotAdapter$SubmitHotHolder_ViewBinding(SubmitHotAdapter.SubmitHotHolder target, View source) {
    this.target = target;

    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitHotAdapter.SubmitHotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopic = null;
  }
}
