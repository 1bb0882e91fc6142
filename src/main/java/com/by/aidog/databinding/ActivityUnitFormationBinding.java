/*
 * Binds the activity_unit_formation layout: a LinearLayout root holding a FrameLayout, a
 * DogToolbar and two TextViews, each reached through a final public field. The inflate overloads
 * create the tree and delegate to bind. bind finds the four children by id and throws
 * NullPointerException naming the first one that is missing, so a returned binding never has a
 * null field.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityUnitFormationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final DogToolbar peopleBar;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvDwellInfo;

  /**
   * Stores the root and the four views that bind has already checked for null. The constructor is
   * private, so no other path can build an instance.
   */
  private ActivityUnitFormationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull DogToolbar peopleBar, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvDwellInfo) {
    this.rootView = rootView;
    this.frame = frame;
    this.peopleBar = peopleBar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvDwellInfo = tvDwellInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below, so the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_unit_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitFormationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The four lookups run in the order frame, people_bar, tv_basic_info, tv_dwell_info. If frame
    // and people_bar are both absent, only frame is reported.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.people_bar;
      DogToolbar peopleBar = rootView.findViewById(R.id.people_bar);
      if (peopleBar == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = rootView.findViewById(R.id.tv_basic_info);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_dwell_info;
      TextView tvDwellInfo = rootView.findViewById(R.id.tv_dwell_info);
      if (tvDwellInfo == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout fails
      // with ClassCastException.
      return new ActivityUnitFormationBinding((LinearLayout) rootView, frame, peopleBar, tvBasicInfo,
          tvDwellInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
