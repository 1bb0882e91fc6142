/*
 * Binds twelve views of the widget_mall_store_sku_filter layout: button text views, a
 * MyNestedScrollView, two DogEditText inputs, one RecyclerView and several plain or text views.
 * Compared with the search filter binding in this package, it uses DogEditText for ed_big and
 * ed_low and has no group or pack lists. inflate creates the tree and then calls bind, and bind
 * alone serves an existing tree. The constructor runs only after every lookup succeeds, so each
 * public field refers to a view that was present.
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
import com.by.aidog.baselibrary.widget.DogEditText;
import com.by.aidog.widget.MyNestedScrollView;

public final class WidgetMallStoreSkuFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final MyNestedScrollView container;

  /**
   * Declared as DogEditText, so the view with ID ed_big must be that class or a subclass;
   * otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final DogEditText edBig;

  @NonNull
  public final DogEditText edLow;

  @NonNull
  public final RecyclerView rlvCategory;

  /**
   * Stored as a plain View, so bind only requires that some view with this ID exist.
   */
  @NonNull
  public final View spit1;

  @NonNull
  public final TextView spit2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View tv3;

  private WidgetMallStoreSkuFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull MyNestedScrollView container, @NonNull DogEditText edBig,
      @NonNull DogEditText edLow, @NonNull RecyclerView rlvCategory, @NonNull View spit1,
      @NonNull TextView spit2, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View tv3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.container = container;
    this.edBig = edBig;
    this.edLow = edLow;
    this.rlvCategory = rlvCategory;
    this.spit1 = spit1;
    this.spit2 = spit2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallStoreSkuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but the view is attached only when
   * attachToParent is true, through addView.
   */
  @NonNull
  public static WidgetMallStoreSkuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_mall_store_sku_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallStoreSkuFilterBinding bind(@NonNull View rootView) {
    // Updated before every findViewById call, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.container;
      MyNestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The generic findViewById result is cast to DogEditText on assignment, which is where a
      // type mismatch in the layout would surface.
      id = R.id.ed_big;
      DogEditText edBig = rootView.findViewById(id);
      if (edBig == null) {
        break missingId;
      }

      id = R.id.ed_low;
      DogEditText edLow = rootView.findViewById(id);
      if (edLow == null) {
        break missingId;
      }

      id = R.id.rlv_category;
      RecyclerView rlvCategory = rootView.findViewById(id);
      if (rlvCategory == null) {
        break missingId;
      }

      id = R.id.spit1;
      View spit1 = rootView.findViewById(id);
      if (spit1 == null) {
        break missingId;
      }

      id = R.id.spit2;
      TextView spit2 = rootView.findViewById(id);
      if (spit2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      View tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The argument order matches the constructor exactly. spit2, tv1 and tv2 are all TextView,
      // so an accidental reordering would compile and silently bind the wrong views.
      return new WidgetMallStoreSkuFilterBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          container, edBig, edLow, rlvCategory, spit1, spit2, tv1, tv2, tv3);
    }
    // Turns the failing ID into its resource name, for example the name of spit1 if that view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
