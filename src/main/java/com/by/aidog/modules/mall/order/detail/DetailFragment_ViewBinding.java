/*
 * Connects DetailFragment's view fields to the views of its inflated layout: the constructor looks
 * each one up by id in the source view and stores it on the fragment, and unbind later drops every
 * reference. Construct it once the layout exists and call unbind once when the views go away; any
 * of these fields read after unbind is null.
 */
package com.by.aidog.modules.mall.order.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.widget.DogImageView;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DetailFragment target;

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent from source or the
   * view is not of the given class. The quoted field name goes into that error message, so a
   * layout change that drops or retypes one of these views fails here rather than later.
   */
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // Adding a view to the fragment means adding both a lookup here and a matching null assignment
    // in unbind.
    target.dogToolbar = Utils.findRequiredViewAsType(source, R.id.dogToolbar, "field 'dogToolbar'", DogToolbar.class);
    target.flStatueCard = Utils.findRequiredViewAsType(source, R.id.flStatueCard, "field 'flStatueCard'", FrameLayout.class);
    target.tvLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.tvLogisticsTitle, "field 'tvLogisticsTitle'", TextView.class);
    target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tvLogisticsTime, "field 'tvLogisticsTime'", TextView.class);
    target.tvSpuSignTag = Utils.findRequiredViewAsType(source, R.id.tvSpuSignTag, "field 'tvSpuSignTag'", TextView.class);
    target.clLogistics = Utils.findRequiredViewAsType(source, R.id.clLogistics, "field 'clLogistics'", ConstraintLayout.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPinkTitle = Utils.findRequiredViewAsType(source, R.id.tvPinkTitle, "field 'tvPinkTitle'", TextView.class);
    // The layout id is spelled differently from the field name, so renaming either one means
    // editing this line.
    target.tvVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tvVipDiscount'", TextView.class);
    target.ivLeaderHead = Utils.findRequiredViewAsType(source, R.id.ivLeaderHead, "field 'ivLeaderHead'", CircleImageView.class);
    target.ivMemberHead = Utils.findRequiredViewAsType(source, R.id.ivMemberHead, "field 'ivMemberHead'", DogImageView.class);
    target.tvInviteJoin = Utils.findRequiredViewAsType(source, R.id.tvInviteJoin, "field 'tvInviteJoin'", TextView.class);
    target.tvLeaderTag = Utils.findRequiredViewAsType(source, R.id.tvLeaderTag, "field 'tvLeaderTag'", TextView.class);
    target.clInviteJoin = Utils.findRequiredViewAsType(source, R.id.clInviteJoin, "field 'clInviteJoin'", CoordinatorLayout.class);
    target.recycSpuList = Utils.findRequiredViewAsType(source, R.id.recycSpuList, "field 'recycSpuList'", RecyclerView.class);
    target.tvSpuMoney = Utils.findRequiredViewAsType(source, R.id.tvSpuMoney, "field 'tvSpuMoney'", TextView.class);
    target.tvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tvCouponNumber, "field 'tvCouponNumber'", TextView.class);
    target.tvFreightNumber = Utils.findRequiredViewAsType(source, R.id.tvFreightNumber, "field 'tvFreightNumber'", TextView.class);
    // This field is bound to the id tv4, not to an id named after it; search the layout for tv4
    // when changing it.
    target.tvPayTag = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tvPayTag'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.rlvTimeList = Utils.findRequiredViewAsType(source, R.id.rlvTimeList, "field 'rlvTimeList'", RecyclerView.class);
    target.gussLike = Utils.findRequiredViewAsType(source, R.id.gussLike, "field 'gussLike'", GuessLikeView.class);
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.llFunction, "field 'llFunction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dogToolbar = null;
    target.flStatueCard = null;
    target.tvLogisticsTitle = null;
    target.tvLogisticsTime = null;
    target.tvSpuSignTag = null;
    target.clLogistics = null;
    target.tvAddressName = null;
    target.tvPhoneNumber = null;
    target.tvAddress = null;
    target.tvPinkTitle = null;
    target.tvVipDiscount = null;
    target.ivLeaderHead = null;
    target.ivMemberHead = null;
    target.tvInviteJoin = null;
    target.tvLeaderTag = null;
    target.clInviteJoin = null;
    target.recycSpuList = null;
    target.tvSpuMoney = null;
    target.tvCouponNumber = null;
    target.tvFreightNumber = null;
    target.tvPayTag = null;
    target.tvSumMoney = null;
    target.rlvTimeList = null;
    target.gussLike = null;
    target.llFunction = null;
  }
}
