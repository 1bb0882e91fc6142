/*
 * Binds the fragment_web_view_video layout, whose root is a FrameLayout, to two ImageViews and a
 * PLVideoView found inside it. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves each ID in order and builds the instance only when all three exist, otherwise it
 * throws with the first missing resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.pili.pldroid.player.widget.PLVideoView;

public final class FragmentWebViewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by ID like the others. A view with this ID that is not a PLVideoView would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PLVideoView videoView;

  private FragmentWebViewVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivClose, @NonNull PLVideoView videoView) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivClose = ivClose;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_web_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order is img_play, ivClose, video_view. If ivClose is absent, the break leaves id
    // = R.id.ivClose, video_view is never looked up, and the exception names ivClose.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_view;
      PLVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to FrameLayout here.
      return new FragmentWebViewVideoBinding((FrameLayout) rootView, imgPlay, ivClose, videoView);
    }
    // getResourceName gives the package:type/entry string, or throws Resources.NotFoundException
    // if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
