/*
 * Holds a direct reference to each view of the v2_vh_main_home_circle_medium_item layout, so
 * callers can reach them without doing their own lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds each required child by id and stops
 * at the first one that is absent; when all are found, it hands them to the private constructor.
 * The root must be a ConstraintLayout, and it also fills the clParent field. Every field is final
 * and is set exactly once, in the constructor.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.UserRowView;
import com.lanvidor.library.widget.DogImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class V2VhMainHomeCircleMediumItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, which returns the same
   * object as clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so clParent and getRoot refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView dogCheckBox;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final DogImageView ivPlay;

  /**
   * Filled from R.id.iv_red_num, so the field name does not match the id's spelling.
   */
  @NonNull
  public final ImageView ivRedNum;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rlvComments;

  @NonNull
  public final RecyclerView rlvPictures;

  @NonNull
  public final TextView tvAgreeNumber;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDebugMessage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLookMore;

  /**
   * Filled from R.id.tv_red_num, not from an id spelled like the field.
   */
  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final UserRowView userRowView;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCommentSpit;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * view from the inflated tree.
   */
  private V2VhMainHomeCircleMediumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView dogCheckBox,
      @NonNull FrameLayout flMedia, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivMore, @NonNull DogImageView ivPlay, @NonNull ImageView ivRedNum,
      @NonNull RoundedImageView ivVideoCover, @NonNull LinearLayout llComment,
      @NonNull RecyclerView rlvComments, @NonNull RecyclerView rlvPictures,
      @NonNull TextView tvAgreeNumber, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvContent, @NonNull TextView tvDebugMessage, @NonNull TextView tvLabel,
      @NonNull TextView tvLookMore, @NonNull TextView tvRedNum, @NonNull UserRowView userRowView,
      @NonNull View viewBottom, @NonNull View viewCommentSpit, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.dogCheckBox = dogCheckBox;
    this.flMedia = flMedia;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivRedNum = ivRedNum;
    this.ivVideoCover = ivVideoCover;
    this.llComment = llComment;
    this.rlvComments = rlvComments;
    this.rlvPictures = rlvPictures;
    this.tvAgreeNumber = tvAgreeNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDebugMessage = tvDebugMessage;
    this.tvLabel = tvLabel;
    this.tvLookMore = tvLookMore;
    this.tvRedNum = tvRedNum;
    this.userRowView = userRowView;
    this.viewBottom = viewBottom;
    this.viewCommentSpit = viewCommentSpit;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout size
   * attributes on the root are dropped until the caller adds it to a container.
   */
  @NonNull
  public static V2VhMainHomeCircleMediumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attachToRoot false lets the inflater build layout params
   * suited to that parent, while still returning the layout's own root rather than the parent. The
   * root is then added by hand, so bind always receives that root. Passing attachToParent as true
   * needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static V2VhMainHomeCircleMediumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_vh_main_home_circle_medium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 22 children in a fixed order and throws on the first one that is absent, so when
   * several are missing only the earliest is reported. For example, if both ivMore and tvLabel are
   * missing, the message names ivMore, because ivMore is checked first.
   */
  @NonNull
  public static V2VhMainHomeCircleMediumItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.dogCheckBox;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view with this id but a different class throws ClassCastException here.
      ImageView dogCheckBox = rootView.findViewById(id);
      if (dogCheckBox == null) {
        break missingId;
      }

      id = R.id.flMedia;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      DogImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_red_num;
      ImageView ivRedNum = rootView.findViewById(id);
      if (ivRedNum == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      RoundedImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rlvComments;
      RecyclerView rlvComments = rootView.findViewById(id);
      if (rlvComments == null) {
        break missingId;
      }

      id = R.id.rlvPictures;
      RecyclerView rlvPictures = rootView.findViewById(id);
      if (rlvPictures == null) {
        break missingId;
      }

      id = R.id.tvAgreeNumber;
      TextView tvAgreeNumber = rootView.findViewById(id);
      if (tvAgreeNumber == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDebugMessage;
      TextView tvDebugMessage = rootView.findViewById(id);
      if (tvDebugMessage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = rootView.findViewById(id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.userRowView;
      UserRowView userRowView = rootView.findViewById(id);
      if (userRowView == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCommentSpit;
      View viewCommentSpit = rootView.findViewById(id);
      if (viewCommentSpit == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as the private
      // root and once as clParent.
      return new V2VhMainHomeCircleMediumItemBinding((ConstraintLayout) rootView, clParent,
          dogCheckBox, flMedia, iv1, iv2, ivMore, ivPlay, ivRedNum, ivVideoCover, llComment,
          rlvComments, rlvPictures, tvAgreeNumber, tvCommentNumber, tvContent, tvDebugMessage,
          tvLabel, tvLookMore, tvRedNum, userRowView, viewBottom, viewCommentSpit, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/tvLabel rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view produces this same NullPointerException type; only the text differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
