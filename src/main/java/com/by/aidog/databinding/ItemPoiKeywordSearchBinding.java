/*
 * Binds an item_poi_keyword_search row: a LinearLayout root that is also exposed as llItemLayout,
 * plus two text views found by ID. The inflate overloads create the tree and delegate to bind.
 * bind resolves tv_content and then tv_detailAddress, and throws a NullPointerException naming the
 * first ID it cannot find. Because llItemLayout is the root itself, it and getRoot always return
 * the same object.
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

public final class ItemPoiKeywordSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailAddress;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as llItemLayout.
   */
  private ItemPoiKeywordSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDetailAddress) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.tvContent = tvContent;
    this.tvDetailAddress = tvDetailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only at this step; attaching is a separate, optional
    // step with addView.
    View root = inflater.inflate(R.layout.item_poi_keyword_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiKeywordSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItemLayout is taken by casting the root, not by an ID lookup, so a root of another type
      // throws ClassCastException before either text view is checked.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This ID uses mixed case, and the lookup relies on it matching the layout exactly. If
      // tv_content exists but this ID does not, the message names tv_detailAddress.
      id = R.id.tv_detailAddress;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      // rootView and llItemLayout receive the same LinearLayout.
      return new ItemPoiKeywordSearchBinding((LinearLayout) rootView, llItemLayout, tvContent,
          tvDetailAddress);
    }
    // Reached only by a break, with id holding the first text-view ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
