/*
 * Links the views of AnnualInspectionActivity2 to its fields and sends clicks on five views to its
 * onViewClicked(View). Construction looks up each view, failing if one is missing, and keeps
 * references so that unbind can detach the listeners. unbind can run only once per instance.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class AnnualInspectionActivity2_ViewBinding implements Unbinder {
  public AnnualInspectionActivity2_ViewBinding(AnnualInspectionActivity2 target) {
    // Without an explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AnnualInspectionActivity2_ViewBinding(AnnualInspectionActivity2 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    View view;
    // The description string names the field and method in the error raised when the view id is
    // absent from the layout.
    target.tvGoOn = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'"), R.id.tv_go_on, "field 'tvGoOn'", Button.class);
    tvGoOnView = view;
    // Debouncing drops a click that comes right after another one, and every bound view forwards
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUploadPicture = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_upload_picture, "field 'ivUploadPicture' and method 'onViewClicked'"), R.id.iv_upload_picture, "field 'ivUploadPicture'", ImageView.class);
    ivUploadPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUploadProve = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_upload_prove, "field 'ivUploadProve' and method 'onViewClicked'"), R.id.iv_upload_prove, "field 'ivUploadProve'", ImageView.class);
    ivUploadProveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two example views have no field on the activity; the reference is kept here only so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_example_picture, "method 'onViewClicked'");
    ivExamplePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_example_prove, "method 'onViewClicked'");
    ivExampleProveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnualInspectionActivity2 target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvGoOn = null;
    target.ivUploadPicture = null;
    target.ivUploadProve = null;

    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
    ivUploadPictureView.setOnClickListener(null);
    ivUploadPictureView = null;
    ivUploadProveView.setOnClickListener(null);
    ivUploadProveView = null;
    ivExamplePictureView.setOnClickListener(null);
    ivExamplePictureView = null;
    ivExampleProveView.setOnClickListener(null);
    ivExampleProveView = null;
  }

  private AnnualInspectionActivity2 target;

  private View tvGoOnView;

  private View ivUploadPictureView;

  private View ivUploadProveView;

  private View ivExamplePictureView;

  private View ivExampleProveView;
}
