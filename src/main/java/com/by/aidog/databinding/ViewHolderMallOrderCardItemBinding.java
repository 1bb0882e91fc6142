/*
 * Binds the mall order card layout, whose root is a LinearLayout, to typed references for a
 * function row, a nested product RecyclerView, three DogTextViews and two plain text views. Either
 * inflate overload loads the layout resource and passes the root to bind. bind finds each child by
 * id in declaration order and returns an instance only when all seven exist. Otherwise it throws
 * an exception naming the first absent id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogTextView;

/**
 * Each public field is final and set once, so one binding instance stays tied to one inflated view
 * tree.
 */
public final class ViewHolderMallOrderCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * A list nested inside the card; this binding only exposes it and sets no adapter.
   */
  @NonNull
  public final RecyclerView recycSpuList;

  @NonNull
  public final DogTextView spit;

  @NonNull
  public final DogTextView tvCount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatue;

  @NonNull
  public final DogTextView tvPrice;

  /**
   * Private; bind is the only caller, after verifying every view.
   */
  private ViewHolderMallOrderCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFunction, @NonNull RecyclerView recycSpuList,
      @NonNull DogTextView spit, @NonNull DogTextView tvCount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatue, @NonNull DogTextView tvPrice) {
    this.rootView = rootView;
    this.llFunction = llFunction;
    this.recycSpuList = recycSpuList;
    this.spit = spit;
    this.tvCount = tvCount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatue = tvOrderStatue;
    this.tvPrice = tvPrice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallOrderCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallOrderCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only for layout params; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_mall_order_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallOrderCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // On any break the id variable keeps the last id assigned, which is the one whose lookup
    // returned null.
    missingId: {
      id = R.id.llFunction;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.recycSpuList;
      RecyclerView recycSpuList = rootView.findViewById(id);
      if (recycSpuList == null) {
        break missingId;
      }

      id = R.id.spit;
      // The variable type fixes findViewById's result type; a view of another class with this id
      // throws ClassCastException.
      DogTextView spit = rootView.findViewById(id);
      if (spit == null) {
        break missingId;
      }

      id = R.id.tvCount;
      DogTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatue;
      TextView tvOrderStatue = rootView.findViewById(id);
      if (tvOrderStatue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DogTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ViewHolderMallOrderCardItemBinding((LinearLayout) rootView, llFunction,
          recycSpuList, spit, tvCount, tvOrderNumber, tvOrderStatue, tvPrice);
    }
    // Converts the saved numeric id to package:type/name text so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
