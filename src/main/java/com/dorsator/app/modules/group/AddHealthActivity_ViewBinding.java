/*
 * Links AddHealthActivity's view fields to the views in its layout and clears them again. The
 * constructors look up each view by id and check its type, failing with the field's name when a
 * required view is missing. unbind nulls every field and may run only once.
 */
package com.dorsator.app.modules.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class AddHealthActivity_ViewBinding implements Unbinder {
  private AddHealthActivity target;

  public AddHealthActivity_ViewBinding(AddHealthActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddHealthActivity_ViewBinding(AddHealthActivity target, View source) {
    this.target = target;

    // The field name in each lookup shows which binding failed when a view is absent or has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.constraintDate = Utils.findRequiredViewAsType(source, R.id.constraintDate, "field 'constraintDate'", ConstraintLayout.class);
    target.tvbrondate = Utils.findRequiredViewAsType(source, R.id.tv_bron_date, "field 'tvbrondate'", TextView.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tvSymptom, "field 'tvSymptom'", EditText.class);
    target.tvDiagnoses = Utils.findRequiredViewAsType(source, R.id.tvDiagnoses, "field 'tvDiagnoses'", EditText.class);
    target.tvIllness = Utils.findRequiredViewAsType(source, R.id.tvIllness, "field 'tvIllness'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
  }

  @Override
  public void unbind() {
    AddHealthActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvLogin = null;
    target.constraintDate = null;
    target.tvbrondate = null;
    target.tvSymptom = null;
    target.tvDiagnoses = null;
    target.tvIllness = null;
    target.toolbar = null;
  }
}
