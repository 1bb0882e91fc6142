/*
 * Binds the fragment_mall_order_detail layout's 39 required child views to typed final fields. The
 * inflate methods create the tree, optionally add it to a parent, and delegate to bind. bind runs
 * one findViewById per view in a fixed order and either passes all of them to the private
 * constructor or throws a NullPointerException. That exception carries the resource name of the
 * first id that was not found. The root is cast to ConstraintLayout, and each looked-up view must
 * be of its field's declared class.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.widget.DogImageView;

public final class FragmentMallOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the ConstraintLayout that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CoordinatorLayout, unlike the ConstraintLayout fields clLogistics and
   * cldogToolbar. The view under this id must be that class, or bind fails with a cast error.
   */
  @NonNull
  public final CoordinatorLayout clInviteJoin;

  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ConstraintLayout cldogToolbar;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final FrameLayout flStatueCard;

  @NonNull
  public final GuessLikeView gussLike;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final CircleImageView ivLeaderHead;

  @NonNull
  public final DogImageView ivMemberHead;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RecyclerView recycSpuList;

  @NonNull
  public final RecyclerView rlvTimeList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView spit1;

  @NonNull
  public final TextView spit8;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvFreightNumber;

  @NonNull
  public final TextView tvInviteJoin;

  @NonNull
  public final TextView tvLeaderTag;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPinkTitle;

  @NonNull
  public final TextView tvSpit1;

  @NonNull
  public final TextView tvSpuMoney;

  @NonNull
  public final TextView tvSpuSignTag;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvVipDiscount;

  /**
   * Only bind calls this, after all 39 lookups succeeded. Most parameters are TextViews, so a
   * reordering here and in bind's call would still compile but store views in the wrong fields.
   */
  private FragmentMallOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clInviteJoin, @NonNull ConstraintLayout clLogistics,
      @NonNull ConstraintLayout cldogToolbar, @NonNull DogToolbar dogToolbar,
      @NonNull FrameLayout flStatueCard, @NonNull GuessLikeView gussLike,
      @NonNull ImageView imageView5, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull CircleImageView ivLeaderHead,
      @NonNull DogImageView ivMemberHead, @NonNull LinearLayout llFunction,
      @NonNull RecyclerView recycSpuList, @NonNull RecyclerView rlvTimeList,
      @NonNull NestedScrollView scrollView, @NonNull TextView spit1, @NonNull TextView spit8,
      @NonNull TextView tv1, @NonNull TextView tv14, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv7, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvFreightNumber, @NonNull TextView tvInviteJoin,
      @NonNull TextView tvLeaderTag, @NonNull TextView tvLogisticsTime,
      @NonNull TextView tvLogisticsTitle, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPinkTitle, @NonNull TextView tvSpit1, @NonNull TextView tvSpuMoney,
      @NonNull TextView tvSpuSignTag, @NonNull TextView tvSumMoney,
      @NonNull TextView tvVipDiscount) {
    this.rootView = rootView;
    this.clInviteJoin = clInviteJoin;
    this.clLogistics = clLogistics;
    this.cldogToolbar = cldogToolbar;
    this.dogToolbar = dogToolbar;
    this.flStatueCard = flStatueCard;
    this.gussLike = gussLike;
    this.imageView5 = imageView5;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivLeaderHead = ivLeaderHead;
    this.ivMemberHead = ivMemberHead;
    this.llFunction = llFunction;
    this.recycSpuList = recycSpuList;
    this.rlvTimeList = rlvTimeList;
    this.scrollView = scrollView;
    this.spit1 = spit1;
    this.spit8 = spit8;
    this.tv1 = tv1;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv7 = tv7;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCouponNumber = tvCouponNumber;
    this.tvFreightNumber = tvFreightNumber;
    this.tvInviteJoin = tvInviteJoin;
    this.tvLeaderTag = tvLeaderTag;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPinkTitle = tvPinkTitle;
    this.tvSpit1 = tvSpit1;
    this.tvSpuMoney = tvSpuMoney;
    this.tvSpuSignTag = tvSpuSignTag;
    this.tvSumMoney = tvSumMoney;
    this.tvVipDiscount = tvVipDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so attaching stays under the caller's flag. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mall_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the views that are present, not where the root sits, so attaching before binding
    // has no effect on which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentMallOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing view's id for the
    // message. Only a full pass reaches the return inside this block.
    missingId: {
      id = R.id.clInviteJoin;
      // findViewById infers its return type from this assignment. A view of another class under
      // this id throws ClassCastException here, not the missing-view exception.
      CoordinatorLayout clInviteJoin = rootView.findViewById(id);
      if (clInviteJoin == null) {
        break missingId;
      }

      id = R.id.clLogistics;
      ConstraintLayout clLogistics = rootView.findViewById(id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.cldogToolbar;
      ConstraintLayout cldogToolbar = rootView.findViewById(id);
      if (cldogToolbar == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.flStatueCard;
      FrameLayout flStatueCard = rootView.findViewById(id);
      if (flStatueCard == null) {
        break missingId;
      }

      // The view found must be a GuessLikeView or a subclass of it, or the assignment's implicit
      // cast fails.
      id = R.id.gussLike;
      GuessLikeView gussLike = rootView.findViewById(id);
      if (gussLike == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivLeaderHead;
      CircleImageView ivLeaderHead = rootView.findViewById(id);
      if (ivLeaderHead == null) {
        break missingId;
      }

      // Two avatar views use different image classes, CircleImageView and DogImageView, so each id
      // must hold the matching class.
      id = R.id.ivMemberHead;
      DogImageView ivMemberHead = rootView.findViewById(id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.recycSpuList;
      RecyclerView recycSpuList = rootView.findViewById(id);
      if (recycSpuList == null) {
        break missingId;
      }

      id = R.id.rlvTimeList;
      RecyclerView rlvTimeList = rootView.findViewById(id);
      if (rlvTimeList == null) {
        break missingId;
      }

      // The NestedScrollView is required like the rest; a layout without it fails here even if the
      // later views exist.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spit1;
      TextView spit1 = rootView.findViewById(id);
      if (spit1 == null) {
        break missingId;
      }

      id = R.id.spit8;
      TextView spit8 = rootView.findViewById(id);
      if (spit8 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvCouponNumber;
      TextView tvCouponNumber = rootView.findViewById(id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tvFreightNumber;
      TextView tvFreightNumber = rootView.findViewById(id);
      if (tvFreightNumber == null) {
        break missingId;
      }

      id = R.id.tvInviteJoin;
      TextView tvInviteJoin = rootView.findViewById(id);
      if (tvInviteJoin == null) {
        break missingId;
      }

      id = R.id.tvLeaderTag;
      TextView tvLeaderTag = rootView.findViewById(id);
      if (tvLeaderTag == null) {
        break missingId;
      }

      id = R.id.tvLogisticsTime;
      TextView tvLogisticsTime = rootView.findViewById(id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tvLogisticsTitle;
      TextView tvLogisticsTitle = rootView.findViewById(id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPinkTitle;
      TextView tvPinkTitle = rootView.findViewById(id);
      if (tvPinkTitle == null) {
        break missingId;
      }

      id = R.id.tvSpit1;
      TextView tvSpit1 = rootView.findViewById(id);
      if (tvSpit1 == null) {
        break missingId;
      }

      id = R.id.tvSpuMoney;
      TextView tvSpuMoney = rootView.findViewById(id);
      if (tvSpuMoney == null) {
        break missingId;
      }

      id = R.id.tvSpuSignTag;
      TextView tvSpuSignTag = rootView.findViewById(id);
      if (tvSpuSignTag == null) {
        break missingId;
      }

      id = R.id.tvSumMoney;
      TextView tvSumMoney = rootView.findViewById(id);
      if (tvSumMoney == null) {
        break missingId;
      }

      // The resource id is tv_vip_discount while the field is tvVipDiscount. Renaming the id in
      // the layout requires changing this line, or the lookup no longer compiles.
      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = rootView.findViewById(id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters one for one. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentMallOrderDetailBinding((ConstraintLayout) rootView, clInviteJoin,
          clLogistics, cldogToolbar, dogToolbar, flStatueCard, gussLike, imageView5, iv1, iv2, iv3,
          ivLeaderHead, ivMemberHead, llFunction, recycSpuList, rlvTimeList, scrollView, spit1,
          spit8, tv1, tv14, tv2, tv3, tv4, tv7, tvAddress, tvAddressName, tvCouponNumber,
          tvFreightNumber, tvInviteJoin, tvLeaderTag, tvLogisticsTime, tvLogisticsTitle,
          tvPhoneNumber, tvPinkTitle, tvSpit1, tvSpuMoney, tvSpuSignTag, tvSumMoney, tvVipDiscount);
    }
    // getResourceName turns the numeric id into its name. For example, a missing tv_vip_discount
    // gives a message ending in id/tv_vip_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
