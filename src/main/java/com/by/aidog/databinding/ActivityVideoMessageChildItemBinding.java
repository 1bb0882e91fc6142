/*
 * Binds the activity_video_message_child_item layout, a LinearLayout root with one TextView.
 * inflate builds the tree and hands it to bind. bind either returns a binding holding that
 * TextView or throws NullPointerException naming row_comment.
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

public final class ActivityVideoMessageChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowComment;

  private ActivityVideoMessageChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowComment) {
    this.rootView = rootView;
    this.rowComment = rowComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMessageChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMessageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_video_message_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMessageChildItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one lookup is checked directly, and its
    // id is known without tracking.
    TextView rowComment = rootView.findViewById(R.id.row_comment);
    if (rowComment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.row_comment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout without a check, so a root of another type ends in
    // ClassCastException.
    return new ActivityVideoMessageChildItemBinding((LinearLayout) rootView, rowComment);
  }
}
