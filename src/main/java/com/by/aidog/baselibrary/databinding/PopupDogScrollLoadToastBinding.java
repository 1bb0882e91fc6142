/*
 * Wraps popup_dog_scroll_load_toast, whose whole tree is a single TextView. getRoot and textView
 * both return that same view. bind makes no child lookups: it only rejects null and casts.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class PopupDogScrollLoadToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private PopupDogScrollLoadToastBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDogScrollLoadToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDogScrollLoadToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_dog_scroll_load_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDogScrollLoadToastBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message names the parameter,
    // before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself. A view passed in that is not a TextView throws a
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new PopupDogScrollLoadToastBinding((TextView) rootView, textView);
  }
}
