/*
 * Holds typed references to the views of one activity_my_comment_item row: a header image, a shop
 * image, a nine-grid layout and text views for content, date, money, name and shop name. inflate
 * creates the tree from that layout and always finishes in bind. bind looks each view up by ID
 * below the root and only then builds the instance, so every public field is non-null after
 * construction. The first missing ID aborts with a NullPointerException naming that resource.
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
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.CommonTextView;
import com.by.aidog.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyCommentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the given root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final RoundedImageView ivShop;

  @NonNull
  public final NineGridTestLayout nineLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CommonTextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final CommonTextView tvName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so bind is the only source of instances. It only stores references that bind has
   * already checked for null.
   */
  private ActivityMyCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull RoundedImageView ivShop,
      @NonNull NineGridTestLayout nineLayout, @NonNull TextView tvContent,
      @NonNull CommonTextView tvDate, @NonNull TextView tvMoney, @NonNull CommonTextView tvName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivShop = ivShop;
    this.nineLayout = nineLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the view is added exactly once,
    // by the addView call below. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      RoundedImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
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

      id = R.id.tv_date;
      CommonTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CommonTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ActivityMyCommentItemBinding((LinearLayout) rootView, civHeader, ivShop,
          nineLayout, tvContent, tvDate, tvMoney, tvName, tvShopName);
    }
    // Reached only through a break, while id still holds the ID that was not found. For example, a
    // missing tv_money leaves R.id.tv_money in id, and getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
