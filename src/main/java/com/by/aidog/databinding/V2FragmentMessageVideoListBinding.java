/*
 * Wraps a layout whose root is a FrameLayout and exposes two of its child views, a
 * VideoCommentListView and a ViewPager, as typed final fields. Both inflate overloads end in bind,
 * which looks each child up by ID and either builds the binding or throws, naming the first ID it
 * could not find; getRoot hands back the FrameLayout to display.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.R;
import com.by.aidog.widget.VideoCommentListView;

public final class V2FragmentMessageVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoCommentListView videoCommentListView;

  @NonNull
  public final ViewPager viewPager;

  private V2FragmentMessageVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull VideoCommentListView videoCommentListView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.videoCommentListView = videoCommentListView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMessageVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMessageVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // gets the right view; attaching is done by addView below.
    View root = inflater.inflate(R.layout.v2_fragment_message_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMessageVideoListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID that just failed, which the code after the block reports.
    missingId: {
      id = R.id.videoCommentListView;
      VideoCommentListView videoCommentListView = rootView.findViewById(id);
      if (videoCommentListView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new V2FragmentMessageVideoListBinding((FrameLayout) rootView, videoCommentListView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
