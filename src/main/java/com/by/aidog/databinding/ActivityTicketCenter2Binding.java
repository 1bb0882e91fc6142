/*
 * Gives typed access to the nine named children of the activity_ticket_center2 layout, plus its
 * ConstraintLayout root. inflate creates the tree from the layout resource and delegates to bind.
 * bind looks up the children in a fixed order, stops at the first one that is absent, and reports
 * its resource name in a NullPointerException. Only bind calls the private constructor, so each
 * field holds a non-null view found under the same root.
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
import com.dorsator.app.widget.CartView;

public final class ActivityTicketCenter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartView cartView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvUse;

  /**
   * The constructor is private, so instances only come from bind after all nine lookups have
   * passed.
   */
  private ActivityTicketCenter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CartView cartView, @NonNull DogRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull DogToolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is detached and built without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's top view rather than parent. The
    // addView below then attaches it when requested, and a null parent there would throw.
    View root = inflater.inflate(R.layout.activity_ticket_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCenter2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Every break in this labeled block skips the return and falls through to the error path, with
    // id set to the view that could not be found.
    missingId: {
      id = R.id.cartView;
      CartView cartView = (CartView) rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = (DogRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The order only affects reporting: if both tv1 and tv_use are missing, the message names
      // tv1 because it is checked first.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated top view is not a
      // ConstraintLayout.
      return new ActivityTicketCenter2Binding((ConstraintLayout) rootView, cartView, refresh,
          rvList, toolbar, tv1, tv2, tv3, tv4, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
