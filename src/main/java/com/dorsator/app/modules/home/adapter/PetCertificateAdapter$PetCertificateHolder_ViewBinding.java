/*
 * Wires a pet certificate row holder to its row layout. The constructor finds the icon image view
 * and the delete view inside the row, stores the icon on the holder, and gives the delete view a
 * debounced click listener that calls the holder's onViewClicked. unbind undoes both steps.
 */
package com.dorsator.app.modules.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class PetCertificateAdapter$PetCertificateHolder_ViewBinding implements Unbinder {
  private PetCertificateAdapter.PetCertificateHolder target;

  /**
   * Kept so unbind can remove the click listener from the delete view.
   */
  private View ivDeteleView;

  public PetCertificateAdapter$PetCertificateHolder_ViewBinding(final PetCertificateAdapter.PetCertificateHolder target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_detele, "method 'onViewClicked'");
    ivDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PetCertificateAdapter.PetCertificateHolder target = this.target;
    // target is set to null on the first unbind, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;

    ivDeteleView.setOnClickListener(null);
    ivDeteleView = null;
  }
}
