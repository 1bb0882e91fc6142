/*
 * Binds a row layout whose ConstraintLayout root also serves as its background container, exposing
 * that root, a divider and a name label. inflate builds the row and then calls bind, and bind can
 * also wrap an existing view. A missing child stops binding with a NullPointerException that names
 * the first absent ID.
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

public final class ItemAllTabLevel2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemAllTabLevel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTabLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTabLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the row is attached afterwards by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_tab_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTabLevel2Binding bind(@NonNull View rootView) {
    // The lookups run line, then tv_name, and id keeps the last one tried, so the thrown message
    // names whichever was missing first.
    int id;
    missingId: {
      // clBg is the root itself, cast rather than looked up, so clBg and getRoot() return the same
      // object; a root of any other class throws ClassCastException here, before any lookup.
      ConstraintLayout clBg = (ConstraintLayout) rootView;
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

      return new ItemAllTabLevel2Binding((ConstraintLayout) rootView, clBg, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
