/*
 * Binds the header_health layout. inflate builds the tree, and bind fetches an image, a number
 * text and an H24WebView by id, in that order, storing them with the ConstraintLayout root.
 * Because bind throws on the first absent child, every public field of a returned instance is
 * non-null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.common.H24WebView;

public final class HeaderHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as H24WebView, so the view with id webView in the layout must be of that class or the
   * cast in bind fails.
   */
  @NonNull
  public final H24WebView webView;

  private HeaderHealthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tvNum, @NonNull H24WebView webView) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvNum = tvNum;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attachment is done separately so that
    // the returned root is the inflated layout.
    View root = inflater.inflate(R.layout.header_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.webView;
      H24WebView webView = (H24WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new HeaderHealthBinding((ConstraintLayout) rootView, iv1, tvNum, webView);
    }
    // Reached only through a break; id then holds whichever of iv1, tv_num or webView was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
