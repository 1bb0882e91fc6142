/*
 * Binds the titlebar layout: a RelativeLayout root with an ImageView, two TextViews and a
 * FrameLayout, each found by id. Both inflate overloads delegate to bind. bind checks right_icon,
 * right_tv, rl_left_icon and title_tv in order and either returns a binding holding all five
 * references or throws an exception naming the first id not found.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightTv;

  /**
   * Typed FrameLayout, so the view with id rl_left_icon must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rlLeftIcon;

  @NonNull
  public final TextView titleTv;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rightIcon,
      @NonNull TextView rightTv, @NonNull FrameLayout rlLeftIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.rightTv = rightTv;
    this.rlLeftIcon = rlLeftIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent only controls the addView call, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error message.
    int id;
    // Lookup order decides which id is reported. With right_tv and title_tv both absent, the break
    // after right_tv stops the scan and id holds R.id.right_tv.
    missingId: {
      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rl_left_icon;
      FrameLayout rlLeftIcon = rootView.findViewById(id);
      if (rlLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TitlebarBinding((RelativeLayout) rootView, rightIcon, rightTv, rlLeftIcon,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
