/*
 * Binds a layout with a ConstraintLayout root. Its descendants are a cart view, two constraint
 * layouts, a back image button, a search image, a text view and three recycler views. Either
 * inflate overload builds the view tree and hands it to bind. bind finds all nine children by id
 * in order and returns a binding only if every one exists; the first missing one is reported in a
 * NullPointerException.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.dorsator.app.widget.CartView;

/**
 * Final fields are set once by the private constructor, which only bind calls, so each holds a
 * non-null view for the life of the binding.
 */
public final class ActivityAllTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartView cartView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvLevel1;

  @NonNull
  public final RecyclerView rvLevel2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout searchBox;

  private ActivityAllTabBinding(@NonNull ConstraintLayout rootView, @NonNull CartView cartView,
      @NonNull ConstraintLayout cl1, @NonNull TextView editSearch, @NonNull ImageButton ivBack,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvLevel1, @NonNull RecyclerView rvLevel2,
      @NonNull RecyclerView rvList, @NonNull ConstraintLayout searchBox) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.cl1 = cl1;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvLevel1 = rvLevel1;
    this.rvLevel2 = rvLevel2;
    this.rvList = rvList;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only supplies layout params until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_all_tab, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each sets id first, so breaking out on a null leaves id
    // naming the failed view.
    missingId: {
      id = R.id.cartView;
      CartView cartView = rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.editSearch;
      TextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      // The result is assigned to an ImageButton, so if this layout's view with that id is some
      // other type, the assignment throws ClassCastException.
      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_level1;
      RecyclerView rvLevel1 = rootView.findViewById(id);
      if (rvLevel1 == null) {
        break missingId;
      }

      id = R.id.rv_level2;
      RecyclerView rvLevel2 = rootView.findViewById(id);
      if (rvLevel2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchBox;
      ConstraintLayout searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAllTabBinding((ConstraintLayout) rootView, cartView, cl1, editSearch,
          ivBack, ivSearch, rvLevel1, rvLevel2, rvList, searchBox);
    }
    // Example: if rv_level2 is absent, the six views before it resolved, and the message names
    // rv_level2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
