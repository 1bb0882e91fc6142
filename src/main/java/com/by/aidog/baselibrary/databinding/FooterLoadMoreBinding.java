/*
 * Binds R.layout.footer_load_more, a FrameLayout root holding a loading indicator, two
 * RelativeLayouts and an error TextView, to final fields. inflate loads the layout and passes it
 * to bind. bind checks the four children in a fixed order and returns a binding only when all
 * exist, otherwise it throws naming the first missing ID. The binding itself holds no state beyond
 * these view references.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.LoadingIndicatorView;

public final class FooterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library's LoadingIndicatorView, so the layout element with this ID must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LoadingIndicatorView livLoading;

  @NonNull
  public final RelativeLayout rlMoreLoading;

  @NonNull
  public final RelativeLayout rlNoMore;

  @NonNull
  public final TextView viewMoreError;

  private FooterLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicatorView livLoading, @NonNull RelativeLayout rlMoreLoading,
      @NonNull RelativeLayout rlNoMore, @NonNull TextView viewMoreError) {
    this.rootView = rootView;
    this.livLoading = livLoading;
    this.rlMoreLoading = rlMoreLoading;
    this.rlNoMore = rlNoMore;
    this.viewMoreError = viewMoreError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached; attachment is left to the flag.
    View root = inflater.inflate(R.layout.footer_load_more, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run liv_loading, rl_more_loading, rl_no_more, view_more_error; when several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.liv_loading;
      LoadingIndicatorView livLoading = rootView.findViewById(id);
      if (livLoading == null) {
        break missingId;
      }

      id = R.id.rl_more_loading;
      RelativeLayout rlMoreLoading = rootView.findViewById(id);
      if (rlMoreLoading == null) {
        break missingId;
      }

      id = R.id.rl_no_more;
      RelativeLayout rlNoMore = rootView.findViewById(id);
      if (rlNoMore == null) {
        break missingId;
      }

      id = R.id.view_more_error;
      TextView viewMoreError = rootView.findViewById(id);
      if (viewMoreError == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FooterLoadMoreBinding((FrameLayout) rootView, livLoading, rlMoreLoading, rlNoMore,
          viewMoreError);
    }
    // id holds the ID from the failed lookup, so getResourceName reports that view; for a missing
    // rl_no_more the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
