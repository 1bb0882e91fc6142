/*
 * Binds the activity_my_fans layout. inflate turns the resource into a view tree, attaching it to
 * a parent only on request. bind then resolves six child views by ID before calling the private
 * constructor: a search row, its LinearLayout and label, a refresh layout, the fans list and a
 * toolbar. Lookups run in a fixed order and stop at the first null, so only the first missing view
 * is reported.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityMyFansBinding implements ViewBinding {
  /**
   * Not looked up: bind uses the view it was given, cast to LinearLayout, so only the children are
   * checked for presence.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvFans;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TableRow trSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityMyFansBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvFans,
      @NonNull DogToolbar toolbar, @NonNull TableRow trSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rlvFans = rlvFans;
    this.toolbar = toolbar;
    this.trSearch = trSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.llSearch;
      // findViewById checks the view itself before its descendants, so the root would match here
      // if it carried the llSearch ID.
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_fans;
      RecyclerView rlvFans = rootView.findViewById(id);
      if (rlvFans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tr_search;
      TableRow trSearch = rootView.findViewById(id);
      if (trSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityMyFansBinding((LinearLayout) rootView, llSearch, refresh, rlvFans, toolbar,
          trSearch, tvSearch);
    }
    // Reached only via a break, with id set to the ID whose lookup returned null. The exception
    // message carries that ID's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
