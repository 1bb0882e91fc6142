/*
 * Gives typed access to the two views of the activity_at_user_item layout, a CircleImageView and a
 * TextView under a LinearLayout root. Inflation ends in bind, which checks iv_header_ico first and
 * tv_nickname second. If either is absent it fails with a NullPointerException naming that id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ActivityAtUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeaderIco;

  @NonNull
  public final TextView tvNickname;

  private ActivityAtUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeaderIco, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHeaderIco = ivHeaderIco;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the layout's LinearLayout; when
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_at_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_header_ico;
      CircleImageView ivHeaderIco = rootView.findViewById(id);
      if (ivHeaderIco == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown after both lookups have passed.
      return new ActivityAtUserItemBinding((LinearLayout) rootView, ivHeaderIco, tvNickname);
    }
    // id here is whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
