/*
 * Groups what an order detail view shows as a Serializable bean of getters and setters: the item
 * SKU, coupon list, address, quick group-buy price, order price and amount paid.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderDetailVO implements Serializable {
    //订单商品详情
    private SkuVO skuVO;
    //优惠信息
    private CouponListVO couponList;
    //支付金额
    private BigDecimal amount;
    //地址信息
    private UserAddressVO userAddress;

    //快速拼团优惠价
    private QuickPinkVO quickPinkVO;


    //订单价格
    private BigDecimal orderPrice;

    public SkuVO getSkuVO() {
        return skuVO;
    }

    public void setSkuVO(SkuVO skuVO) {
        this.skuVO = skuVO;
    }

    public CouponListVO getCouponList() {
        return couponList;
    }

    public void setCouponList(CouponListVO couponList) {
        this.couponList = couponList;
    }

    /**
     * amount and orderPrice are stored separately, and nothing here derives one from the other or
     * from couponList or quickPinkVO. A caller sets each one, and both are null until then.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public UserAddressVO getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddressVO userAddress) {
        this.userAddress = userAddress;
    }

    public QuickPinkVO getQuickPinkVO() {
        return quickPinkVO;
    }

    public void setQuickPinkVO(QuickPinkVO quickPinkVO) {
        this.quickPinkVO = quickPinkVO;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }
}
