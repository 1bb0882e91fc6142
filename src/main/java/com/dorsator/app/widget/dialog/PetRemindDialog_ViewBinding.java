/*
 * Binds tvTitle and tvAdd of a PetRemindDialog and routes taps on tvAdd to its no-argument
 * onViewClicked. Only tvAdd gets a listener, so only that view is kept, in view2131297568, for
 * unbind to detach.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class PetRemindDialog_ViewBinding implements Unbinder {
  private PetRemindDialog target;

  private View view2131297568;

  public PetRemindDialog_ViewBinding(PetRemindDialog target) {
    // Looks the views up under the dialog window's decor view, which requires the content to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public PetRemindDialog_ViewBinding(final PetRemindDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    // The cast fails if the view found under tvAdd is not a TextView.
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PetRemindDialog target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAdd = null;

    view2131297568.setOnClickListener(null);
    view2131297568 = null;
  }
}
