/*
 * Looks up the six views of a draft row by id and stores them in the holder. No click listeners
 * are attached here; DraftAdapter sets them itself in bindData. unbind nulls every field and
 * throws if called again.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DraftAdapter$DraftHolder_ViewBinding implements Unbinder {
  private DraftAdapter.DraftHolder target;

  public DraftAdapter$DraftHolder_ViewBinding(DraftAdapter.DraftHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the layout lacks that id or the view has another
    // type.
    target.clDraft = Utils.findRequiredViewAsType(source, R.id.cl_draft, "field 'clDraft'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivVideoTag = Utils.findRequiredViewAsType(source, R.id.iv_video_tag, "field 'ivVideoTag'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftAdapter.DraftHolder target = this.target;
    // Nulling target first makes repeated unbind calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clDraft = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivVideoTag = null;
    target.tvDelete = null;
  }
}
