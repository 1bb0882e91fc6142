/*
 * Connects a MineBoneRuleActivity to its layout by setting its one toolbar field. unbind nulls
 * that field, and a second call throws.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class MineBoneRuleActivity_ViewBinding implements Unbinder {
  private MineBoneRuleActivity target;

  public MineBoneRuleActivity_ViewBinding(MineBoneRuleActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MineBoneRuleActivity_ViewBinding(MineBoneRuleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
  }

  @Override
  public void unbind() {
    MineBoneRuleActivity target = this.target;
    // Guards against clearing the binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
