/*
 * Binds a layout whose root is a MyNestedScrollView. Its ten required children are two table rows,
 * two recycler views, two linear layouts, a refresh layout, an image view and two text views.
 * inflate creates the views and passes them to bind, which resolves each child by id in a fixed
 * order. bind either returns a binding with every field set or throws an exception naming the
 * first absent id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.MyNestedScrollView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

/**
 * All fields are final and assigned once. Because bind constructs only after every lookup
 * succeeds, none of them is ever null.
 */
public final class ActivityAllSearchBinding implements ViewBinding {
  @NonNull
  private final MyNestedScrollView rootView;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llHotContainer;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlHot;

  @NonNull
  public final RecyclerView rlvSearch;

  @NonNull
  public final TableRow trSearch;

  @NonNull
  public final TableRow trSelectCity;

  @NonNull
  public final TextView tvCancel;

  private ActivityAllSearchBinding(@NonNull MyNestedScrollView rootView,
      @NonNull TextView editSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llHotContainer, @NonNull DogRefreshLayout refresh,
      @NonNull RecyclerView rlHot, @NonNull RecyclerView rlvSearch, @NonNull TableRow trSearch,
      @NonNull TableRow trSelectCity, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.llDel = llDel;
    this.llHotContainer = llHotContainer;
    this.refresh = refresh;
    this.rlHot = rlHot;
    this.rlvSearch = rlvSearch;
    this.trSearch = trSearch;
    this.trSelectCity = trSelectCity;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params. addView below
    // attaches under the caller's flag and needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.activity_all_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block past the return, with id still set to the
    // view that failed.
    missingId: {
      id = R.id.edit_search;
      TextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llHotContainer;
      LinearLayout llHotContainer = rootView.findViewById(id);
      if (llHotContainer == null) {
        break missingId;
      }

      // refresh is found by searching the root and its descendants like the others, so it need not
      // be a direct child of the root.
      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RecyclerView rlHot = rootView.findViewById(id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rlv_search;
      RecyclerView rlvSearch = rootView.findViewById(id);
      if (rlvSearch == null) {
        break missingId;
      }

      id = R.id.tr_search;
      TableRow trSearch = rootView.findViewById(id);
      if (trSearch == null) {
        break missingId;
      }

      id = R.id.tr_select_city;
      TableRow trSelectCity = rootView.findViewById(id);
      if (trSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to MyNestedScrollView comes last, so a root of another type throws
      // ClassCastException only after all ten lookups succeed.
      return new ActivityAllSearchBinding((MyNestedScrollView) rootView, editSearch, ivBack, llDel,
          llHotContainer, refresh, rlHot, rlvSearch, trSearch, trSelectCity, tvCancel);
    }
    // Example: if tr_select_city is absent, eight lookups have passed, and the message names
    // tr_select_city, leaving tv_cancel unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
