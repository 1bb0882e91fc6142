/*
 * Maps the activity_mine_bone layout onto nine typed fields under a ConstraintLayout root,
 * including a SlidingTabLayout and a ViewPager. inflate builds the tree and passes its root to
 * bind. bind resolves each id in a fixed order and throws for the first one not found. Otherwise
 * it returns a binding whose fields are set once by the private constructor. Nothing here connects
 * the tab layout to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMineBoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final SlidingTabLayout tablayoutState;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvBone;

  @NonNull
  public final TextView tvBoneNum;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed only as View, so any widget with this id satisfies bind, and callers get no narrower
   * type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager vpBone;

  private ActivityMineBoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTag, @NonNull SlidingTabLayout tablayoutState,
      @NonNull DogToolbar toolbar, @NonNull TextView tvBone, @NonNull TextView tvBoneNum,
      @NonNull TextView tvRule, @NonNull View view1, @NonNull ViewPager vpBone) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTag = ivTag;
    this.tablayoutState = tablayoutState;
    this.toolbar = toolbar;
    this.tvBone = tvBone;
    this.tvBoneNum = tvBoneNum;
    this.tvRule = tvRule;
    this.view1 = view1;
    this.vpBone = vpBone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from its layout_ attributes until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_bone, parent, false);
    // Attaching after inflation, rather than inside inflate, keeps root pointing at the layout's
    // own root for bind; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate; the root must be a
   * ConstraintLayout holding all nine ids.
   */
  @NonNull
  public static ActivityMineBoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Order only decides which id is reported. With both tv_rule and vp_bone absent, the break at
    // tv_rule leaves id on R.id.tv_rule, and vp_bone is never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tablayout_state;
      SlidingTabLayout tablayoutState = rootView.findViewById(id);
      if (tablayoutState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bone;
      TextView tvBone = rootView.findViewById(id);
      if (tvBone == null) {
        break missingId;
      }

      id = R.id.tv_bone_num;
      TextView tvBoneNum = rootView.findViewById(id);
      if (tvBoneNum == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vp_bone;
      ViewPager vpBone = rootView.findViewById(id);
      if (vpBone == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child was found.
      return new ActivityMineBoneBinding((ConstraintLayout) rootView, ivBg, ivTag, tablayoutState,
          toolbar, tvBone, tvBoneNum, tvRule, view1, vpBone);
    }
    // getResourceName gives the readable package:type/entry name of the id stored just before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
