/*
 * Inflates or wraps the circle_recommend_item layout and keeps typed references to its seven child
 * views, so callers need not call findViewById again. Both inflate overloads end in bind. bind
 * resolves every child from the given root in a fixed order and builds an instance only when all
 * of them are present. The references are final and set once in the private constructor. Callers
 * show the item through getRoot and fill in the public fields.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.NineGridTestLayout;
import com.by.aidog.widget.UserRowView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public final class CircleRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NiceVideoPlayer niceVideoPlayer;

  @NonNull
  public final NineGridTestLayout nineLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final UserRowView userRowView;

  private CircleRecommendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull NiceVideoPlayer niceVideoPlayer, @NonNull NineGridTestLayout nineLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvTag,
      @NonNull UserRowView userRowView) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.niceVideoPlayer = niceVideoPlayer;
    this.nineLayout = nineLayout;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTag = tvTag;
    this.userRowView = userRowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The add happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.circle_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the error path while id still holds the failed ID.
    // For example, if nice_video_player is absent, iv_more has passed and id names
    // nice_video_player, so the exception reports that view and the later views are never looked
    // up.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.nice_video_player;
      NiceVideoPlayer niceVideoPlayer = rootView.findViewById(id);
      if (niceVideoPlayer == null) {
        break missingId;
      }

      id = R.id.nine_layout;
      NineGridTestLayout nineLayout = rootView.findViewById(id);
      if (nineLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.userRowView;
      UserRowView userRowView = rootView.findViewById(id);
      if (userRowView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which can only show
      // up after all seven lookups succeed.
      return new CircleRecommendItemBinding((LinearLayout) rootView, ivMore, niceVideoPlayer,
          nineLayout, tvContent, tvNumber, tvTag, userRowView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/tv_tag, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
