/*
 * Binds the comment bar widget: a ConstraintLayout root holding agree and star check boxes in
 * their frame containers, comment and smile icons, a function row, and three text views. inflate
 * creates the tree and always calls bind. bind takes the root as commentContainer, then resolves
 * ten children by id in a fixed order and throws naming the first missing one. rootView and
 * commentContainer end up as the same object, so getRoot and commentContainer are interchangeable.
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

public final class WidgetCommentBarBinding implements ViewBinding {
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

  private WidgetCommentBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentContainer, @NonNull DogAgreeCheckBox dogAgreeCheckBox,
      @NonNull DogStarCheckBox dogStarCheckBox, @NonNull FrameLayout flAgreeContainer,
      @NonNull FrameLayout flStarContainer, @NonNull ImageView ivComment, @NonNull ImageView ivSmile,
      @NonNull TableRow trFunction, @NonNull TextView tvComment, @NonNull TextView tvSubmit,
      @NonNull TextView tvWriteComment) {
    // rootView and commentContainer receive the same object from bind, so changing one changes the
    // other.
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
  public static WidgetCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.widget_comment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommentBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // commentContainer is the root itself, not a child found by id. If the root isn't a
      // ConstraintLayout, this throws ClassCastException before any lookup and never reaches the
      // missing-view error.
      ConstraintLayout commentContainer = (ConstraintLayout) rootView;

      // The ten lookups run in the order written. For example, if only tvSubmit and tvWriteComment
      // are absent, the first eight succeed and the error names tvSubmit.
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

      // The tvSubmit id is also used in the popup comment bar. findViewById searches only below
      // this root, so that view is never picked up here.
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

      // The root is passed twice, as rootView and as commentContainer; both casts already
      // succeeded at the top of the block.
      return new WidgetCommentBarBinding((ConstraintLayout) rootView, commentContainer,
          dogAgreeCheckBox, dogStarCheckBox, flAgreeContainer, flStarContainer, ivComment, ivSmile,
          trFunction, tvComment, tvSubmit, tvWriteComment);
    }
    // This is reached only by a break, with id set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
