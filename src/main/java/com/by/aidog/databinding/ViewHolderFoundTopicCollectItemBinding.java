/*
 * Binds the collected-topic row layout to typed references: a DogCheckBox, a CircleImageView icon
 * and five text views. inflate loads the layout resource and passes the root to bind. bind
 * resolves each child by id in a fixed order and wraps them in an immutable instance whose public
 * fields a list row reads and writes. The first child not found ends the lookups, and an exception
 * naming its resource id is thrown.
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
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.widget.CircleImageView;

public final class ViewHolderFoundTopicCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogCheckBox checkBox;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all seven children are non-null.
   */
  private ViewHolderFoundTopicCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogCheckBox checkBox, @NonNull CircleImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLookNumber, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNumber = tvLookNumber;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFoundTopicCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFoundTopicCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses parent to build layout params; the
    // manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_holder_found_topic_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFoundTopicCollectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, carrying the last id assigned.
    missingId: {
      id = R.id.checkBox;
      // findViewById takes its return type from the variable, so a view with this id but another
      // class throws ClassCastException here instead of breaking out.
      DogCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case names; each must match the XML exactly for
      // the lookup to succeed.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLookNumber;
      TextView tvLookNumber = rootView.findViewById(id);
      if (tvLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ViewHolderFoundTopicCollectItemBinding((ConstraintLayout) rootView, checkBox,
          ivIcon, tvContent, tvLikeNum, tvLookNumber, tvName, tvTitle);
    }
    // Reached only after a break; converts the saved id to its resource name so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
