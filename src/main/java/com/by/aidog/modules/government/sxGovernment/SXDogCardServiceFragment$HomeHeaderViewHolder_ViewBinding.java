/*
 * Looks up the header's tab list inside the inflated header layout and assigns it to the holder,
 * throwing if the id is absent or the view is not a RecyclerView. unbind clears the field and
 * throws if the bindings were already cleared.
 */
package com.by.aidog.modules.government.sxGovernment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SXDogCardServiceFragment$HomeHeaderViewHolder_ViewBinding implements Unbinder {
  private SXDogCardServiceFragment.HomeHeaderViewHolder target;

  public SXDogCardServiceFragment$HomeHeaderViewHolder_ViewBinding(
      SXDogCardServiceFragment.HomeHeaderViewHolder target, View source) {
    this.target = target;

    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SXDogCardServiceFragment.HomeHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab = null;
  }
}
