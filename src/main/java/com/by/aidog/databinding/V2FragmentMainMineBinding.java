/*
 * Gives typed access to the views of the v2_fragment_main_mine layout. Callers either call
 * inflate, which builds the layout and passes its root to bind, or call bind directly on a view
 * that was already inflated from that layout. bind looks up each required id in a fixed order and
 * stops at the first one that is missing. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final fields. After that the fields are read directly and
 * getRoot hands back the layout's top view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are created only through bind, reached directly or from inflate. A caller holding an
 * instance can therefore rely on every field referring to a view found under the same root.
 */
public final class V2FragmentMainMineBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the view given to bind, and the value getRoot returns.
   * The layout's root element must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. None can be null on a built
   * instance, because bind throws before construction if any id is absent.
   */
  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clAddPet;

  @NonNull
  public final ConstraintLayout clAttention;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clOrders;

  @NonNull
  public final ConstraintLayout clPersonalNum;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup. The same holds
   * for likePoint.
   */
  @NonNull
  public final View fansPoint;

  @NonNull
  public final ImageView ivAdd1;

  /**
   * findViewById returns whatever view carries the id, and the assignment casts it to
   * CircleImageView. A view of another class with this id throws ClassCastException inside bind
   * instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOpenMember;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundedImageView ivWeCard;

  @NonNull
  public final View likePoint;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPet;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvBone;

  @NonNull
  public final TextView tvBoneAward;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDogCard;

  @NonNull
  public final TextView tvDogScan;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFansNumberDes;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLattentionNumberDes;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvLikeNumberDes;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPetMore;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvXiangquan;

  /**
   * Private so that only bind can supply the arguments, which it has already checked for null.
   * Parameter order must match the argument order at the single call site in bind.
   */
  private V2FragmentMainMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTitle,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout clAddPet, @NonNull ConstraintLayout clAttention,
      @NonNull ConstraintLayout clFans, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clOrders, @NonNull ConstraintLayout clPersonalNum,
      @NonNull ConstraintLayout clTab, @NonNull View fansPoint, @NonNull ImageView ivAdd1,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivMemberIcon, @NonNull ImageView ivMsg,
      @NonNull ImageView ivOpenMember, @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull RoundedImageView ivWeCard, @NonNull View likePoint,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rvPet,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAll,
      @NonNull TextView tvAttentionNumber, @NonNull TextView tvBone, @NonNull TextView tvBoneAward,
      @NonNull TextView tvCertificate, @NonNull TextView tvCircle, @NonNull TextView tvCollect,
      @NonNull TextView tvCommon, @NonNull TextView tvCoupon, @NonNull TextView tvDogCard,
      @NonNull TextView tvDogScan, @NonNull TextView tvFansNumber,
      @NonNull TextView tvFansNumberDes, @NonNull TextView tvGame, @NonNull TextView tvInvite,
      @NonNull TextView tvLattentionNumberDes, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvLikeNumberDes, @NonNull TextView tvManage, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPetMore, @NonNull TextView tvReceive,
      @NonNull TextView tvSend, @NonNull TextView tvSubmit, @NonNull TextView tvTitleName,
      @NonNull TextView tvWeather, @NonNull TextView tvXiangquan) {
    // Plain field assignments with no copying or checks. The binding holds the same view objects
    // that live in the hierarchy.
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clAddPet = clAddPet;
    this.clAttention = clAttention;
    this.clFans = clFans;
    this.clLike = clLike;
    this.clOrders = clOrders;
    this.clPersonalNum = clPersonalNum;
    this.clTab = clTab;
    this.fansPoint = fansPoint;
    this.ivAdd1 = ivAdd1;
    this.ivHeader = ivHeader;
    this.ivMemberIcon = ivMemberIcon;
    this.ivMsg = ivMsg;
    this.ivOpenMember = ivOpenMember;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivWeCard = ivWeCard;
    this.likePoint = likePoint;
    this.refresh = refresh;
    this.rvPet = rvPet;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAll = tvAll;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvBone = tvBone;
    this.tvBoneAward = tvBoneAward;
    this.tvCertificate = tvCertificate;
    this.tvCircle = tvCircle;
    this.tvCollect = tvCollect;
    this.tvCommon = tvCommon;
    this.tvCoupon = tvCoupon;
    this.tvDogCard = tvDogCard;
    this.tvDogScan = tvDogScan;
    this.tvFansNumber = tvFansNumber;
    this.tvFansNumberDes = tvFansNumberDes;
    this.tvGame = tvGame;
    this.tvInvite = tvInvite;
    this.tvLattentionNumberDes = tvLattentionNumberDes;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLikeNumberDes = tvLikeNumberDes;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPetMore = tvPetMore;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
    this.tvTitleName = tvTitleName;
    this.tvWeather = tvWeather;
    this.tvXiangquan = tvXiangquan;
  }

  /**
   * Returns the same root object on every call. This is the view a fragment would hand back as its
   * content, or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no container to build layout params for the
   * root, so layout_* attributes on the root element are not applied until the caller attaches the
   * view somewhere.
   */
  @NonNull
  public static V2FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to that container. It returns a
   * binding whose getRoot is the new layout root, whether or not it was attached.
   */
  @NonNull
  public static V2FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. inflate therefore returns
    // the layout root rather than the parent, and bind needs that root to find the ids beneath it.
    View root = inflater.inflate(R.layout.v2_fragment_main_mine, parent, false);
    // Attaching is done here, after inflation, so the root is added as the parent's last child
    // only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup path with callers who inflated the layout elsewhere. A missing view is
    // reported the same way in both cases.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the ids below, with rootView itself being the
   * layout root. It either returns a complete binding or throws; it never returns a partly filled
   * one.
   */
  @NonNull
  public static V2FragmentMainMineBinding bind(@NonNull View rootView) {
    // Every view is required; the first id that is not found is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the failing id. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // The lookup order fixes which id is reported. If both bg_title and tv_weather were absent,
      // the exception would name bg_title, because the search stops there.
      id = R.id.bg_title;
      ImageView bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_add_pet;
      ConstraintLayout clAddPet = rootView.findViewById(id);
      if (clAddPet == null) {
        break missingId;
      }

      id = R.id.cl_attention;
      ConstraintLayout clAttention = rootView.findViewById(id);
      if (clAttention == null) {
        break missingId;
      }

      id = R.id.cl_fans;
      ConstraintLayout clFans = rootView.findViewById(id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout clLike = rootView.findViewById(id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_orders;
      ConstraintLayout clOrders = rootView.findViewById(id);
      if (clOrders == null) {
        break missingId;
      }

      // This id and a few others (ivHeader, scrollView, tvName) are spelled in camelCase, unlike
      // the snake_case ids around them. The field names match either way, so renaming an id in the
      // layout means changing the matching R.id reference here.
      id = R.id.clPersonalNum;
      ConstraintLayout clPersonalNum = rootView.findViewById(id);
      if (clPersonalNum == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.fans_point;
      View fansPoint = rootView.findViewById(id);
      if (fansPoint == null) {
        break missingId;
      }

      id = R.id.iv_add1;
      ImageView ivAdd1 = rootView.findViewById(id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = rootView.findViewById(id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_open_member;
      ImageView ivOpenMember = rootView.findViewById(id);
      if (ivOpenMember == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_we_card;
      RoundedImageView ivWeCard = rootView.findViewById(id);
      if (ivWeCard == null) {
        break missingId;
      }

      id = R.id.like_point;
      View likePoint = rootView.findViewById(id);
      if (likePoint == null) {
        break missingId;
      }

      // The same id name refresh is also looked up by the message-detail binding. Each binding
      // searches only inside its own root, so the shared name does not collide.
      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Only the view is fetched here. Adapter and layout manager for this list are not set by the
      // binding and must be supplied by the caller.
      id = R.id.rv_pet;
      RecyclerView rvPet = rootView.findViewById(id);
      if (rvPet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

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

      id = R.id.tv_bone_award;
      TextView tvBoneAward = rootView.findViewById(id);
      if (tvBoneAward == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_dog_card;
      TextView tvDogCard = rootView.findViewById(id);
      if (tvDogCard == null) {
        break missingId;
      }

      id = R.id.tv_dog_scan;
      TextView tvDogScan = rootView.findViewById(id);
      if (tvDogScan == null) {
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

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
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

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pet_more;
      TextView tvPetMore = rootView.findViewById(id);
      if (tvPetMore == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_xiangquan;
      TextView tvXiangquan = rootView.findViewById(id);
      if (tvXiangquan == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast of rootView is the last check: a
      // layout whose root is not a ConstraintLayout fails here with ClassCastException even though
      // every id was found.
      return new V2FragmentMainMineBinding((ConstraintLayout) rootView, bgTitle, cl1, cl2,
          clAddPet, clAttention, clFans, clLike, clOrders, clPersonalNum, clTab, fansPoint,
          ivAdd1, ivHeader, ivMemberIcon, ivMsg, ivOpenMember, ivSetting, ivSex, ivWeCard,
          likePoint, refresh, rvPet, scrollView, tv1, tv2, tv3, tv4, tvAll, tvAttentionNumber,
          tvBone, tvBoneAward, tvCertificate, tvCircle, tvCollect, tvCommon, tvCoupon, tvDogCard,
          tvDogScan, tvFansNumber, tvFansNumberDes, tvGame, tvInvite, tvLattentionNumberDes,
          tvLikeNumber, tvLikeNumberDes, tvManage, tvName, tvPay, tvPetMore, tvReceive, tvSend,
          tvSubmit, tvTitleName, tvWeather, tvXiangquan);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form.
    // For a missing tv_weather, the message ends with the app package followed by
    // ":id/tv_weather", which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching errors from bind or inflate must catch
    // that type. The layout is not partly bound when this happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
