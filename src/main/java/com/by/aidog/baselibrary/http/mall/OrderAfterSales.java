/*
 * Holds one after-sales (refund or return) request for an order item as a plain mutable bean with
 * private fields and a getter and setter per field, with no checks, defaults or conversion. Every
 * field starts as null. Status and flag codes are kept as Strings rather than numbers, the refund
 * amount as BigDecimal and times as java.util.Date. Setters keep the reference they are given and
 * getters hand that same reference back, so lists and dates are shared with whoever passed or read
 * them.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable so instances can go through Java serialization. The field types used
 * here (String, Integer, BigDecimal, Date, and the image List when its implementation is
 * serializable) can all be written that way.
 */
public class OrderAfterSales implements Serializable {

    /**
     * id 售后单主键
     */
    private Integer afterSalesId;
    /**
     * refund_no 售后单号 N/PK
     */
    private String refundNo;
    /**
     * order_id 订单ID
     */
    private Integer orderId;
    /**
     * order_spu_id 订单商品ID
     */
    private Integer orderSpuId;
    /**
     * refund_type 售后类型：1 2 3
     */
    private String refundType;
    /**
     * 是否需要添加物流信息:1 0
     */
    private String needOrderLog;
    /**
     * refund_status:退款状态 0 未申请 1 卖家回复中 2 卖家驳回 3 卖家同意 4退款成功
     */
    private String refundStatus;
    /**
     * refund_finish_status 完结状态
     */
    private String refundFinishStatus;
    /**
     * 拒绝原因
     */
    private String rejectRefundReason;
    /**
     * 拒绝备注
     */
    private String rejectRefundInfo;
    /**
     * refund_delivery 是否退货:0 1
     */
    private String refundDelivery;
    /**
     * refund_delivery_company 快递公司
     */
    private String refundDeliveryCompany;
    /**
     * refund_mobile 物流单号
     */
    private String refundMobile;
    /**
     * Kept as a String with no listed codes. Nothing in this class ties it to refundDelivery or
     * refundDeliveryCompany, so callers set and read it on its own.
     */
    private String expressStatus;
    /**
     * refund_price 退款金额
     */
    private BigDecimal refundPrice;
    /**
     * create_time 数据创建申请时间
     */
    private Date createTime;
    /**
     * modify_time 申请修改时间
     */
    private Date modifyTime;
    /**
     * del_time 数据逻辑删除时间
     */
    private Date delTime;
    /**
     * Stays null until a caller sets it. Nothing here fills it when refundStatus changes, so
     * whoever changes the status also sets this time if it is wanted.
     */
    private Date refundSuccessTime;
    /**
     * is_flag 数据逻辑状态:0 删除 1 启用 2 禁用
     */
    private String isFlag;
    /**
     * del_flag 数据删除标识 0 未删除 1已删除
     */
    private String delFlag;
    /**
     * refund_addressee 退货收件人
     */
    private String refundAddressee;
    /**
     * refund_address 退货地址
     */
    private String refundAddress;
    /**
     * 退货省
     */
    private String refundProvince;
    /**
     * 退货市
     */
    private String refundCity;
    /**
     * refund_addressee_mobile 退货收件人电话
     */
    private String refundAddresseeMobile;
    /**
     * refund_addressee_tel 退货收件人座机
     */
    private String refundAddresseeTel;
    /**
     * refund_area 退货收件人所在地区
     */
    private String refundArea;
    /**
     * refund_reason 申请退货原因
     */
    private String refundReason;
    /**
     * refund_info 申请退货信息
     */
    private String refundInfo;
    /**
     * user_id 申请用户ID
     */
    private Integer userId;
    /**
     * seller_user_id 卖家用户ID
     */
    private Integer sellerUserId;
    /**
     * 售后图片列表
     */
    private List<String> images;

    /**
     * Returns the boxed Integer, which is null on a new instance; unboxing it into an int at a
     * call site throws NullPointerException.
     */
    public Integer getAfterSalesId() {
        return afterSalesId;
    }

    public void setAfterSalesId(Integer afterSalesId) {
        this.afterSalesId = afterSalesId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderSpuId() {
        return orderSpuId;
    }

    public void setOrderSpuId(Integer orderSpuId) {
        this.orderSpuId = orderSpuId;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    /**
     * Codes are compared as text, e.g. "4".equals(getRefundStatus()) for a successful refund.
     * Written that way, a null status on a new bean gives false instead of throwing, whereas
     * calling equals on the returned value would throw.
     */
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundDelivery() {
        return refundDelivery;
    }

    public void setRefundDelivery(String refundDelivery) {
        this.refundDelivery = refundDelivery;
    }

    public String getRefundDeliveryCompany() {
        return refundDeliveryCompany;
    }

    public void setRefundDeliveryCompany(String refundDeliveryCompany) {
        this.refundDeliveryCompany = refundDeliveryCompany;
    }

    public String getRefundMobile() {
        return refundMobile;
    }

    public void setRefundMobile(String refundMobile) {
        this.refundMobile = refundMobile;
    }

    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal; use compareTo when
     * checking the refund amount against another price.
     */
    public BigDecimal getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(BigDecimal refundPrice) {
        this.refundPrice = refundPrice;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * bean's createTime too. The same holds for modifyTime, delTime and refundSuccessTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getDelTime() {
        return delTime;
    }

    public void setDelTime(Date delTime) {
        this.delTime = delTime;
    }

    /**
     * isFlag and delFlag are independent: setting one does not change the other or delTime, so a
     * caller marking a logical delete sets each one it relies on.
     */
    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getRefundAddressee() {
        return refundAddressee;
    }

    public void setRefundAddressee(String refundAddressee) {
        this.refundAddressee = refundAddressee;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public String getRefundAddresseeMobile() {
        return refundAddresseeMobile;
    }

    public void setRefundAddresseeMobile(String refundAddresseeMobile) {
        this.refundAddresseeMobile = refundAddresseeMobile;
    }

    public String getRefundAddresseeTel() {
        return refundAddresseeTel;
    }

    public void setRefundAddresseeTel(String refundAddresseeTel) {
        this.refundAddresseeTel = refundAddresseeTel;
    }

    public String getRefundArea() {
        return refundArea;
    }

    public void setRefundArea(String refundArea) {
        this.refundArea = refundArea;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getSellerUserId() {
        return sellerUserId;
    }

    public void setSellerUserId(Integer sellerUserId) {
        this.sellerUserId = sellerUserId;
    }

    /**
     * Has no listed codes and is independent of refundStatus; setting one leaves the other
     * unchanged.
     */
    public String getRefundFinishStatus() {
        return refundFinishStatus;
    }

    public void setRefundFinishStatus(String refundFinishStatus) {
        this.refundFinishStatus = refundFinishStatus;
    }

    /**
     * Returns the same List that was passed to setImages, so adding to or clearing the result
     * changes this bean. It is null until set, not an empty list.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * rejectRefundReason and rejectRefundInfo are plain Strings with no link to refundStatus. They
     * stay null unless set, even when the status shows a rejection.
     */
    public String getRejectRefundInfo() {
        return rejectRefundInfo;
    }

    public void setRejectRefundInfo(String rejectRefundInfo) {
        this.rejectRefundInfo = rejectRefundInfo;
    }

    public String getRejectRefundReason() {
        return rejectRefundReason;
    }

    public void setRejectRefundReason(String rejectRefundReason) {
        this.rejectRefundReason = rejectRefundReason;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public Date getRefundSuccessTime() {
        return refundSuccessTime;
    }

    public void setRefundSuccessTime(Date refundSuccessTime) {
        this.refundSuccessTime = refundSuccessTime;
    }

    /**
     * Holds the text code "1" or "0", not a boolean, so test it with "1".equals(...). The starting
     * value null fails that test just as "0" does.
     */
    public String getNeedOrderLog() {
        return needOrderLog;
    }

    public void setNeedOrderLog(String needOrderLog) {
        this.needOrderLog = needOrderLog;
    }

    public String getRefundCity() {
        return refundCity;
    }

    public void setRefundCity(String refundCity) {
        this.refundCity = refundCity;
    }

    /**
     * Province, city, refundArea and refundAddress are stored as separate strings; no getter here
     * joins them into one address line.
     */
    public String getRefundProvince() {
        return refundProvince;
    }

    public void setRefundProvince(String refundProvince) {
        this.refundProvince = refundProvince;
    }
}
