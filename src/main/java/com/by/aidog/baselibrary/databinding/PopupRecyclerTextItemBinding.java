/*
 * Wraps popup_recycler_text_item, whose whole tree is one DogTextView. getRoot and textView return
 * the same object. bind does no lookups: it checks for null and casts the root.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.DogTextView;

public final class PopupRecyclerTextItemBinding implements ViewBinding {
  @NonNull
  private final DogTextView rootView;

  @NonNull
  public final DogTextView textView;

  private PopupRecyclerTextItemBinding(@NonNull DogTextView rootView,
      @NonNull DogTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public DogTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecyclerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecyclerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.popup_recycler_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecyclerTextItemBinding bind(@NonNull View rootView) {
    // A null rootView throws here with a message naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself. A view that is not a DogTextView throws a ClassCastException.
    DogTextView textView = (DogTextView) rootView;

    return new PopupRecyclerTextItemBinding((DogTextView) rootView, textView);
  }
}
