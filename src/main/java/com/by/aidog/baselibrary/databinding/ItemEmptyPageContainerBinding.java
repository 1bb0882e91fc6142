/*
 * Binds R.layout.item_empty_page_container, whose ConstraintLayout root is exposed both as
 * rootView and as the content field, along with one image and two text views. inflate loads the
 * layout and delegates to bind. bind casts the root first, then looks up the three children in
 * order, returning a full binding or throwing with the first missing ID.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;

public final class ItemEmptyPageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty1;

  private ItemEmptyPageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmpty1) {
    this.rootView = rootView;
    this.content = content;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when asked; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_empty_page_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPageContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for content; the cast happens before any child is checked, so a root
      // of another type throws ClassCastException before any missing-ID error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // tv_empty1 is checked last, so it is reported only when iv_empty and tv_empty were both
      // found.
      id = R.id.tv_empty1;
      TextView tvEmpty1 = rootView.findViewById(id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      return new ItemEmptyPageContainerBinding((ConstraintLayout) rootView, content, ivEmpty,
          tvEmpty, tvEmpty1);
    }
    // Example: if iv_empty is absent, the first lookup fails with id equal to R.id.iv_empty, and
    // the message names it even if the text views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
