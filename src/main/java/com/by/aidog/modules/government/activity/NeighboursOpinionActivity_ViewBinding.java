/*
 * Attaches the activity's view fields to views in its window and wires both signature images to
 * the activity's onViewClicked. Fields are filled in the order they are declared, and a missing id
 * stops binding with an exception from the finder. unbind undoes everything exactly once, and
 * afterwards the activity's view fields are null.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class NeighboursOpinionActivity_ViewBinding implements Unbinder {
  private NeighboursOpinionActivity target;

  private View view7f0a02c7;

  private View view7f0a02c6;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs, as onCreate does before it binds.
   */
  public NeighboursOpinionActivity_ViewBinding(NeighboursOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NeighboursOpinionActivity_ViewBinding(final NeighboursOpinionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the id and checks the view's class, so changing a widget
    // type in the layout without changing the field type fails here.
    target.rvOponion = Utils.findRequiredViewAsType(source, R.id.rv_oponion, "field 'rvOponion'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'tvSex1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDogName1 = Utils.findRequiredViewAsType(source, R.id.tv_dog_name1, "field 'tvDogName1'", TextView.class);
    target.tvDogBreed1 = Utils.findRequiredViewAsType(source, R.id.tv_dog_breed1, "field 'tvDogBreed1'", TextView.class);
    target.tvDogColor1 = Utils.findRequiredViewAsType(source, R.id.tv_dog_color1, "field 'tvDogColor1'", TextView.class);
    target.tvDogSex1 = Utils.findRequiredViewAsType(source, R.id.tv_dog_sex1, "field 'tvDogSex1'", TextView.class);
    // Both signature images share one handler, and each listener is debounced, so a quick second
    // tap is dropped.
    view = Utils.findRequiredView(source, R.id.iv_signature, "field 'ivSignature' and method 'onViewClicked'");
    target.ivSignature = Utils.castView(view, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_signature, "field 'ivShowSignature' and method 'onViewClicked'");
    target.ivShowSignature = Utils.castView(view, R.id.iv_show_signature, "field 'ivShowSignature'", ImageView.class);
    view7f0a02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NeighboursOpinionActivity target = this.target;
    // Throws if unbind has already run, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOponion = null;
    target.toolbar = null;
    target.nested = null;
    target.tvInfo = null;
    target.tvName1 = null;
    target.tvSex1 = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDogName1 = null;
    target.tvDogBreed1 = null;
    target.tvDogColor1 = null;
    target.tvDogSex1 = null;
    target.ivSignature = null;
    target.ivShowSignature = null;
    target.tvTime = null;

    // The listeners are removed so that the views no longer hold a reference to the activity after
    // unbinding.
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
  }
}
