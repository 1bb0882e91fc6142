/*
 * Wraps the popup_mall_spu_sku_select layout: a LinearLayout root plus twelve children, each in a
 * public final field, among them a CartNumView, a RoundedImageView, a TableRow, a RecyclerView and
 * a NestedScrollView. Callers get an instance from bind, either directly or through one of the
 * inflate overloads, which inflate the layout, attach it to parent only on request, and then bind.
 * bind walks the children in a fixed order and throws on the first one missing, so a returned
 * instance never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CartNumView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupMallSpuSkuSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CartNumView amountView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout liIvCover;

  @NonNull
  public final TableRow makeOrderButton;

  @NonNull
  public final RecyclerView rlvSkuList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGoToMakeOrder;

  @NonNull
  public final TextView tvMarkeyMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSkuDescription;

  /**
   * Only bind calls this constructor, after all twelve lookups have succeeded.
   */
  private PopupMallSpuSkuSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CartNumView amountView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout liIvCover,
      @NonNull TableRow makeOrderButton, @NonNull RecyclerView rlvSkuList,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView tv1,
      @NonNull TextView tvGoToMakeOrder, @NonNull TextView tvMarkeyMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvSkuDescription) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.liIvCover = liIvCover;
    this.makeOrderButton = makeOrderButton;
    this.rlvSkuList = rlvSkuList;
    this.scrollContainer = scrollContainer;
    this.tv1 = tv1;
    this.tvGoToMakeOrder = tvGoToMakeOrder;
    this.tvMarkeyMoney = tvMarkeyMoney;
    this.tvMoney = tvMoney;
    this.tvSkuDescription = tvSkuDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMallSpuSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, no layout params come from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallSpuSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only informs the layout params. The explicit
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_mall_spu_sku_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallSpuSkuSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and leaves id at the identifier whose
    // lookup came back null.
    missingId: {
      id = R.id.amountView;
      CartNumView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      // Two identifiers differ from their field names: iv_back maps to ivBack and li_ivCover maps
      // to liIvCover. The rest match.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // ivCover is declared as a RoundedImageView, so the view under that id must be of that
      // class, or the assignment from findViewById throws ClassCastException.
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.li_ivCover;
      LinearLayout liIvCover = rootView.findViewById(id);
      if (liIvCover == null) {
        break missingId;
      }

      id = R.id.makeOrderButton;
      TableRow makeOrderButton = rootView.findViewById(id);
      if (makeOrderButton == null) {
        break missingId;
      }

      id = R.id.rlvSkuList;
      RecyclerView rlvSkuList = rootView.findViewById(id);
      if (rlvSkuList == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvGoToMakeOrder;
      TextView tvGoToMakeOrder = rootView.findViewById(id);
      if (tvGoToMakeOrder == null) {
        break missingId;
      }

      id = R.id.tvMarkeyMoney;
      TextView tvMarkeyMoney = rootView.findViewById(id);
      if (tvMarkeyMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSkuDescription;
      TextView tvSkuDescription = rootView.findViewById(id);
      if (tvSkuDescription == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupMallSpuSkuSelectBinding((LinearLayout) rootView, amountView, ivBack, ivCover,
          liIvCover, makeOrderButton, rlvSkuList, scrollContainer, tv1, tvGoToMakeOrder,
          tvMarkeyMoney, tvMoney, tvSkuDescription);
    }
    // Example: if the first seven lookups succeed and tv1 is absent, id equals R.id.tv1 and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
