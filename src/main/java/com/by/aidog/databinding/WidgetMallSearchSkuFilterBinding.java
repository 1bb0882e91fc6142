/*
 * Binds eighteen views of the widget_mall_search_sku_filter layout: two button text views, a
 * MyNestedScrollView, two EditText fields, two LinearLayouts, five RecyclerViews and several plain
 * or text views. inflate creates the tree and passes its root to bind; bind can also be called on
 * a tree already on screen. bind resolves the IDs one by one in a fixed order, then passes all the
 * results, together with the root cast to ConstraintLayout, to the private constructor. Any
 * missing ID aborts with an exception naming it, so callers never see a partly filled binding.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.MyNestedScrollView;

public final class WidgetMallSearchSkuFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final MyNestedScrollView container;

  @NonNull
  public final EditText edBig;

  @NonNull
  public final EditText edLow;

  @NonNull
  public final LinearLayout rlGroup;

  @NonNull
  public final LinearLayout rlPack;

  @NonNull
  public final RecyclerView rlvCategory;

  @NonNull
  public final RecyclerView rlvFirst;

  @NonNull
  public final RecyclerView rlvGroup;

  @NonNull
  public final RecyclerView rlvMark;

  @NonNull
  public final RecyclerView rlvPack;

  @NonNull
  public final TextView spit2;

  /**
   * Typed only as View, so only methods of the View class are available on it without a cast; tv3
   * below is the same.
   */
  @NonNull
  public final View spit3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View tv3;

  private WidgetMallSearchSkuFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull MyNestedScrollView container, @NonNull EditText edBig, @NonNull EditText edLow,
      @NonNull LinearLayout rlGroup, @NonNull LinearLayout rlPack,
      @NonNull RecyclerView rlvCategory, @NonNull RecyclerView rlvFirst,
      @NonNull RecyclerView rlvGroup, @NonNull RecyclerView rlvMark, @NonNull RecyclerView rlvPack,
      @NonNull TextView spit2, @NonNull View spit3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull View tv3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.container = container;
    this.edBig = edBig;
    this.edLow = edLow;
    this.rlGroup = rlGroup;
    this.rlPack = rlPack;
    this.rlvCategory = rlvCategory;
    this.rlvFirst = rlvFirst;
    this.rlvGroup = rlvGroup;
    this.rlvMark = rlvMark;
    this.rlvPack = rlvPack;
    this.spit2 = spit2;
    this.spit3 = spit3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout root have no parent to be
   * resolved against until the caller adds the view somewhere.
   */
  @NonNull
  public static WidgetMallSearchSkuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallSearchSkuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; attaching, when asked for, happens
    // through the explicit addView that follows.
    View root = inflater.inflate(R.layout.widget_mall_search_sku_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallSearchSkuFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; its last value is what the error message reports.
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

      // findViewById is generic, so if the view with this ID has a different class than
      // MyNestedScrollView, the assignment throws ClassCastException instead of returning null.
      id = R.id.container;
      MyNestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ed_big;
      EditText edBig = rootView.findViewById(id);
      if (edBig == null) {
        break missingId;
      }

      id = R.id.ed_low;
      EditText edLow = rootView.findViewById(id);
      if (edLow == null) {
        break missingId;
      }

      id = R.id.rl_group;
      LinearLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_pack;
      LinearLayout rlPack = rootView.findViewById(id);
      if (rlPack == null) {
        break missingId;
      }

      id = R.id.rlv_category;
      RecyclerView rlvCategory = rootView.findViewById(id);
      if (rlvCategory == null) {
        break missingId;
      }

      id = R.id.rlv_first;
      RecyclerView rlvFirst = rootView.findViewById(id);
      if (rlvFirst == null) {
        break missingId;
      }

      id = R.id.rlv_group;
      RecyclerView rlvGroup = rootView.findViewById(id);
      if (rlvGroup == null) {
        break missingId;
      }

      id = R.id.rlv_mark;
      RecyclerView rlvMark = rootView.findViewById(id);
      if (rlvMark == null) {
        break missingId;
      }

      id = R.id.rlv_pack;
      RecyclerView rlvPack = rootView.findViewById(id);
      if (rlvPack == null) {
        break missingId;
      }

      id = R.id.spit2;
      TextView spit2 = rootView.findViewById(id);
      if (spit2 == null) {
        break missingId;
      }

      // This lookup requires only that the view exist, because any view type fits a View variable.
      id = R.id.spit3;
      View spit3 = rootView.findViewById(id);
      if (spit3 == null) {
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

      // The arguments must follow the constructor's parameter order. Many of them share a type,
      // such as TextView or RecyclerView, so swapping two of them would still compile but bind the
      // wrong views.
      return new WidgetMallSearchSkuFilterBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, container, edBig, edLow, rlGroup, rlPack, rlvCategory, rlvFirst, rlvGroup,
          rlvMark, rlvPack, spit2, spit3, tv1, tv2, tv3);
    }
    // Reached only through a break, which happens when a lookup returned null. id still holds that
    // lookup's ID, for example ed_low if it was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
