/*
 * Binds the fragment's list and refresh layout from the inflated view, throwing if either id is
 * missing or its view has another type. unbind nulls both fields and may run only once; the
 * fragment calls it from onDestroyView.
 */
package com.by.aidog.modules.government.sxGovernment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class SXDogCardServiceFragment_ViewBinding implements Unbinder {
  private SXDogCardServiceFragment target;

  public SXDogCardServiceFragment_ViewBinding(SXDogCardServiceFragment target, View source) {
    this.target = target;

    target.rvDogService = Utils.findRequiredViewAsType(source, R.id.rv_dog_service, "field 'rvDogService'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SXDogCardServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.rvDogService = null;
    target.refresh = null;
  }
}
