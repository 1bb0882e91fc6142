/*
 * Binds the item_fragment_topic layout: a ConstraintLayout root holding a CircleImageView, a
 * CommentsView and three text views. bind fetches these five children by id in a fixed order and
 * stores them in final fields. Any child not found makes bind throw a NullPointerException naming
 * that id. Both inflate methods inflate the layout and finish through bind.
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
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.widget.CommentsView;

public final class ItemFragmentTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CommentsView secondList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemFragmentTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull CommentsView secondList,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.secondList = secondList;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The check below attaches instead,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id naming that view, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.second_list;
      // Typed as CommentsView, so the view with id second_list must be that class or a subclass,
      // or a ClassCastException is thrown.
      CommentsView secondList = rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFragmentTopicBinding((ConstraintLayout) rootView, ivHead, secondList,
          tvContent, tvName, tvTime);
    }
    // For instance, if iv_head is missing, no other lookup runs and the message ends with the
    // resource name of R.id.iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
