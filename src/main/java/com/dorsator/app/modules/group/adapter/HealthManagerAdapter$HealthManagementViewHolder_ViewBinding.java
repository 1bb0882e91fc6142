/*
 * Looks up the five views of one health-record row under the row's root view and stores them in
 * the holder's fields, then clears them on unbind. The adapter's holder triggers this through
 * ButterKnife.bind right after its layout is inflated. That is why rlvPictures is already set when
 * the holder's constructor hands it to the image grid.
 */
package com.dorsator.app.modules.group.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class HealthManagerAdapter$HealthManagementViewHolder_ViewBinding implements Unbinder {
  private HealthManagerAdapter.HealthManagementViewHolder target;

  public HealthManagerAdapter$HealthManagementViewHolder_ViewBinding(
      HealthManagerAdapter.HealthManagementViewHolder target, View source) {
    this.target = target;

    target.rlvPictures = Utils.findRequiredViewAsType(source, R.id.rlvPictures, "field 'rlvPictures'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tvSymptom, "field 'tvSymptom'", TextView.class);
    target.tvDiagnoses = Utils.findRequiredViewAsType(source, R.id.tvDiagnoses, "field 'tvDiagnoses'", TextView.class);
    target.tvIllness = Utils.findRequiredViewAsType(source, R.id.tvIllness, "field 'tvIllness'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthManagerAdapter.HealthManagementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.rlvPictures = null;
    target.tvTime = null;
    target.tvSymptom = null;
    target.tvDiagnoses = null;
    target.tvIllness = null;
  }
}
