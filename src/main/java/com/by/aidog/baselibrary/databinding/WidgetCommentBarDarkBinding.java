/*
 * Gives typed access to the views of the widget_comment_bar_dark layout, so callers avoid repeated
 * lookups. Both inflate methods create the view tree without letting the inflater attach it and
 * then pass it to bind. bind finds each child by id and uses the root itself as commentContainer.
 * If any lookup returns null, bind throws with the resource name of the first missing id, so a
 * binding object exists only when every view was found.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.checkbox.DogAgreeCheckBox;
import com.by.aidog.baselibrary.widget.checkbox.DogStarCheckBox;

public final class WidgetCommentBarDarkBinding implements ViewBinding {
  /**
   * Same object as commentContainer, because bind passes the root for both parameters. getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final DogAgreeCheckBox dogAgreeCheckBox;

  @NonNull
  public final DogStarCheckBox dogStarCheckBox;

  @NonNull
  public final FrameLayout flAgreeContainer;

  @NonNull
  public final FrameLayout flStarContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final TableRow trFunction;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWriteComment;

  private WidgetCommentBarDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentContainer, @NonNull DogAgreeCheckBox dogAgreeCheckBox,
      @NonNull DogStarCheckBox dogStarCheckBox, @NonNull FrameLayout flAgreeContainer,
      @NonNull FrameLayout flStarContainer, @NonNull ImageView ivComment,
      @NonNull ImageView ivSmile, @NonNull TableRow trFunction, @NonNull TextView tvComment,
      @NonNull TextView tvSubmit, @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.dogAgreeCheckBox = dogAgreeCheckBox;
    this.dogStarCheckBox = dogStarCheckBox;
    this.flAgreeContainer = flAgreeContainer;
    this.flStarContainer = flStarContainer;
    this.ivComment = ivComment;
    this.ivSmile = ivSmile;
    this.trFunction = trFunction;
    this.tvComment = tvComment;
    this.tvSubmit = tvSubmit;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentBarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommentBarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_comment_bar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommentBarDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path below, with id still holding the id that was
    // not found.
    missingId: {
      // The root is taken as the container without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout commentContainer = (ConstraintLayout) rootView;

      // The order of these checks decides which id is reported when several views are missing;
      // here the agree checkbox is checked first.
      id = R.id.dogAgreeCheckBox;
      DogAgreeCheckBox dogAgreeCheckBox = rootView.findViewById(id);
      if (dogAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.dogStarCheckBox;
      DogStarCheckBox dogStarCheckBox = rootView.findViewById(id);
      if (dogStarCheckBox == null) {
        break missingId;
      }

      id = R.id.flAgreeContainer;
      FrameLayout flAgreeContainer = rootView.findViewById(id);
      if (flAgreeContainer == null) {
        break missingId;
      }

      id = R.id.flStarContainer;
      FrameLayout flStarContainer = rootView.findViewById(id);
      if (flStarContainer == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      ImageView ivSmile = rootView.findViewById(id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.trFunction;
      TableRow trFunction = rootView.findViewById(id);
      if (trFunction == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWriteComment;
      TextView tvWriteComment = rootView.findViewById(id);
      if (tvWriteComment == null) {
        break missingId;
      }

      return new WidgetCommentBarDarkBinding((ConstraintLayout) rootView, commentContainer,
          dogAgreeCheckBox, dogStarCheckBox, flAgreeContainer, flStarContainer, ivComment, ivSmile,
          trFunction, tvComment, tvSubmit, tvWriteComment);
    }
    // getResourceName turns the integer id into its "package:type/entry" name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
