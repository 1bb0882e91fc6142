/*
 * Binds the search_pet_dialog_share layout: a LinearLayout root plus six LinearLayout children
 * looked up by id. Both inflate overloads end in bind, which checks the six ids in a fixed order
 * and constructs the binding only when each one is found. The first missing one is reported
 * through a NullPointerException carrying its resource name.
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

public final class SearchPetDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout shareCircle;

  @NonNull
  public final LinearLayout shareCommunity;

  @NonNull
  public final LinearLayout shareQqSpace;

  @NonNull
  public final LinearLayout shareQqfriend;

  @NonNull
  public final LinearLayout shareSinawb;

  @NonNull
  public final LinearLayout shareWeixinitem;

  private SearchPetDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout shareCircle,
      @NonNull LinearLayout shareCommunity, @NonNull LinearLayout shareQqSpace,
      @NonNull LinearLayout shareQqfriend, @NonNull LinearLayout shareSinawb,
      @NonNull LinearLayout shareWeixinitem) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.shareCircle = shareCircle;
    this.shareCommunity = shareCommunity;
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
  public static SearchPetDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPetDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout parameters only; the optional addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_pet_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPetDialogShareBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error message.
    int id;
    missingId: {
      // llContainer comes from a cast of the root, so it can never trigger the missing-id path. A
      // root of another type throws ClassCastException before any lookup runs.
      LinearLayout llContainer = (LinearLayout) rootView;

      // From here each lookup records its id first. For example, if share_qq_space is absent,
      // share_circle and share_community have passed, id holds R.id.share_qq_space at the break,
      // and the last three lookups are skipped.
      id = R.id.share_circle;
      LinearLayout shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_community;
      LinearLayout shareCommunity = rootView.findViewById(id);
      if (shareCommunity == null) {
        break missingId;
      }

      id = R.id.share_qq_space;
      LinearLayout shareQqSpace = rootView.findViewById(id);
      if (shareQqSpace == null) {
        break missingId;
      }

      id = R.id.share_qqfriend;
      LinearLayout shareQqfriend = rootView.findViewById(id);
      if (shareQqfriend == null) {
        break missingId;
      }

      id = R.id.share_sinawb;
      LinearLayout shareSinawb = rootView.findViewById(id);
      if (shareSinawb == null) {
        break missingId;
      }

      id = R.id.share_weixinitem;
      LinearLayout shareWeixinitem = rootView.findViewById(id);
      if (shareWeixinitem == null) {
        break missingId;
      }

      return new SearchPetDialogShareBinding((LinearLayout) rootView, llContainer, shareCircle,
          shareCommunity, shareQqSpace, shareQqfriend, shareSinawb, shareWeixinitem);
    }
    // Reachable only through a break, so id is always set here and names the first missing share
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
