/*
 * Wraps the activity_saleafter layout, whose root is a DogRefreshLayout holding a RecyclerView
 * with id rlv_sale_after. Both inflate methods lead into bind, which looks for the list by id and
 * throws a NullPointerException naming it if it is absent.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivitySaleafterBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking it up by id.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvSaleAfter;

  private ActivitySaleafterBinding(@NonNull DogRefreshLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvSaleAfter) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvSaleAfter = rlvSaleAfter;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleafterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleafterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps both inflate methods on the same
    // path into bind.
    View root = inflater.inflate(R.layout.activity_saleafter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleafterBinding bind(@NonNull View rootView) {
    int id;
    // Only the RecyclerView is searched for, since the refresh layout is the root; if the root is
    // not a DogRefreshLayout, the cast throws ClassCastException before any lookup.
    missingId: {
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      id = R.id.rlv_sale_after;
      RecyclerView rlvSaleAfter = rootView.findViewById(id);
      if (rlvSaleAfter == null) {
        break missingId;
      }

      return new ActivitySaleafterBinding((DogRefreshLayout) rootView, refresh, rlvSaleAfter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
