/*
 * Binds the layout of one comment entry: a ConstraintLayout root holding an edit field, a rounded
 * goods image, a rating bar, a RecyclerView, four text views and a plain View. inflate loads the
 * layout, optionally attaches it, and calls bind. bind looks up the nine children in declaration
 * order and returns a binding only when every one is found. The first missing child stops the
 * search and is named in a NullPointerException, so a layout edit that drops or renames an ID
 * fails here rather than later.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.comment.old.DogEditTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogEditTextView etContent;

  @NonNull
  public final RoundedImageView ivGoodsImage;

  @NonNull
  public final RatingBar ratComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view type under R.id.view1 satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View view1;

  /**
   * Private: created only by bind once all nine views are known to be non-null.
   */
  private ActivityCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogEditTextView etContent, @NonNull RoundedImageView ivGoodsImage,
      @NonNull RatingBar ratComment, @NonNull RecyclerView recyclerView, @NonNull TextView tvName,
      @NonNull TextView tvShop, @NonNull TextView tvSku, @NonNull TextView tvType,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivGoodsImage = ivGoodsImage;
    this.ratComment = ratComment;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvShop = tvShop;
    this.tvSku = tvSku;
    this.tvType = tvType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added afterwards only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static ActivityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path below can report which view was absent.
    int id;
    missingId: {
      id = R.id.et_content;
      // The view with ID et_content must be a DogEditTextView or a subclass, or this assignment
      // throws ClassCastException.
      DogEditTextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      RoundedImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.rat_comment;
      RatingBar ratComment = rootView.findViewById(id);
      if (ratComment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout;
      // this happens only after every child lookup passed.
      return new ActivityCommentItemBinding((ConstraintLayout) rootView, etContent, ivGoodsImage,
          ratComment, recyclerView, tvName, tvShop, tvSku, tvType, view1);
    }
    // Converts the failing ID to its resource name. For example, a missing et_content gives a
    // message ending in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
