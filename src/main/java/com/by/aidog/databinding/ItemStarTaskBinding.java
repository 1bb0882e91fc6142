/*
 * Wraps the item_star_task layout, whose root view is a single MineLineTextView exposed both as
 * the root and as mineLineTextView. bind performs no id lookups, only a null check and a cast. Its
 * only failures are a null argument or a root of another type.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.dorsator.app.widget.MineLineTextView;

public final class ItemStarTaskBinding implements ViewBinding {
  @NonNull
  private final MineLineTextView rootView;

  @NonNull
  public final MineLineTextView mineLineTextView;

  private ItemStarTaskBinding(@NonNull MineLineTextView rootView,
      @NonNull MineLineTextView mineLineTextView) {
    this.rootView = rootView;
    this.mineLineTextView = mineLineTextView;
  }

  @Override
  @NonNull
  public MineLineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarTaskBinding bind(@NonNull View rootView) {
    // A cast of null would pass unnoticed, so this check is what stops a null reaching the
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. The cast throws ClassCastException if the inflated or
    // given view is not a MineLineTextView.
    MineLineTextView mineLineTextView = (MineLineTextView) rootView;

    return new ItemStarTaskBinding((MineLineTextView) rootView, mineLineTextView);
  }
}
