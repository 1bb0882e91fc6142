/*
 * Binds the fragment_circle_launch layout, whose root is a ConstraintLayout, to fifteen typed
 * final fields. The inflate overloads create the tree and pass it to bind. bind looks up each
 * child by id in declaration order, then either calls the private constructor or throws naming the
 * first absent id. The children include a nested ConstraintLayout, a DogEditTextView, a constraint
 * Group, two RecyclerViews, a Switch, a RoundedImageView and several TextViews.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.comment.old.DogEditTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are final and set once, so callers read them directly instead of calling findViewById
 * again.
 */
public final class FragmentCircleLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.dogToolbar; code that needs a
   * narrower type must cast it.
   */
  @NonNull
  public final View dogToolbar;

  @NonNull
  public final DogEditTextView etContent;

  /**
   * A constraint Group lays out nothing itself; it references sibling ids, so setting its
   * visibility applies to every view it references.
   */
  @NonNull
  public final Group groupLoad;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final Switch switchIdentify;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopicMore;

  /**
   * Private, so every instance comes from bind after all fifteen null checks passed.
   */
  private FragmentCircleLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull View dogToolbar, @NonNull DogEditTextView etContent,
      @NonNull Group groupLoad, @NonNull ImageView ivClose, @NonNull RoundedImageView ivIcon,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTopic,
      @NonNull Switch switchIdentify, @NonNull TextView tvLoad, @NonNull TextView tvPosition,
      @NonNull TextView tvResult, @NonNull TextView tvSubmit, @NonNull TextView tvTopic1,
      @NonNull TextView tvTopicMore) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.dogToolbar = dogToolbar;
    this.etContent = etContent;
    this.groupLoad = groupLoad;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.rvTopic = rvTopic;
    this.switchIdentify = switchIdentify;
    this.tvLoad = tvLoad;
    this.tvPosition = tvPosition;
    this.tvResult = tvResult;
    this.tvSubmit = tvSubmit;
    this.tvTopic1 = tvTopic1;
    this.tvTopicMore = tvTopicMore;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached and its layout_ attributes are not turned into
   * LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCircleLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the parent only provides LayoutParams
    // for it.
    View root = inflater.inflate(R.layout.fragment_circle_launch, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each assignment casts the found view; a view of the wrong class at
   * a listed id throws ClassCastException instead of breaking out with that id.
   */
  @NonNull
  public static FragmentCircleLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that failed, and
      // earlier successful lookups are discarded.
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      View dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.et_content;
      DogEditTextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.group_load;
      Group groupLoad = rootView.findViewById(id);
      if (groupLoad == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.switch_identify;
      Switch switchIdentify = rootView.findViewById(id);
      if (switchIdentify == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // This child is looked up by the camelCase id tvSubmit, while most of its neighbours use
      // snake_case ids.
      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_topic1;
      TextView tvTopic1 = rootView.findViewById(id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = rootView.findViewById(id);
      if (tvTopicMore == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCircleLaunchBinding((ConstraintLayout) rootView, cl1, dogToolbar,
          etContent, groupLoad, ivClose, ivIcon, recyclerView, rvTopic, switchIdentify, tvLoad,
          tvPosition, tvResult, tvSubmit, tvTopic1, tvTopicMore);
    }
    // For example, if only tv_topic_more is absent, every earlier lookup succeeds and the message
    // ends with id/tv_topic_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
