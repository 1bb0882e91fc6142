/*
 * Binds the SKU selection row, a name label plus a nested RecyclerView of options, to typed
 * fields. inflate loads the layout resource and passes the root to bind. bind finds both children
 * by id and returns an instance only when both exist. Otherwise it throws with the absent id's
 * name.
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

public final class ViewHolderMallSkuSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested list; this binding exposes it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlvSkuItem;

  @NonNull
  public final TextView tvSkuName;

  private ViewHolderMallSkuSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvSkuItem, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.rlvSkuItem = rlvSkuItem;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below runs only for attachToParent true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_holder_mall_sku_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallSkuSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If rlvSkuItem is missing, the break leaves id equal to R.id.rlvSkuItem, and that name
    // appears in the message.
    missingId: {
      id = R.id.rlvSkuItem;
      RecyclerView rlvSkuItem = rootView.findViewById(id);
      if (rlvSkuItem == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout.
      return new ViewHolderMallSkuSelectBinding((ConstraintLayout) rootView, rlvSkuItem, tvSkuName);
    }
    // Converts the failing id to package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
