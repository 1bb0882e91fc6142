/*
 * Binds the collar device list screen, whose root is a DogRefreshLayout containing a
 * ConstraintLayout, a RecyclerView, the toolbar field named toobar and three text views. The
 * refresh field is not looked up; it is the root itself, so it and getRoot return the same object.
 * inflate loads the layout and hands it to bind. bind finds the six children by ID and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ActivityCollarDeviceBinding implements ViewBinding {
  /**
   * Same instance as refresh, since bind derives both from the view it was given.
   */
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Not found by ID; it is the root view cast to DogRefreshLayout.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toobar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private; only bind calls it, once all lookups have succeeded.
   */
  private ActivityCollarDeviceBinding(@NonNull DogRefreshLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull DogRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull DogToolbar toobar, @NonNull TextView tv1,
      @NonNull TextView tvBind, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toobar = toobar;
    this.tv1 = tv1;
    this.tvBind = tvBind;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollarDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false and adds the view afterwards if requested. Adding
   * it requires a non-null parent.
   */
  @NonNull
  public static ActivityCollarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collar_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollarDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // The cast runs after constraintLayout7 is found and throws ClassCastException if the root
      // is some other type.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Looked up by R.id.toobar, so the layout's toolbar must carry exactly that ID.
      id = R.id.toobar;
      DogToolbar toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      return new ActivityCollarDeviceBinding((DogRefreshLayout) rootView, constraintLayout7,
          refresh, rvList, toobar, tv1, tvBind, tvBuy);
    }
    // Resolves the int ID kept in id to its resource name for the message. For example, a missing
    // tv_buy gives a message ending in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
