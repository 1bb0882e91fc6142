/*
 * Binds the dialog_loading_indicator layout: a LoadingIndicatorView and a title TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds both children
 * or throws naming the first one missing.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.LoadingIndicatorView;

public final class DialogLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingIndicatorView livLoading;

  @NonNull
  public final TextView tvTitle;

  private DialogLoadingIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingIndicatorView livLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.livLoading = livLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here because attaching is deferred to addView; asking
    // to attach with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // liv_loading is searched first, so if both views are missing only liv_loading appears in the
    // message; id holds whichever lookup broke out.
    missingId: {
      id = R.id.liv_loading;
      LoadingIndicatorView livLoading = rootView.findViewById(id);
      if (livLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new DialogLoadingIndicatorBinding((ConstraintLayout) rootView, livLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
