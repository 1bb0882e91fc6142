/*
 * Binds a RecyclerView and two text views of the widget_mall_spu_guess_like layout to final
 * fields. inflate builds the layout and hands its root to bind, which checks each ID in turn
 * before constructing the binding. The root is kept so getRoot can return it for adding to the
 * screen.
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

public final class WidgetMallSpuGuessLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null.
   */
  private WidgetMallSpuGuessLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvList, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.rlvList = rlvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallSpuGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the new root is appended as the parent's last child through
   * addView.
   */
  @NonNull
  public static WidgetMallSpuGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_mall_spu_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallSpuGuessLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if the root lacks rlvList, the error names it even when tv1 or tv2 are
      // missing too.
      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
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

      // All three lookups found a view, so the root is cast and wrapped; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new WidgetMallSpuGuessLikeBinding((ConstraintLayout) rootView, rlvList, tv1, tv2);
    }
    // Converts the failing ID to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
