/*
 * Finds the list and refresh views by id in the inflated layout and assigns them to the fragment's
 * fields, failing if either is absent or of another type. unbind clears both fields and the held
 * fragment.
 */
package com.dorsator.app.modules.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class PersonalSeedingFragment_ViewBinding implements Unbinder {
  private PersonalSeedingFragment target;

  @UiThread
  public PersonalSeedingFragment_ViewBinding(PersonalSeedingFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSeedingFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refresh = null;
  }
}
