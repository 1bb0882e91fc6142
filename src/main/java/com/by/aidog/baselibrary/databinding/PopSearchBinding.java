/*
 * Gives typed access to the views of the pop_search layout so callers do not have to look them up.
 * Both inflate overloads build the view tree and pass its root to bind. bind can also be called
 * directly on a tree that is already inflated. It finds editSearch, iv_back, rv_list and tvCance
 * by id, in that order, and throws at the first one that is missing. flSearchContainer is not
 * looked up: it is the root LinearLayout itself, the same object that getRoot returns.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class PopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout flSearchContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCance;

  private PopSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull LinearLayout flSearchContainer, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvCance) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flSearchContainer = flSearchContainer;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvCance = tvCance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and the view is added by hand. This keeps root as the inflated
    // view rather than the parent, while a non-null parent still supplies the layout params.
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // Each break leaves the block with id still holding the child that was not found. Only when
    // all four lookups succeed does the block return a binding.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      // This cast is not a lookup. If the layout's top element is not a LinearLayout, bind throws
      // a ClassCastException here.
      LinearLayout flSearchContainer = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCance;
      TextView tvCance = rootView.findViewById(id);
      if (tvCance == null) {
        break missingId;
      }

      return new PopSearchBinding((LinearLayout) rootView, editSearch, flSearchContainer, ivBack,
          rvList, tvCance);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
