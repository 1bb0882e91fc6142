/*
 * Extends Coupon with the fields shown when listing or using coupons: nested sub-lists of coupons,
 * per-user counts, validity times, order and usage details, the merchant nickname and a UI
 * selection flag. Most members are plain accessors. createDefault builds a sample instance, and
 * setUserCoupon copies a UserCoupon's fields onto this object through setters inherited from
 * Coupon plus its own user fields. The nested lists have the same shape as those in CouponListVO,
 * so a CouponVO can carry its own grouped children.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CouponVO extends Coupon {

    /**
     * Each list holds CouponVO, so the type nests recursively; the lists are stored by reference
     * and may be null.
     */
    private List<CouponVO> storeCouponList; //店铺优惠
    private List<CouponVO> platformCouponList; //平台优惠
    private List<CouponVO> specifiedCouponList; //指定商品优惠
    private List<CouponVO> platformCillCouponList; //购物车平台优惠
    private List<CouponVO> storeCillCouponList;//购物车店铺优惠

    /**
     * These counts are nullable Integers, so an absent value reads as null rather than 0.
     */
    private Integer received;//已领取
    private Integer surplus;//剩余领取
    private Integer use;//已使用
    private Integer notUse;//未使用
    private Integer expired;//过期
    private Integer sort;//排序
    /**
     * Free-form status string, separate from userCouponStatus and from the couponStatus that
     * setUserCoupon copies.
     */
    private String status;

    /**
     * Builds an instance with a fixed name and a coupon price of 30, leaving every other field at
     * its default.
     */
    public static CouponVO createDefault() {
        CouponVO couponVO = new CouponVO();
        couponVO.setCouponName("测试用");
        couponVO.setCouponPrice(BigDecimal.valueOf(30));
        return couponVO;
    }

    /**
     * These start and end times are separate from the validStart and validEnd values that
     * setUserCoupon copies.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Expiry is kept as a string rather than a Date.
     */
    private String expire;

    /**
     * Reads the userId field declared further down in this class.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CouponVO> getStoreCouponList() {
        return storeCouponList;
    }

    public void setStoreCouponList(List<CouponVO> storeCouponList) {
        this.storeCouponList = storeCouponList;
    }

    public List<CouponVO> getPlatformCouponList() {
        return platformCouponList;
    }

    public void setPlatformCouponList(List<CouponVO> platformCouponList) {
        this.platformCouponList = platformCouponList;
    }

    public List<CouponVO> getSpecifiedCouponList() {
        return specifiedCouponList;
    }

    public void setSpecifiedCouponList(List<CouponVO> specifiedCouponList) {
        this.specifiedCouponList = specifiedCouponList;
    }

    public List<CouponVO> getPlatformCillCouponList() {
        return platformCillCouponList;
    }

    public void setPlatformCillCouponList(List<CouponVO> platformCillCouponList) {
        this.platformCillCouponList = platformCillCouponList;
    }

    public List<CouponVO> getStoreCillCouponList() {
        return storeCillCouponList;
    }

    public void setStoreCillCouponList(List<CouponVO> storeCillCouponList) {
        this.storeCillCouponList = storeCillCouponList;
    }


    /**
     * Order details for a coupon bought or used through an order; setUserCoupon fills none of
     * them.
     */
    private String orderNo;//优惠券订单

    private Date orderCreateTime;//订单创建时间

    private Date getCouponDate;//优惠券领取时间

    private Date useTime;//优惠券使用时间

    private String userCouponStatus;//优惠券 使用状态

    private Integer userCouponId;//商户优惠券使用表自增id

    /**
     * Written both by setUserId and by setUserCoupon.
     */
    private Integer userId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public Date getGetCouponDate() {
        return getCouponDate;
    }

    public void setGetCouponDate(Date getCouponDate) {
        this.getCouponDate = getCouponDate;
    }

    public String getUserCouponStatus() {
        return userCouponStatus;
    }

    public void setUserCouponStatus(String userCouponStatus) {
        this.userCouponStatus = userCouponStatus;
    }

    public Integer getReceived() {
        return received;
    }

    public void setReceived(Integer received) {
        this.received = received;
    }

    public Integer getSurplus() {
        return surplus;
    }

    public void setSurplus(Integer surplus) {
        this.surplus = surplus;
    }

    public Integer getUse() {
        return use;
    }

    public void setUse(Integer use) {
        this.use = use;
    }

    public Integer getNotUse() {
        return notUse;
    }

    public void setNotUse(Integer notUse) {
        this.notUse = notUse;
    }

    public Integer getExpired() {
        return expired;
    }

    public void setExpired(Integer expired) {
        this.expired = expired;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Integer userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Date getUseTime() {
        return useTime;
    }

    public void setUseTime(Date useTime) {
        this.useTime = useTime;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    private String nickname;//商家昵称

    /**
     * Defaults to false; it only records selection state, and no logic in this class reads it.
     */
    private boolean select;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 合并用户优惠卷的字段
     * @param userCoupon
     */
    public void setUserCoupon(UserCoupon userCoupon) {
        // Dereferences userCoupon at once, so a null argument throws NullPointerException before
        // any field changes. Each value overwrites this object's field, even with null, while
        // fields not copied here, such as the counts, lists and order details, keep their current
        // values.
        setUserCouponId(userCoupon.getUserCouponId());
        setUserId(userCoupon.getUserId());
        setCouponId(userCoupon.getCouponId());
        setCouponStatus(userCoupon.getCouponStatus());
        setCouponPro(userCoupon.getCouponPro());
        setCouponType(userCoupon.getCouponType());
        setCouponFullReduction(userCoupon.getCouponFullReduction());
        setCouponScope(userCoupon.getCouponScope());
        setCouponName(userCoupon.getCouponName());
        setCouponPrice(userCoupon.getCouponPrice());
        setValidStart(userCoupon.getValidStart());
        setValidEnd(userCoupon.getValidEnd());
        setCreateTime(userCoupon.getCreateTime());
        setIsFlag(userCoupon.getIsFlag());
        setDelFlag(userCoupon.getDelFlag());
    }
}
