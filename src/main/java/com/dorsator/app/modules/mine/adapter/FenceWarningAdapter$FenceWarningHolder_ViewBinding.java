/*
 * Wires the views of a fence row holder. The constructor looks up five required child views by id
 * and stores them on the holder. It also gives the delete icon a click listener that calls the
 * holder's onViewClicked. unbind undoes this, and a second call throws because the holder
 * reference is already null.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FenceWarningAdapter$FenceWarningHolder_ViewBinding implements Unbinder {
  private FenceWarningAdapter.FenceWarningHolder target;

  /**
   * Kept only so that unbind can detach the delete icon's click listener. It is set once, in the
   * constructor.
   */
  private View view7f090257;

  public FenceWarningAdapter$FenceWarningHolder_ViewBinding(FenceWarningAdapter.FenceWarningHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the row layout lacks the id or the view has another type,
    // so a renamed layout id fails when the row is bound.
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.switchFence = Utils.findRequiredViewAsType(source, R.id.switch_fence, "field 'switchFence'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    view7f090257 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap opens
    // one confirm dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FenceWarningAdapter.FenceWarningHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMap = null;
    target.tvName = null;
    target.tvRange = null;
    target.tvAddress = null;
    target.switchFence = null;

    view7f090257.setOnClickListener(null);
    view7f090257 = null;
  }
}
