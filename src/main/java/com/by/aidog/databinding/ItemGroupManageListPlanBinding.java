/*
 * Binds the item_group_manage_list_plan layout, which has a SwipeMenuLayout root, to final fields
 * for three images, three text views and the root. bind looks up the six children by id, reuses
 * the root as smlParent, and returns an instance only if all children are present. inflate is the
 * usual entry point and ends in bind.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemGroupManageListPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same view here and as smlParent.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final SwipeMenuLayout smlParent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemGroupManageListPlanBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull ImageView ivTag,
      @NonNull SwipeMenuLayout smlParent, @NonNull TextView tvDelete, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.smlParent = smlParent;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManageListPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManageListPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. When attachToParent is true, the root is then
    // added to parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.item_group_manage_list_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManageListPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so no id is stored and no null check is
      // needed. A root that is not a SwipeMenuLayout throws ClassCastException.
      SwipeMenuLayout smlParent = (SwipeMenuLayout) rootView;

      // id still holds R.id.iv_tag across the cast. This step resets it, so a failure from here on
      // reports R.id.tvDelete.
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGroupManageListPlanBinding((SwipeMenuLayout) rootView, ivBg, ivIcon, ivTag,
          smlParent, tvDelete, tvDes, tvName);
    }
    // The message pairs a fixed prefix with the resource name of whichever id failed, for example
    // R.id.tv_des when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
