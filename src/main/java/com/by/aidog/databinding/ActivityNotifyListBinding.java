/*
 * Binds the activity_notify_list layout: a LinearLayout root with a refresh layout, a list and a
 * toolbar. inflate creates the view tree and always ends in bind. bind resolves the three children
 * by ID and stops at the first absent one with a NullPointerException naming it. Otherwise it
 * builds the binding with all fields set.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityNotifyListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout after the lookups, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvCommon;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityNotifyListBinding(@NonNull LinearLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvCommon,
      @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvCommon = rlvCommon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. addView below does it only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_common;
      RecyclerView rlvCommon = rootView.findViewById(id);
      if (rlvCommon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotifyListBinding((LinearLayout) rootView, refresh, rlvCommon, toolbar);
    }
    // id is the ID whose lookup returned null, for example R.id.rlv_common if only the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
