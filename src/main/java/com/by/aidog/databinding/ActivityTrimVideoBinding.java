/*
 * Holds typed references to the views of the activity_trim_video layout so that callers do not
 * repeat lookups. A caller either inflates the layout through one of the inflate methods or hands
 * an already inflated tree to bind. Both paths end in bind, which looks up twelve child views by
 * id and passes them with the root to the private constructor. If any one lookup fails, no binding
 * is built and bind throws, so every public field of a returned instance is non-null. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.marvhong.videoeffect.GlVideoView;

public final class ActivityTrimVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to the concrete LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  @NonNull
  public final View viewTrimIndicator;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityTrimVideoBinding(@NonNull LinearLayout rootView,
      @NonNull GlVideoView glsurfaceview, @NonNull LinearLayout idSeekBarLayout,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull LinearLayout llTrimContainer, @NonNull ImageView positionIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView videoShootTip, @NonNull RecyclerView videoThumbListview,
      @NonNull View viewTrimIndicator) {
    this.rootView = rootView;
    this.glsurfaceview = glsurfaceview;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llTrimContainer = llTrimContainer;
    this.positionIcon = positionIcon;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.viewTrimIndicator = viewTrimIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree that is not attached anywhere. No parent is given, so the inflater applies
   * no parent layout params to the root.
   */
  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. This makes inflate return the
    // layout's own root rather than the parent, while passing the parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_trim_video, parent, false);
    // Attaching by hand needs a non-null parent. With attachToParent true and a null parent,
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, for example one set as an activity's content, as long as it
   * holds all twelve ids.
   */
  @NonNull
  public static ActivityTrimVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when several are absent. findViewById searches rootView itself and every descendant.
    missingId: {
      id = R.id.glsurfaceview;
      GlVideoView glsurfaceview = rootView.findViewById(R.id.glsurfaceview);
      if (glsurfaceview == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = rootView.findViewById(R.id.id_seekBarLayout);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = rootView.findViewById(R.id.layout_surface_view);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.ll_trim_container;
      LinearLayout llTrimContainer = rootView.findViewById(R.id.ll_trim_container);
      if (llTrimContainer == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = rootView.findViewById(R.id.positionIcon);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.video_shoot_tip;
      TextView videoShootTip = rootView.findViewById(R.id.video_shoot_tip);
      if (videoShootTip == null) {
        break missingId;
      }

      id = R.id.video_thumb_listview;
      RecyclerView videoThumbListview = rootView.findViewById(R.id.video_thumb_listview);
      if (videoThumbListview == null) {
        break missingId;
      }

      id = R.id.view_trim_indicator;
      View viewTrimIndicator = rootView.findViewById(R.id.view_trim_indicator);
      if (viewTrimIndicator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast still throws ClassCastException
      // if the root is not a LinearLayout, even though every child was found.
      return new ActivityTrimVideoBinding((LinearLayout) rootView, glsurfaceview, idSeekBarLayout,
          layout, layoutSurfaceView, llTrimContainer, positionIcon, progressBar, tvCancel, tvFinish,
          videoShootTip, videoThumbListview, viewTrimIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
