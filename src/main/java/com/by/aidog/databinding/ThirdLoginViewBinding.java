/*
 * Binds the third_login_view layout: a ConstraintLayout root with four TextView children found by
 * id. inflate creates the tree and optionally attaches it to the parent. bind then looks up iv_qq,
 * iv_weibo, iv_weixin and tv_other in that order and builds the binding only if all four are
 * present.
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

public final class ThirdLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivQq, ivWeibo and ivWeixin are typed TextView, so bind needs views of that class under their
   * ids.
   */
  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivWeibo;

  @NonNull
  public final TextView ivWeixin;

  @NonNull
  public final TextView tvOther;

  private ThirdLoginViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivQq,
      @NonNull TextView ivWeibo, @NonNull TextView ivWeixin, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivWeibo = ivWeibo;
    this.ivWeixin = ivWeixin;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here keeps parent only for layout parameters; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.third_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginViewBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error message.
    int id;
    // Example: if iv_weixin is missing, the first two lookups succeed, id becomes R.id.iv_weixin,
    // the break skips tv_other, and the message carries the resource name of iv_weixin.
    missingId: {
      id = R.id.iv_qq;
      TextView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      TextView ivWeibo = rootView.findViewById(id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      TextView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      return new ThirdLoginViewBinding((ConstraintLayout) rootView, ivQq, ivWeibo, ivWeixin,
          tvOther);
    }
    // getResourceName turns the numeric id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
