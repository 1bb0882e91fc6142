/*
 * Binds the activity_topic_message_web_view layout: a LinearLayout root holding a toolbar, author
 * header, web view, comment list, comment bar and refresh layout among its twelve looked-up
 * children. inflate turns the layout resource into a view tree and passes the root to bind. bind
 * resolves every child by id in a fixed order and constructs the instance only when all of them
 * are present. The first missing child ends the lookups with a NullPointerException that names its
 * resource, so a created binding has no null fields.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.H24WebView;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.DogImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityTopicMessageWebViewBinding implements ViewBinding {
  /**
   * Unlike the refresh field, the root comes from the inflater, not from an id lookup, and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final DogCommentBar dogCommentBar;

  @NonNull
  public final H24WebView dogWebView;

  @NonNull
  public final DogImageView ivShare;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpit;

  /**
   * The constructor is private and bind is its only caller, so every argument has already passed
   * its null check.
   */
  private ActivityTopicMessageWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull DogCommentBar dogCommentBar,
      @NonNull H24WebView dogWebView, @NonNull DogImageView ivShare,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvComment,
      @NonNull DogToolbar toolbar, @NonNull TextView tvAttention,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View viewSpit) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.dogCommentBar = dogCommentBar;
    this.dogWebView = dogWebView;
    this.ivShare = ivShare;
    this.refresh = refresh;
    this.rlvComment = rlvComment;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewSpit = viewSpit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicMessageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, leaving the caller to attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicMessageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root view, which bind casts to
    // LinearLayout. The parent only supplies layout params unless attachToParent adds the view
    // afterwards, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_topic_message_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicMessageWebViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.civHeader;
      CircleImageView civHeader = (CircleImageView) rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.dogCommentBar;
      DogCommentBar dogCommentBar = (DogCommentBar) rootView.findViewById(id);
      if (dogCommentBar == null) {
        break missingId;
      }

      id = R.id.dogWebView;
      // dogWebView must be an H24WebView. For any other type the cast throws ClassCastException,
      // bypassing the missing-id message.
      H24WebView dogWebView = (H24WebView) rootView.findViewById(id);
      if (dogWebView == null) {
        break missingId;
      }

      id = R.id.ivShare;
      DogImageView ivShare = (DogImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Here refresh is a descendant found by id, not the root, so it is checked like any other
      // child.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlvComment;
      RecyclerView rlvComment = (RecyclerView) rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpit;
      // viewSpit is kept as a plain View, so no cast can fail here; only its absence reaches the
      // error path.
      View viewSpit = rootView.findViewById(id);
      if (viewSpit == null) {
        break missingId;
      }

      return new ActivityTopicMessageWebViewBinding((LinearLayout) rootView, civHeader,
          dogCommentBar, dogWebView, ivShare, refresh, rlvComment, toolbar, tvAttention,
          tvDescription, tvName, tvTitle, viewSpit);
    }
    // id holds the last id tried, for example R.id.tvName when civHeader through tvDescription
    // resolved but tvName did not. getResourceName turns it into a readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
