/*
 * Binds the dialog_share layout, whose root is a LinearLayout holding five LinearLayout items
 * found by id. inflate produces the tree, and bind pulls out each item and passes them with the
 * root to the private constructor. Unlike the other bindings here, one field, llContainer, is not
 * looked up at all. bind takes it from the root, so it is always the same object getRoot returns.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, so it can never be missing and has no id check.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout shareCircle;

  @NonNull
  public final LinearLayout shareQqSpace;

  @NonNull
  public final LinearLayout shareQqfriend;

  @NonNull
  public final LinearLayout shareSinawb;

  @NonNull
  public final LinearLayout shareWeixinitem;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout shareCircle, @NonNull LinearLayout shareQqSpace,
      @NonNull LinearLayout shareQqfriend, @NonNull LinearLayout shareSinawb,
      @NonNull LinearLayout shareWeixinitem) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.shareCircle = shareCircle;
    this.shareQqSpace = shareQqSpace;
    this.shareQqfriend = shareQqfriend;
    this.shareSinawb = shareSinawb;
    this.shareWeixinitem = shareWeixinitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the container.
    LinearLayout llContainer = (LinearLayout) rootView;

    // Declared after the container, so only the five id lookups feed the missing-view path.
    int id;
    missingId: {
      // The five items are checked in this order; the first absent one ends the search and is the
      // one named.
      id = R.id.share_circle;
      LinearLayout shareCircle = (LinearLayout) rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_qq_space;
      LinearLayout shareQqSpace = (LinearLayout) rootView.findViewById(id);
      if (shareQqSpace == null) {
        break missingId;
      }

      id = R.id.share_qqfriend;
      LinearLayout shareQqfriend = (LinearLayout) rootView.findViewById(id);
      if (shareQqfriend == null) {
        break missingId;
      }

      id = R.id.share_sinawb;
      LinearLayout shareSinawb = (LinearLayout) rootView.findViewById(id);
      if (shareSinawb == null) {
        break missingId;
      }

      id = R.id.share_weixinitem;
      LinearLayout shareWeixinitem = (LinearLayout) rootView.findViewById(id);
      if (shareWeixinitem == null) {
        break missingId;
      }

      // rootView is cast again to fill the private root field, so the root object is passed twice.
      return new DialogShareBinding((LinearLayout) rootView, llContainer, shareCircle, shareQqSpace,
          shareQqfriend, shareSinawb, shareWeixinitem);
    }
    // id here is whichever of the five share ids failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
