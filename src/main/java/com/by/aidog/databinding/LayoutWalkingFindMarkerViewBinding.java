/*
 * Binds layout_walking_find_marker_view, a ConstraintLayout holding a CircleImageView, an
 * ImageView and a time TextView. bind finds the three children in a fixed order. It either returns
 * a fully populated binding or throws, naming the first ID it could not find. Both inflate
 * overloads end in bind.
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

public final class LayoutWalkingFindMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView clHead;

  @NonNull
  public final TextView tvTime;

  private LayoutWalkingFindMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView clHead, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clHead = clHead;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkingFindMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkingFindMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout params. addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_walking_find_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkingFindMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before testing, so a break leaves the failing ID in it. If civHead and
    // clHead resolve but the tv_time view is absent, the exception text ends in id/tv_time.
    missingId: {
      id = R.id.civHead;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.clHead;
      ImageView clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found.
      return new LayoutWalkingFindMarkerViewBinding((ConstraintLayout) rootView, civHead, clHead,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
