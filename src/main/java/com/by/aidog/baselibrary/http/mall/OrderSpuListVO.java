/*
 * Extends OrderSpu with the fields an order item list row needs: name, image, group-buy price,
 * stock, refund and evaluation codes, refund time, after-sales id, an after-sales history record
 * and category id. It adds no logic, only getters and setters, and each added field is null until
 * set.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.util.Date;

/**
 * Declares Serializable. Under Java serialization, the inherited OrderSpu fields are written only
 * if OrderSpu is itself Serializable; otherwise they are rebuilt through its no-argument
 * constructor when read back.
 */
public class OrderSpuListVO extends OrderSpu implements Serializable {
    /**
     * 商品名称
     */
    private String spuName;

    private String img;
    /**
     * 拼团优惠价格
     */
    private String pinkPrice;
    /**
     * 库存
     */
    private Integer stock;
    /**
     * 退款状态
     */
    private String refundStatus;
    /**
     * 1= 填写发货信息 2 改邮费
     */
    private String refundToStatus;
    /**
     * 是否需要评价 0不需要 1需要
     */
    private String evaluateType;
    /**
     * 用户评价类型 0 or null 正常 1 该评价已被删除
     */
    private String userEvaluateType;
    /**
     * 商家回复
     */
    private String evaluateReason;
    /**
     * 0 自动退款 1 赔付
     */
    private String refundType;
    /**
     * 退款时间
     */
    private Date refundTime;
    /**
     * 售后id
     */
    private Integer afterSalesId;
    /**
     * 售后记录
     */
    private ConsultativeHistoryVO refundHistoryBean;

    /**
     * A boxed Integer, null on a new row; unboxing it in a switch or in arithmetic throws
     * NullPointerException.
     */
    private Integer cateId;

    public ConsultativeHistoryVO getRefundHistoryBean() {
        return refundHistoryBean;
    }

    public void setRefundHistoryBean(ConsultativeHistoryVO refundHistoryBean) {
        this.refundHistoryBean = refundHistoryBean;
    }

    public Integer getAfterSalesId() {
        return afterSalesId;
    }

    public void setAfterSalesId(Integer afterSalesId) {
        this.afterSalesId = afterSalesId;
    }

    /**
     * The codes listed for this refundType differ from those listed for
     * OrderAfterSales.refundType, so a value copied between the two classes needs mapping rather
     * than a straight assignment.
     */
    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public Date getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The price is text, not BigDecimal. Parse it with new BigDecimal(...) before arithmetic; that
     * constructor throws NumberFormatException on an empty or non-numeric string.
     */
    public String getPinkPrice() {
        return pinkPrice;
    }

    public void setPinkPrice(String pinkPrice) {
        this.pinkPrice = pinkPrice;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    /**
     * Since null counts as normal as well as "0", a test for a deleted evaluation checks
     * "1".equals(...) rather than comparing with "0".
     */
    public String getUserEvaluateType() {
        return userEvaluateType;
    }

    public void setUserEvaluateType(String userEvaluateType) {
        this.userEvaluateType = userEvaluateType;
    }

    public String getEvaluateReason() {
        return evaluateReason;
    }

    public void setEvaluateReason(String evaluateReason) {
        this.evaluateReason = evaluateReason;
    }

    public Integer getCateId() {
        return cateId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    /**
     * Returns the text code "1" or "2". The starting value null matches neither, so code branching
     * on it needs a fallback case.
     */
    public String getRefundToStatus() {
        return refundToStatus;
    }

    public void setRefundToStatus(String refundToStatus) {
        this.refundToStatus = refundToStatus;
    }
}
