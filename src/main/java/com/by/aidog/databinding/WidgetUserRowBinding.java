/*
 * Binds the user icon, a RecyclerView and two text views of the widget_user_row layout. The root
 * itself is also exposed as rlContainer. Instances come from inflate, which delegates to bind, or
 * from bind on an existing tree. bind checks every looked-up ID and throws on the first one
 * missing, before the binding is constructed.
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
import com.by.aidog.widget.CircleImageView;

public final class WidgetUserRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserIco;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as getRoot(), because bind assigns it from the root rather than from
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNickname;

  private WidgetUserRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserIco, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvAttention,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivUserIco = ivUserIco;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.tvAttention = tvAttention;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against the optional parent and calls addView only when attachToParent is
   * true, which then requires that parent to be non-null.
   */
  @NonNull
  public static WidgetUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first ID checked; a missing iv_user_ico is reported even when other views are missing
      // too.
      id = R.id.iv_user_ico;
      CircleImageView ivUserIco = rootView.findViewById(id);
      if (ivUserIco == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout above, so a root of another type throws
      // ClassCastException before this lookup runs.
      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // rootView and rlContainer are passed as the same instance, so both fields point at one
      // ConstraintLayout.
      return new WidgetUserRowBinding((ConstraintLayout) rootView, ivUserIco, recyclerView,
          rlContainer, tvAttention, tvNickname);
    }
    // Only reached after a break, with id set to the view that was not found, for example
    // tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
