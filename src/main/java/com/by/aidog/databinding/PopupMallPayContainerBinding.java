/*
 * Wraps the popup_mall_pay_container layout, whose root is itself a PayCard, with no child views
 * tracked. inflate builds the tree and optionally adds it to parent, and bind only checks and
 * casts the root.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.PayCard;

public final class PopupMallPayContainerBinding implements ViewBinding {
  @NonNull
  private final PayCard rootView;

  private PopupMallPayContainerBinding(@NonNull PayCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PayCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMallPayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallPayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mall_pay_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallPayContainerBinding bind(@NonNull View rootView) {
    // With no children to find, the only failures are a null root, reported here, and a root that
    // is not a PayCard, which the cast below rejects with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupMallPayContainerBinding((PayCard) rootView);
  }
}
