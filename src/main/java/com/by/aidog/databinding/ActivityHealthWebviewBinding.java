/*
 * Binds the activity_health_webview layout, rooted at a ConstraintLayout, to twelve child views.
 * These are two ConstraintLayouts, four ImageViews, three TextViews, a LoadingIndicatorView, a
 * RecyclerView and a toolbar. The inflate overloads create the tree and pass its root to bind,
 * which is the only caller of the private constructor. bind looks up every child before
 * constructing, so an instance never holds a null field, and a layout missing any one of these ids
 * fails the whole bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.LoadingIndicatorView;

public final class ActivityHealthWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final ConstraintLayout clLoad;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivWrite;

  /**
   * bind checks only that this view exists; this class does not start, stop or show the indicator.
   */
  @NonNull
  public final LoadingIndicatorView livLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  /**
   * Parameter order matches both the field order and the argument order in bind. Since several
   * parameters share a type (four ImageViews, three TextViews, two ConstraintLayouts besides the
   * root), swapping two arguments would still compile but bind the wrong views.
   */
  private ActivityHealthWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBt, @NonNull ConstraintLayout clLoad, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivWrite,
      @NonNull LoadingIndicatorView livLoading, @NonNull RecyclerView rvList,
      @NonNull DogToolbar toolbar, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.clBt = clBt;
    this.clLoad = clLoad;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivWrite = ivWrite;
    this.livLoading = livLoading;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent serves only for layout params; attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_health_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // has already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run from cl_bt to tv_like. If liv_loading is absent, id is left at
    // R.id.liv_loading, rv_list through tv_like are skipped, and control leaves the block for the
    // throw.
    missingId: {
      id = R.id.cl_bt;
      ConstraintLayout clBt = rootView.findViewById(id);
      if (clBt == null) {
        break missingId;
      }

      id = R.id.cl_load;
      ConstraintLayout clLoad = rootView.findViewById(id);
      if (clLoad == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = rootView.findViewById(id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.liv_loading;
      LoadingIndicatorView livLoading = rootView.findViewById(id);
      if (livLoading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all twelve lookups have succeeded.
      return new ActivityHealthWebviewBinding((ConstraintLayout) rootView, clBt, clLoad, ivCollect,
          ivComment, ivLike, ivWrite, livLoading, rvList, toolbar, tvCollect, tvComment, tvLike);
    }
    // Only a break reaches here, so id always refers to the first view that was not found, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
