/*
 * Extends ShareDialog_ViewBinding to attach click listeners for the five share buttons of a
 * SearchPetShareDialog. The super constructor runs first and binds the parent's views and
 * listeners on the same source. The listeners set here then replace the parent's on every view
 * that both bindings look up, and all of them call target.onViewClicked(View). unbind clears this
 * class's listeners before delegating to super.unbind, which nulls the parent's field.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SearchPetShareDialog_ViewBinding extends ShareDialog_ViewBinding {
  /**
   * Kept apart from the parent's target, so each level detects its own repeated unbind.
   */
  private SearchPetShareDialog target;

  private View view2131297387;

  private View view2131297382;

  private View view2131297385;

  private View view2131297384;

  private View view2131297383;

  public SearchPetShareDialog_ViewBinding(SearchPetShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPetShareDialog_ViewBinding(final SearchPetShareDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A lookup that binds only a method, not a field, still throws if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.share_weixinitem, "method 'onViewClicked'");
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle, "method 'onViewClicked'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qqfriend, "method 'onViewClicked'");
    view2131297385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_space, "method 'onViewClicked'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // share_community is the one button the parent binding does not look up, so this listener is
    // its only one.
    view = Utils.findRequiredView(source, R.id.share_community, "method 'onViewClicked'");
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No dialog field is bound at this level, so target is only checked and cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;

    // Runs after this class's cleanup. The parent then nulls share_qqfriend and clears listeners
    // on its own stored views, several of which are the same views cleared above.
    super.unbind();
  }
}
