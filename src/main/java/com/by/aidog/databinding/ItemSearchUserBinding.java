/*
 * Binds the item_search_user layout: a ConstraintLayout root with a CircleImageView and two
 * TextViews found by id. bind resolves them in a fixed order and leaves the labeled block at the
 * first absent one. rlContainer is not looked up; it is the root itself, so rootView and
 * rlContainer always refer to the same view.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserIco;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNickname;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserIco, @NonNull ConstraintLayout rlContainer,
      @NonNull TextView tvAttention, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivUserIco = ivUserIco;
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
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, with parent used only for
    // its layout params. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_user_ico;
      CircleImageView ivUserIco = (CircleImageView) rootView.findViewById(id);
      if (ivUserIco == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before tv_attention is searched.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.tv_attention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemSearchUserBinding((ConstraintLayout) rootView, ivUserIco, rlContainer,
          tvAttention, tvNickname);
    }
    // Example: if iv_user_ico exists but tv_attention does not, id holds R.id.tv_attention here,
    // and the message ends with id/tv_attention even if tv_nickname is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
