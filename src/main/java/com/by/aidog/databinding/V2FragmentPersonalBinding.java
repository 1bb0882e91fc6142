/*
 * Wraps the v2_fragment_personal layout, whose root is a CoordinatorLayout, and exposes
 * twenty-three of its views as typed final fields: app bar, toolbar, constraint groups, images,
 * text views, a MagicIndicator and a NoAnimationViewPager. Each inflate overload inflates the
 * layout and calls bind, which looks the views up in a fixed order and passes them all to the
 * private constructor, so every field of a returned binding is non-null. If any lookup fails, bind
 * throws instead of returning a partial binding. getRoot gives the CoordinatorLayout for the
 * caller to display or attach.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class V2FragmentPersonalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Field names are camel-case forms of the layout IDs that bind looks up; clAttention1 comes from
   * R.id.cl_attention1, while tvAttention comes from an ID already written as tvAttention.
   */
  @NonNull
  public final ConstraintLayout clAttention1;

  @NonNull
  public final ConstraintLayout clFans1;

  @NonNull
  public final ConstraintLayout clLike1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final CircleImageView ivHeadIco;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvBone;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFansNumberDes;

  @NonNull
  public final TextView tvLattentionNumberDes;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvLikeNumberDes;

  @NonNull
  public final TextView tvPersonalMessageUpdate;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so whatever view carries R.id.view1 in the layout satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final NoAnimationViewPager viewPager;

  /**
   * Private, so bindings come only from bind, which has already checked every argument for null.
   */
  private V2FragmentPersonalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clAttention1,
      @NonNull ConstraintLayout clFans1, @NonNull ConstraintLayout clLike1,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull DogToolbar dogToolbar,
      @NonNull CircleImageView ivHeadIco, @NonNull ImageView ivQRCode, @NonNull ImageView ivSex,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvAttention,
      @NonNull TextView tvAttentionNumber, @NonNull TextView tvBone, @NonNull TextView tvDraft,
      @NonNull TextView tvFansNumber, @NonNull TextView tvFansNumberDes,
      @NonNull TextView tvLattentionNumberDes, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvLikeNumberDes, @NonNull TextView tvPersonalMessageUpdate,
      @NonNull TextView tvUserName, @NonNull View view1, @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clAttention1 = clAttention1;
    this.clFans1 = clFans1;
    this.clLike1 = clLike1;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dogToolbar = dogToolbar;
    this.ivHeadIco = ivHeadIco;
    this.ivQRCode = ivQRCode;
    this.ivSex = ivSex;
    this.tabLayout = tabLayout;
    this.tvAttention = tvAttention;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvBone = tvBone;
    this.tvDraft = tvDraft;
    this.tvFansNumber = tvFansNumber;
    this.tvFansNumberDes = tvFansNumberDes;
    this.tvLattentionNumberDes = tvLattentionNumberDes;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLikeNumberDes = tvLikeNumberDes;
    this.tvPersonalMessageUpdate = tvPersonalMessageUpdate;
    this.tvUserName = tvUserName;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attachToRoot is false so inflate
    // returns the layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.v2_fragment_personal, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentPersonalBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID just tried, and the
    // code after the block turns it into the error message.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if R.id.cl_fans1 were absent,
      // appbar and clAttention1 would be found, the break would leave id equal to R.id.cl_fans1,
      // and the views after it would not be searched.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_attention1;
      ConstraintLayout clAttention1 = rootView.findViewById(id);
      if (clAttention1 == null) {
        break missingId;
      }

      id = R.id.cl_fans1;
      ConstraintLayout clFans1 = rootView.findViewById(id);
      if (clFans1 == null) {
        break missingId;
      }

      id = R.id.cl_like1;
      ConstraintLayout clLike1 = rootView.findViewById(id);
      if (clLike1 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.ivHeadIco;
      CircleImageView ivHeadIco = rootView.findViewById(id);
      if (ivHeadIco == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      // Both ID styles appear: R.id.tvAttention above and R.id.tv_attention_number here are
      // separate IDs for separate views.
      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = rootView.findViewById(id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_bone;
      TextView tvBone = rootView.findViewById(id);
      if (tvBone == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = rootView.findViewById(id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans_number_des;
      TextView tvFansNumberDes = rootView.findViewById(id);
      if (tvFansNumberDes == null) {
        break missingId;
      }

      id = R.id.tv_lattention_number_des;
      TextView tvLattentionNumberDes = rootView.findViewById(id);
      if (tvLattentionNumberDes == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_like_number_des;
      TextView tvLikeNumberDes = rootView.findViewById(id);
      if (tvLikeNumberDes == null) {
        break missingId;
      }

      id = R.id.tvPersonalMessageUpdate;
      TextView tvPersonalMessageUpdate = rootView.findViewById(id);
      if (tvPersonalMessageUpdate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // NoAnimationViewPager throws ClassCastException rather than reaching the null check.
      NoAnimationViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new V2FragmentPersonalBinding((CoordinatorLayout) rootView, appbar, clAttention1,
          clFans1, clLike1, collapsingToolbarLayout, dogToolbar, ivHeadIco, ivQRCode, ivSex,
          tabLayout, tvAttention, tvAttentionNumber, tvBone, tvDraft, tvFansNumber, tvFansNumberDes,
          tvLattentionNumberDes, tvLikeNumber, tvLikeNumberDes, tvPersonalMessageUpdate, tvUserName,
          view1, viewPager);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
