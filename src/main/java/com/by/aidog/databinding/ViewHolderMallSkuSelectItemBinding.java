/*
 * Binds a one-view layout whose root is itself the SKU option TextView, so the root and tvSkuItem
 * refer to the same object.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ViewHolderMallSkuSelectItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; setting text through either reference changes one view.
   */
  @NonNull
  public final TextView tvSkuItem;

  private ViewHolderMallSkuSelectItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvSkuItem) {
    this.rootView = rootView;
    this.tvSkuItem = tvSkuItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallSkuSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallSkuSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mall_sku_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallSkuSelectItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself, with no id search, means a root that is not a TextView throws
    // ClassCastException.
    TextView tvSkuItem = (TextView) rootView;

    return new ViewHolderMallSkuSelectItemBinding((TextView) rootView, tvSkuItem);
  }
}
