/*
 * Wraps the inflated activity_open_member layout so callers reach its seventeen child views
 * through typed final fields instead of repeated lookups. Callers start with inflate, which
 * inflates the layout and passes the result to bind, or they call bind directly on a view tree
 * they already hold. bind looks up each id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when every view is found does bind call the
 * private constructor, and getRoot then exposes the root typed as ConstraintLayout.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immutable holder: every field is final and set once by the private constructor, so an instance
 * exists only after bind has found every view.
 */
public final class ActivityOpenMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final CheckBox ckAlipay;

  @NonNull
  public final CheckBox ckWechat;

  @NonNull
  public final CheckBox ckXieyi;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMemberDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityOpenMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView banner, @NonNull CheckBox ckAlipay, @NonNull CheckBox ckWechat,
      @NonNull CheckBox ckXieyi, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clWechat, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivMemberIcon, @NonNull RecyclerView rvPrice, @NonNull DogToolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvMemberDes,
      @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvXieyi,
      @NonNull View view1) {
    this.rootView = rootView;
    this.banner = banner;
    this.ckAlipay = ckAlipay;
    this.ckWechat = ckWechat;
    this.ckXieyi = ckXieyi;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivIcon = ivIcon;
    this.ivMemberIcon = ivMemberIcon;
    this.rvPrice = rvPrice;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMemberDes = tvMemberDes;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvXieyi = tvXieyi;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, which a covariant override of the ViewBinding
    // getRoot method allows.
    return rootView;
  }

  @NonNull
  public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // use the three-argument form when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params, and always false for
    // attach, so the addView below is the single place the view joins the parent.
    View root = inflater.inflate(R.layout.activity_open_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the absent view. For
    // example, if tv1 and tvOpen are both missing, tv1 is reported because it is checked first.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so this assignment casts the found view; a view with this id but
      // another type raises ClassCastException rather than the missing-view error.
      RoundedImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ck_alipay;
      CheckBox ckAlipay = rootView.findViewById(id);
      if (ckAlipay == null) {
        break missingId;
      }

      id = R.id.ck_wechat;
      CheckBox ckWechat = rootView.findViewById(id);
      if (ckWechat == null) {
        break missingId;
      }

      id = R.id.ck_xieyi;
      CheckBox ckXieyi = rootView.findViewById(id);
      if (ckXieyi == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = rootView.findViewById(id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = rootView.findViewById(id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_member_des;
      TextView tvMemberDes = rootView.findViewById(id);
      if (tvMemberDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast happens here,
      // after the lookups, so a wrong root type surfaces only once every id is present.
      return new ActivityOpenMemberBinding((ConstraintLayout) rootView, banner, ckAlipay, ckWechat,
          ckXieyi, clAlipay, clWechat, ivIcon, ivMemberIcon, rvPrice, toolbar, tv1, tv2, tvMemberDes,
          tvName, tvOpen, tvXieyi, view1);
    }
    // Turns the numeric id into its resource name for the message. The block label and this local
    // can both be called missingId because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking one of these ids must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
