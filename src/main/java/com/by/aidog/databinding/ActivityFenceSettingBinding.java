/*
 * Binds the activity_fence_setting layout, rooted at a ConstraintLayout, to nine child views: a
 * toolbar, an EditText, two LinearLayouts, a map view, a SeekBar and three TextViews. inflate
 * builds the tree and hands its root to bind. bind resolves the children by id in a fixed order
 * and stops at the first one that is absent. The private constructor only stores what bind found,
 * and callers read the views through the public final fields and getRoot.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityFenceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final EditText etFenceName;

  @NonNull
  public final LinearLayout llFenceSetting;

  @NonNull
  public final LinearLayout llRadius;

  /**
   * bind only checks that a view with id map exists and is a MapView; this class makes no other
   * calls on it.
   */
  @NonNull
  public final MapView map;

  /**
   * Stored as found; this class sets no range, progress value or listener on the SeekBar.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvFenceSave;

  @NonNull
  public final TextView tvGpsPosition;

  @NonNull
  public final TextView tvRadiusNum;

  private ActivityFenceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull EditText etFenceName,
      @NonNull LinearLayout llFenceSetting, @NonNull LinearLayout llRadius, @NonNull MapView map,
      @NonNull SeekBar progress, @NonNull TextView tvFenceSave, @NonNull TextView tvGpsPosition,
      @NonNull TextView tvRadiusNum) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.etFenceName = etFenceName;
    this.llFenceSetting = llFenceSetting;
    this.llRadius = llRadius;
    this.map = map;
    this.progress = progress;
    this.tvFenceSave = tvFenceSave;
    this.tvGpsPosition = tvGpsPosition;
    this.tvRadiusNum = tvRadiusNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose, so parent serves only to produce layout params for the
    // root; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_fence_setting, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from dogToolbar to tvRadiusNum. A miss at llRadius, for example, leaves id equal
    // to R.id.llRadius, skips map through tvRadiusNum, and jumps straight to the throw below.
    missingId: {
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.etFenceName;
      EditText etFenceName = rootView.findViewById(id);
      if (etFenceName == null) {
        break missingId;
      }

      id = R.id.llFenceSetting;
      LinearLayout llFenceSetting = rootView.findViewById(id);
      if (llFenceSetting == null) {
        break missingId;
      }

      id = R.id.llRadius;
      LinearLayout llRadius = rootView.findViewById(id);
      if (llRadius == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvFenceSave;
      TextView tvFenceSave = rootView.findViewById(id);
      if (tvFenceSave == null) {
        break missingId;
      }

      id = R.id.tvGpsPosition;
      TextView tvGpsPosition = rootView.findViewById(id);
      if (tvGpsPosition == null) {
        break missingId;
      }

      id = R.id.tvRadiusNum;
      TextView tvRadiusNum = rootView.findViewById(id);
      if (tvRadiusNum == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityFenceSettingBinding((ConstraintLayout) rootView, dogToolbar, etFenceName,
          llFenceSetting, llRadius, map, progress, tvFenceSave, tvGpsPosition, tvRadiusNum);
    }
    // Only a break reaches this point, and id then holds the first absent view, which
    // getResourceName turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
