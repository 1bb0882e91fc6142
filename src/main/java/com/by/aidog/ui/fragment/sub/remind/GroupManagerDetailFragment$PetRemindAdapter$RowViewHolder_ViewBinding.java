/*
 * Connects a RowViewHolder to the views of one row. The constructor looks up each view by id in
 * source, checks its type and stores it in the holder's fields. The two weight views, etKG and
 * iv_weight, also get a debounced click listener that forwards to the holder's onViewClicked.
 * unbind reverses all of this and can succeed only once per binding.
 */
package com.by.aidog.ui.fragment.sub.remind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class GroupManagerDetailFragment$PetRemindAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private GroupManagerDetailFragment.PetRemindAdapter.RowViewHolder target;

  /**
   * Holds the etKG view so unbind can detach its click listener after the holder's field has been
   * nulled.
   */
  private View view7f090177;

  /**
   * Holds the iv_weight view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0902b5;

  public GroupManagerDetailFragment$PetRemindAdapter$RowViewHolder_ViewBinding(
      final GroupManagerDetailFragment.PetRemindAdapter.RowViewHolder target, View source) {
    this.target = target;

    View view;
    target.civIco = Utils.findRequiredViewAsType(source, R.id.civ_ico, "field 'civIco'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    // The lookup and its cast are split because this view is needed twice: as the holder's field
    // and as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.etKG, "field 'etKG' and method 'onViewClicked'");
    target.etKG = Utils.castView(view, R.id.etKG, "field 'etKG'", TextView.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weight, "field 'ivWeight' and method 'onViewClicked'");
    target.ivWeight = Utils.castView(view, R.id.iv_weight, "field 'ivWeight'", ImageView.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.clParent = Utils.findRequiredViewAsType(source, R.id.clParent, "field 'clParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GroupManagerDetailFragment.PetRemindAdapter.RowViewHolder target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civIco = null;
    target.tvName = null;
    target.ivMore = null;
    target.etKG = null;
    target.ivWeight = null;
    target.recyclerView = null;
    target.view1 = null;
    target.clParent = null;

    // The listeners are detached after the fields are nulled, which works because the views are
    // still held by these two fields rather than by the holder.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
  }
}
