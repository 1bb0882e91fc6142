/*
 * Wraps an inflated row layout that holds a circular icon, a divider view and a name label, and
 * gives typed references to each. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an existing view straight to bind. bind looks up
 * every child once, in a fixed order, and throws if any is absent, so a returned instance always
 * has all its fields set. The root must be a ConstraintLayout or the cast in bind fails.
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

public final class ItemAllTabLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemAllTabLevel1Binding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTabLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTabLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the row; attaching, when asked for, is done by addView below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.item_all_tab_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTabLevel1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the first missing ID and the
    // message names that one; e.g. if iv_icon is found but line is not, the exception reports the
    // resource name of R.id.line and tv_name is never searched.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAllTabLevel1Binding((ConstraintLayout) rootView, ivIcon, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
