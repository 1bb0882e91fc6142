/*
 * Binds the activity_prise_me layout to three typed views under a LinearLayout root: a
 * DogRefreshLayout, a RecyclerView and the toolbar. Inflation and binding follow the same two
 * steps as the other bindings here, with bind checking the three ids in order and throwing
 * NullPointerException that names the first one absent.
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

public final class ActivityPriseMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvPriseMe;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityPriseMeBinding(@NonNull LinearLayout rootView, @NonNull DogRefreshLayout refresh,
      @NonNull RecyclerView rlvPriseMe, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvPriseMe = rlvPriseMe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriseMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; the addView call then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prise_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriseMeBinding bind(@NonNull View rootView) {
    int id;
    // The order is refresh, rlv_prise_me, then toolbar. If refresh is missing, id stays
    // R.id.refresh and the other two are never searched.
    missingId: {
      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_prise_me;
      RecyclerView rlvPriseMe = rootView.findViewById(id);
      if (rlvPriseMe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException
      // here.
      return new ActivityPriseMeBinding((LinearLayout) rootView, refresh, rlvPriseMe, toolbar);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
