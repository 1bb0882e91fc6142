/*
 * Wraps the inflated R.layout.activity_back_money tree and keeps typed, final references to
 * forty-five of its descendants, from address and shop containers to refusal, logistics and refund
 * text views. An activity gets an instance either through inflate, which builds the tree and
 * passes its root to bind, or by calling bind on a tree that already exists. bind looks each id up
 * under the root in one fixed sequence and constructs the object only after all are found; the
 * first absent id ends the lookups and is reported by resource name in a NullPointerException. The
 * fields point at live views, so changes made through them show directly in the tree.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Exposes its root through the ViewBinding interface so shared code can call getRoot without
 * knowing the concrete layout.
 */
public final class ActivityBackMoneyBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to LinearLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ids here mix camelCase and snake_case, for example R.id.clAddress next to R.id.ll_deal; each
   * field's exact id is the one set before its lookup in bind, so a renamed id must change in the
   * layout and in bind together.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clSendAddress;

  @NonNull
  public final ConstraintLayout cslContainer;

  /**
   * Bound from R.id.flOrderStatue as a FrameLayout; a view with that id of another type fails at
   * the lookup assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout flOrderStatue;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivSend1;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout must declare that class,
   * or a subclass, for iv_shop_header rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivShopHeader;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsStatus;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llShop;

  /**
   * Found by R.id.re_refuse_pic; this class only holds the RecyclerView, so any adapter or layout
   * manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView reRefusePic;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlSuccess;

  /**
   * Looked up with R.id.toolbar, the same constant ActivityBackBinding uses; each binding searches
   * only its own tree, so the two never pick up each other's toolbar.
   */
  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountAndMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoRequest;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPackageStatus;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundInstructions;

  @NonNull
  public final TextView tvRefuseRequest;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestTime;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendAddressName;

  @NonNull
  public final TextView tvSendPhoneNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopRefusalDescription;

  @NonNull
  public final TextView tvShopRefusalReason;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWriteLogistics;

  /**
   * Private and unchecked: it relies on bind passing non-null views in the declared parameter
   * order, and since many parameters share the TextView type, swapping two arguments at the call
   * in bind would still compile but bind fields to the wrong views.
   */
  private ActivityBackMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clSendAddress,
      @NonNull ConstraintLayout cslContainer, @NonNull FrameLayout flOrderStatue,
      @NonNull ImageView iv1, @NonNull ImageView ivSend1,
      @NonNull RoundedImageView ivShopHeader, @NonNull LinearLayout llDeal,
      @NonNull LinearLayout llFail, @NonNull LinearLayout llLogistics,
      @NonNull LinearLayout llLogisticsStatus, @NonNull LinearLayout llRefuse,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llShop,
      @NonNull RecyclerView reRefusePic, @NonNull RelativeLayout rlShop,
      @NonNull RelativeLayout rlSuccess, @NonNull DogToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvBack, @NonNull TextView tvBackMoney,
      @NonNull TextView tvCount, @NonNull TextView tvCountAndMoney, @NonNull TextView tvDate,
      @NonNull TextView tvFail, @NonNull TextView tvLabel, @NonNull TextView tvMoney,
      @NonNull TextView tvNoRequest, @NonNull TextView tvNumber,
      @NonNull TextView tvPackageStatus, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvReason, @NonNull TextView tvRefundInstructions,
      @NonNull TextView tvRefuseRequest, @NonNull TextView tvRequest,
      @NonNull TextView tvRequestTime, @NonNull TextView tvSendAddress,
      @NonNull TextView tvSendAddressName, @NonNull TextView tvSendPhoneNumber,
      @NonNull TextView tvShopName, @NonNull TextView tvShopRefusalDescription,
      @NonNull TextView tvShopRefusalReason, @NonNull TextView tvUpdate,
      @NonNull TextView tvWriteLogistics) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clSendAddress = clSendAddress;
    this.cslContainer = cslContainer;
    this.flOrderStatue = flOrderStatue;
    this.iv1 = iv1;
    this.ivSend1 = ivSend1;
    this.ivShopHeader = ivShopHeader;
    this.llDeal = llDeal;
    this.llFail = llFail;
    this.llLogistics = llLogistics;
    this.llLogisticsStatus = llLogisticsStatus;
    this.llRefuse = llRefuse;
    this.llSend = llSend;
    this.llShop = llShop;
    this.reRefusePic = reRefusePic;
    this.rlShop = rlShop;
    this.rlSuccess = rlSuccess;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvBack = tvBack;
    this.tvBackMoney = tvBackMoney;
    this.tvCount = tvCount;
    this.tvCountAndMoney = tvCountAndMoney;
    this.tvDate = tvDate;
    this.tvFail = tvFail;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvNoRequest = tvNoRequest;
    this.tvNumber = tvNumber;
    this.tvPackageStatus = tvPackageStatus;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReason = tvReason;
    this.tvRefundInstructions = tvRefundInstructions;
    this.tvRefuseRequest = tvRefuseRequest;
    this.tvRequest = tvRequest;
    this.tvRequestTime = tvRequestTime;
    this.tvSendAddress = tvSendAddress;
    this.tvSendAddressName = tvSendAddressName;
    this.tvSendPhoneNumber = tvSendPhoneNumber;
    this.tvShopName = tvShopName;
    this.tvShopRefusalDescription = tvShopRefusalDescription;
    this.tvShopRefusalReason = tvShopRefusalReason;
    this.tvUpdate = tvUpdate;
    this.tvWriteLogistics = tvWriteLogistics;
  }

  /**
   * Returns the same LinearLayout that bind received; after inflate without attaching, this is the
   * view the caller still has to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when given, the inflater uses it to
   * build layout parameters for the root from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return parent instead
    // of the new root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_back_money, parent, false);
    // With attachToParent true and parent null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the tree stays attached to parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids; findViewById checks rootView itself and then its
   * descendants, and with a duplicated id only the first match of that traversal is bound.
   */
  @NonNull
  public static ActivityBackMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id still names the view that was
      // not found; for example a layout lacking both ll_refuse and tv_update stops at
      // R.id.ll_refuse, and tv_update is never checked.
      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clSendAddress;
      ConstraintLayout clSendAddress = rootView.findViewById(id);
      if (clSendAddress == null) {
        break missingId;
      }

      id = R.id.cslContainer;
      ConstraintLayout cslContainer = rootView.findViewById(id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.flOrderStatue;
      FrameLayout flOrderStatue = rootView.findViewById(id);
      if (flOrderStatue == null) {
        break missingId;
      }

      // iv1 and ivSend1 are declared as ImageView, so any ImageView subclass with these ids also
      // passes the lookup.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivSend1;
      ImageView ivSend1 = rootView.findViewById(id);
      if (ivSend1 == null) {
        break missingId;
      }

      id = R.id.iv_shop_header;
      RoundedImageView ivShopHeader = rootView.findViewById(id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = rootView.findViewById(id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.llFail;
      LinearLayout llFail = rootView.findViewById(id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = rootView.findViewById(id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_logistics_status;
      LinearLayout llLogisticsStatus = rootView.findViewById(id);
      if (llLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = rootView.findViewById(id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.re_refuse_pic;
      RecyclerView reRefusePic = rootView.findViewById(id);
      if (reRefusePic == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_success;
      RelativeLayout rlSuccess = rootView.findViewById(id);
      if (rlSuccess == null) {
        break missingId;
      }

      // From here to the end, every lookup expects a TextView, and this one expects a DogToolbar.
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A Button or EditText with one of these ids is also accepted here, since both extend
      // TextView.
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

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_money;
      TextView tvBackMoney = rootView.findViewById(id);
      if (tvBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountAndMoney;
      TextView tvCountAndMoney = rootView.findViewById(id);
      if (tvCountAndMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_request;
      TextView tvNoRequest = rootView.findViewById(id);
      if (tvNoRequest == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_package_status;
      TextView tvPackageStatus = rootView.findViewById(id);
      if (tvPackageStatus == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_instructions;
      TextView tvRefundInstructions = rootView.findViewById(id);
      if (tvRefundInstructions == null) {
        break missingId;
      }

      id = R.id.tv_refuse_request;
      TextView tvRefuseRequest = rootView.findViewById(id);
      if (tvRefuseRequest == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_request_time;
      TextView tvRequestTime = rootView.findViewById(id);
      if (tvRequestTime == null) {
        break missingId;
      }

      id = R.id.tvSendAddress;
      TextView tvSendAddress = rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tvSendAddressName;
      TextView tvSendAddressName = rootView.findViewById(id);
      if (tvSendAddressName == null) {
        break missingId;
      }

      id = R.id.tvSendPhoneNumber;
      TextView tvSendPhoneNumber = rootView.findViewById(id);
      if (tvSendPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_refusal_description;
      TextView tvShopRefusalDescription = rootView.findViewById(id);
      if (tvShopRefusalDescription == null) {
        break missingId;
      }

      id = R.id.tv_shop_refusal_reason;
      TextView tvShopRefusalReason = rootView.findViewById(id);
      if (tvShopRefusalReason == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_write_logistics;
      TextView tvWriteLogistics = rootView.findViewById(id);
      if (tvWriteLogistics == null) {
        break missingId;
      }

      // Reached only when all forty-five lookups succeeded; the root cast comes last, so a missing
      // view is reported before a root that is not a LinearLayout, which throws ClassCastException
      // here.
      return new ActivityBackMoneyBinding((LinearLayout) rootView, clAddress, clSendAddress,
          cslContainer, flOrderStatue, iv1, ivSend1, ivShopHeader, llDeal, llFail, llLogistics,
          llLogisticsStatus, llRefuse, llSend, llShop, reRefusePic, rlShop, rlSuccess, toolbar,
          tvAddress, tvAddressName, tvBack, tvBackMoney, tvCount, tvCountAndMoney, tvDate, tvFail,
          tvLabel, tvMoney, tvNoRequest, tvNumber, tvPackageStatus, tvPhoneNumber, tvReason,
          tvRefundInstructions, tvRefuseRequest, tvRequest, tvRequestTime, tvSendAddress,
          tvSendAddressName, tvSendPhoneNumber, tvShopName, tvShopRefusalDescription,
          tvShopRefusalReason, tvUpdate, tvWriteLogistics);
    }
    // Converts the numeric id back to its resource name, ending in id/ and the entry such as
    // ll_refuse, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No field is optional, so a single absent id makes the whole binding fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
