/*
 * Binds the views of the v2_vh_main_home_circle_medium_item_v3 layout to final fields, so code
 * that fills the item can use them directly. Each inflate overload builds the tree from that
 * layout and passes its root to bind. bind looks up each required child by id, throws as soon as
 * one is absent, and otherwise hands all of them to the private constructor. The root has to be a
 * ConstraintLayout, and it serves both as the value of getRoot and as clParent.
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

public final class V2VhMainHomeCircleMediumItemV3Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same object stored in clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast, not by an id lookup, so no child with the id clParent is
   * needed.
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
   * Found by R.id.ivShare, with the same required check as every other child.
   */
  @NonNull
  public final ImageView ivShare;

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

  @NonNull
  public final UserRowView userRowView;

  /**
   * Filled from R.id.view1 and typed only as View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewCommentSpit;

  /**
   * Called only from bind, once all 20 lookups have returned non-null views.
   */
  private V2VhMainHomeCircleMediumItemV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView dogCheckBox,
      @NonNull FrameLayout flMedia, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivMore, @NonNull DogImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull RoundedImageView ivVideoCover, @NonNull LinearLayout llComment,
      @NonNull RecyclerView rlvComments, @NonNull RecyclerView rlvPictures,
      @NonNull TextView tvAgreeNumber, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvContent, @NonNull TextView tvDebugMessage, @NonNull TextView tvLabel,
      @NonNull TextView tvLookMore, @NonNull UserRowView userRowView, @NonNull View view1,
      @NonNull View viewCommentSpit) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.dogCheckBox = dogCheckBox;
    this.flMedia = flMedia;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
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
    this.userRowView = userRowView;
    this.view1 = view1;
    this.viewCommentSpit = viewCommentSpit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The root's layout size attributes therefore have no container to
   * apply to and are dropped, and the caller must attach the root itself.
   */
  @NonNull
  public static V2VhMainHomeCircleMediumItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build fitting layout params. attachToRoot stays
   * false so that the returned view is the layout root, which is what bind expects; the root is
   * then added by hand when attachToParent is true. That case needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static V2VhMainHomeCircleMediumItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_vh_main_home_circle_medium_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 20 children in a fixed order and reports only the first one that is absent. For
   * example, if ivShare and view1 are both missing, the message names ivShare.
   */
  @NonNull
  public static V2VhMainHomeCircleMediumItemV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another class throws ClassCastException
      // before any id is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.dogCheckBox;
      // findViewById covers rootView and all its descendants. The typed assignment casts the
      // result, so a view with the right id but the wrong class fails here with
      // ClassCastException.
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

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      id = R.id.userRowView;
      UserRowView userRowView = rootView.findViewById(id);
      if (userRowView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewCommentSpit;
      View viewCommentSpit = rootView.findViewById(id);
      if (viewCommentSpit == null) {
        break missingId;
      }

      // Runs only if no break was taken. rootView is passed both as the private root and as
      // clParent.
      return new V2VhMainHomeCircleMediumItemV3Binding((ConstraintLayout) rootView, clParent,
          dogCheckBox, flMedia, iv1, iv2, ivMore, ivPlay, ivShare, ivVideoCover, llComment,
          rlvComments, rlvPictures, tvAgreeNumber, tvCommentNumber, tvContent, tvDebugMessage,
          tvLabel, tvLookMore, userRowView, view1, viewCommentSpit);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, whichever view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
