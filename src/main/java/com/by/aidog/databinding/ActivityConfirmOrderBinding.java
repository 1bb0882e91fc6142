/*
 * Binds the activity_confirm_order layout to 34 typed view fields: an address card, a checkbox,
 * three ConstraintLayout sections, a toolbar, a remark field, a Group, two images, a RecyclerView
 * and twenty-three text views. inflate builds the tree from that layout and passes the root to
 * bind. bind looks each view up by id in a fixed order and stops at the first one that is absent;
 * otherwise it hands all of them, in that same order, to the private constructor. The root must be
 * a ConstraintLayout, and every field is final, so an instance stays tied to one view tree.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.address.AddressSelectCard;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ConstraintLayout, so callers get the layout
   * type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressSelectCard addressSelectCard;

  @NonNull
  public final CheckBox ckOpen;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final DogToolbar dogToolbar;

  /**
   * An EditText, so the user can change its text and it can be read back with getText.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references in the layout, so one call shows or hides several views at once.
   */
  @NonNull
  public final Group groupHaveCoupon;

  @NonNull
  public final ImageView ivAddressName;

  @NonNull
  public final ImageView ivCouponRight;

  @NonNull
  public final RecyclerView rlvSpuList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvDiscountsDes;

  @NonNull
  public final TextView tvDiscountsPrice;

  @NonNull
  public final TextView tvFreightNumber;

  @NonNull
  public final TextView tvHaveCoupon;

  @NonNull
  public final TextView tvNoUseCoupon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenSave;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvReductionPrice;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSpuMoney;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvVipDes;

  /**
   * Arguments are positional and 23 of them are TextViews, so two swapped arguments would still
   * compile but bind the wrong views. The parameter order must stay identical to the order bind
   * passes them in.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressSelectCard addressSelectCard, @NonNull CheckBox ckOpen,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clOpen,
      @NonNull ConstraintLayout clPay, @NonNull DogToolbar dogToolbar, @NonNull EditText etRemark,
      @NonNull Group groupHaveCoupon, @NonNull ImageView ivAddressName,
      @NonNull ImageView ivCouponRight, @NonNull RecyclerView rlvSpuList, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvCommodityPrice, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvDiscountsDes, @NonNull TextView tvDiscountsPrice,
      @NonNull TextView tvFreightNumber, @NonNull TextView tvHaveCoupon,
      @NonNull TextView tvNoUseCoupon, @NonNull TextView tvNum, @NonNull TextView tvOpenSave,
      @NonNull TextView tvPay, @NonNull TextView tvPriceDes, @NonNull TextView tvReductionPrice,
      @NonNull TextView tvSavePrice, @NonNull TextView tvSpuMoney, @NonNull TextView tvSumMoney,
      @NonNull TextView tvUseCoupon, @NonNull TextView tvVipDes) {
    this.rootView = rootView;
    this.addressSelectCard = addressSelectCard;
    this.ckOpen = ckOpen;
    this.clCoupon = clCoupon;
    this.clOpen = clOpen;
    this.clPay = clPay;
    this.dogToolbar = dogToolbar;
    this.etRemark = etRemark;
    this.groupHaveCoupon = groupHaveCoupon;
    this.ivAddressName = ivAddressName;
    this.ivCouponRight = ivCouponRight;
    this.rlvSpuList = rlvSpuList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCouponNumber = tvCouponNumber;
    this.tvDiscountsDes = tvDiscountsDes;
    this.tvDiscountsPrice = tvDiscountsPrice;
    this.tvFreightNumber = tvFreightNumber;
    this.tvHaveCoupon = tvHaveCoupon;
    this.tvNoUseCoupon = tvNoUseCoupon;
    this.tvNum = tvNum;
    this.tvOpenSave = tvOpenSave;
    this.tvPay = tvPay;
    this.tvPriceDes = tvPriceDes;
    this.tvReductionPrice = tvReductionPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvSpuMoney = tvSpuMoney;
    this.tvSumMoney = tvSumMoney;
    this.tvUseCoupon = tvUseCoupon;
    this.tvVipDes = tvVipDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is added with addView afterwards.
    // That call throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.addressSelectCard;
      // findViewById searches rootView and all its descendants, so views nested inside inner
      // layouts are also found from the root.
      AddressSelectCard addressSelectCard = rootView.findViewById(id);
      if (addressSelectCard == null) {
        break missingId;
      }

      // Field names are the ids in camel case: ck_open becomes ckOpen, while ids already in camel
      // case, such as dogToolbar, keep their spelling.
      id = R.id.ck_open;
      CheckBox ckOpen = rootView.findViewById(id);
      if (ckOpen == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = rootView.findViewById(id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.group_have_coupon;
      // Found by id like any other view. A view with this id that is not a Group raises
      // ClassCastException at this assignment rather than breaking out.
      Group groupHaveCoupon = rootView.findViewById(id);
      if (groupHaveCoupon == null) {
        break missingId;
      }

      id = R.id.ivAddressName;
      ImageView ivAddressName = rootView.findViewById(id);
      if (ivAddressName == null) {
        break missingId;
      }

      id = R.id.iv_coupon_right;
      ImageView ivCouponRight = rootView.findViewById(id);
      if (ivCouponRight == null) {
        break missingId;
      }

      id = R.id.rlvSpuList;
      RecyclerView rlvSpuList = rootView.findViewById(id);
      if (rlvSpuList == null) {
        break missingId;
      }

      // tv1 to tv6 are checked in numeric order, so if several are absent, the lowest number is
      // the one reported.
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

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price;
      TextView tvCommodityPrice = rootView.findViewById(id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponNumber;
      TextView tvCouponNumber = rootView.findViewById(id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_discounts_des;
      TextView tvDiscountsDes = rootView.findViewById(id);
      if (tvDiscountsDes == null) {
        break missingId;
      }

      id = R.id.tv_discounts_price;
      TextView tvDiscountsPrice = rootView.findViewById(id);
      if (tvDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.tvFreightNumber;
      TextView tvFreightNumber = rootView.findViewById(id);
      if (tvFreightNumber == null) {
        break missingId;
      }

      id = R.id.tv_have_coupon;
      TextView tvHaveCoupon = rootView.findViewById(id);
      if (tvHaveCoupon == null) {
        break missingId;
      }

      id = R.id.tvNoUseCoupon;
      TextView tvNoUseCoupon = rootView.findViewById(id);
      if (tvNoUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open_save;
      TextView tvOpenSave = rootView.findViewById(id);
      if (tvOpenSave == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = rootView.findViewById(id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_reduction_price;
      TextView tvReductionPrice = rootView.findViewById(id);
      if (tvReductionPrice == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tvSpuMoney;
      TextView tvSpuMoney = rootView.findViewById(id);
      if (tvSpuMoney == null) {
        break missingId;
      }

      id = R.id.tvSumMoney;
      TextView tvSumMoney = rootView.findViewById(id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = rootView.findViewById(id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // tv_vip_des is the last check; once it passes, every required view exists.
      id = R.id.tv_vip_des;
      TextView tvVipDes = rootView.findViewById(id);
      if (tvVipDes == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast to ConstraintLayout happens
      // here, so a root of another type fails only after every id was found.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, addressSelectCard, ckOpen,
          clCoupon, clOpen, clPay, dogToolbar, etRemark, groupHaveCoupon, ivAddressName,
          ivCouponRight, rlvSpuList, tv1, tv2, tv3, tv4, tv5, tv6, tvCommodityPrice, tvCouponNumber,
          tvDiscountsDes, tvDiscountsPrice, tvFreightNumber, tvHaveCoupon, tvNoUseCoupon, tvNum,
          tvOpenSave, tvPay, tvPriceDes, tvReductionPrice, tvSavePrice, tvSpuMoney, tvSumMoney,
          tvUseCoupon, tvVipDes);
    }
    // id holds the constant of the lookup that failed. With etRemark and tvPay both absent, the
    // checks stop at etRemark, the seventh lookup, so the message names etRemark and tvPay is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
