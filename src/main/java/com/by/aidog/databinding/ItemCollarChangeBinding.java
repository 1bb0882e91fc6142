/*
 * Binds a selectable row whose ConstraintLayout root is also exposed as cl1, along with a check
 * image, a round icon and a name label. inflate creates item_collar_change and passes it to bind,
 * and bind can also wrap an existing row. The three children are looked up in a fixed order, and
 * binding fails with a NullPointerException naming the first missing ID.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ItemCollarChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemCollarChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivCheck, @NonNull CircleImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollarChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets only the layout params; addView below attaches the row when requested.
    View root = inflater.inflate(R.layout.item_collar_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollarChangeBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_check, iv_icon, tv_name; if iv_check is absent, the message names it and the
    // other two lookups are skipped.
    missingId: {
      // cl1 is the root cast, not a search result, so cl1 and getRoot() return the same object,
      // and a root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout cl1 = (ConstraintLayout) rootView;
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCollarChangeBinding((ConstraintLayout) rootView, cl1, ivCheck, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
