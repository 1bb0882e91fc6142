/*
 * Gives typed access to the activity_myaddress layout, whose root is a ConstraintLayout holding a
 * refresh layout, the address list, a toolbar and a create text view. Both inflate overloads end
 * in bind, which resolves those four views by ID and constructs the binding only when all are
 * found.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityMyaddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type. bind's cast fails with
   * ClassCastException if the supplied root is any other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvCreate;

  private ActivityMyaddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvAddress,
      @NonNull DogToolbar toolbar, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvAddress = rlvAddress;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding attachToParent would attach the view inside inflate and then again via addView.
    // So false is always used, and attachment happens once below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyaddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_address;
      RecyclerView rlvAddress = rootView.findViewById(id);
      if (rlvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a missing child is reported before
      // a wrong root type is detected.
      return new ActivityMyaddressBinding((ConstraintLayout) rootView, refresh, rlvAddress, toolbar,
          tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
