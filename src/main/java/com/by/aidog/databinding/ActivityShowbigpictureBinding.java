/*
 * Inflates or accepts the activity_showbigpicture layout and exposes its RelativeLayout root, a
 * HackyViewPager and a TextView. inflate always ends in bind, which finds both children by id or
 * throws with the first missing id's name. Instances exist only when both lookups succeeded.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.HackyViewPager;

public final class ActivityShowbigpictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvPosition;

  private ActivityShowbigpictureBinding(@NonNull RelativeLayout rootView,
      @NonNull HackyViewPager pager, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.pager = pager;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowbigpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowbigpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root reaches bind; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_showbigpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowbigpictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // pager is checked before tv_position, so if both are absent the message names pager.
    missingId: {
      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityShowbigpictureBinding((RelativeLayout) rootView, pager, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
