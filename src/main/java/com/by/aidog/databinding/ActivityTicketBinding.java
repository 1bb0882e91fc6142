/*
 * Binds the activity_ticket layout. The inflate overloads build the view tree and hand its root to
 * bind, which resolves the refresh layout, the recycler view and the toolbar by id and wraps them
 * together with the LinearLayout root. The instance is created only inside bind, after every
 * lookup has succeeded, so no public field is null.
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

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvTicket;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityTicketBinding(@NonNull LinearLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvTicket,
      @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvTicket = rlvTicket;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's top view. Passing parent
    // still lets its layout params apply, and the view is added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.refresh;
      // findViewById searches rootView and its descendants and returns the first match. A view of
      // another class under this id throws ClassCastException instead of reaching the missing-id
      // path.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_ticket;
      RecyclerView rlvTicket = (RecyclerView) rootView.findViewById(id);
      if (rlvTicket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTicketBinding((LinearLayout) rootView, refresh, rlvTicket, toolbar);
    }
    // id still holds the lookup that failed, for example R.id.rlv_ticket if only the recycler is
    // absent. getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
