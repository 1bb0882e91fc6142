/*
 * Binds a list screen layout whose LinearLayout root holds a refresh layout, a recycler list and a
 * toolbar. inflate creates the views and hands them to bind, which looks up the three children by
 * id in order and throws an exception naming the first absent one. The root is cast, so a root of
 * another type fails with ClassCastException.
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

public final class ActivityAllCityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvCommon;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityAllCityCommonBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllCityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only lends layout params. The explicit
    // addView below runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_city_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCityCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the code after this block with id left at the failed view, so the
    // return is reached only when all three views exist.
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

      return new ActivityAllCityCommonBinding((LinearLayout) rootView, refresh, rlvCommon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
