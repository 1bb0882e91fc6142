/*
 * Binds the address_lable_item_tv layout, whose root is itself a single TextView, so the binding's
 * root and its tvContent field are the same object. inflate builds the view, and bind wraps it
 * without any lookup.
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

public final class AddressLableItemTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private AddressLableItemTvBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLableItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLableItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_lable_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLableItemTvBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only check is on rootView itself. A null argument
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root view is the text view. Both constructor arguments
    // come from this one view, and the cast throws ClassCastException for a non-TextView root.
    TextView tvContent = (TextView) rootView;

    return new AddressLableItemTvBinding((TextView) rootView, tvContent);
  }
}
