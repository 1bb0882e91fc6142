/*
 * Binds DogPhotoActivity's photo RecyclerView and toolbar to their views, and nulls both fields on
 * unbind.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DogPhotoActivity_ViewBinding implements Unbinder {
  private DogPhotoActivity target;

  public DogPhotoActivity_ViewBinding(DogPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DogPhotoActivity_ViewBinding(DogPhotoActivity target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not a RecyclerView.
    target.rvDogPhoto = Utils.findRequiredViewAsType(source, R.id.rv_dog_photo, "field 'rvDogPhoto'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
  }

  @Override
  public void unbind() {
    DogPhotoActivity target = this.target;
    // A second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDogPhoto = null;
    target.toolbar = null;
  }
}
