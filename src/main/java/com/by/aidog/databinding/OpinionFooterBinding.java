/*
 * Binds opinion_footer, a LinearLayout holding two text views exposed as tvAddItem and tvGoOn.
 * inflate builds the footer and passes it to bind. bind finds tv_add_item, then tv_go_on, and
 * throws with the first missing ID's resource name instead of returning a partial binding.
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

public final class OpinionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvGoOn;

  private OpinionFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddItem,
      @NonNull TextView tvGoOn) {
    this.rootView = rootView;
    this.tvAddItem = tvAddItem;
    this.tvGoOn = tvGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpinionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.opinion_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_add_item exists but tv_go_on does not, id is left at R.id.tv_go_on and the message
    // ends in id/tv_go_on.
    missingId: {
      id = R.id.tv_add_item;
      TextView tvAddItem = rootView.findViewById(id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      // The root cast is checked only after both lookups succeed.
      return new OpinionFooterBinding((LinearLayout) rootView, tvAddItem, tvGoOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
