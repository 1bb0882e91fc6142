/*
 * Extends OrderSpu into an aggregate holding the parent Order, the SKU list, after-sales records,
 * evaluations, a sales count and several money figures. It has a getter and setter per field and
 * no logic.
 */
package com.by.aidog.baselibrary.http.mall;

import java.util.List;

public class OrderSpuVO extends OrderSpu {
    /**
     * 商品名
     */
    private  String spuName;

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * Holds the Order object itself rather than an id; it is null unless a caller sets it.
     */
    private Order order;
    /* 订单商品sku列表*/
    private List<Sku> skuList;

    /**
     * 售后订单
     */
    private List<OrderAfterSales> orderAfterSalesList;

    /**
     * 局部评价属性列表
     */
    private List<EvaluateVO> evaluateVOList;

    /**
     * 累计销售订单量
     */
    private Integer orderCount;
    //转出金额
    private String outAmount;
    //转入金额
    private String inAmount;
    //冻结金额
    private String frozenAmount;

    /**
     * 未提现金额
     */
    private String unWithdrawalsAmount;
    /**
     *已提现金额
     */
    private String withdrawalsAmount;

    private String img;


    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * The lists here are stored and returned by reference, so changing a returned list also
     * changes the one this bean holds. null means nothing was set, not an empty list.
     */
    public List<Sku> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    public List<OrderAfterSales> getOrderAfterSalesList() {
        return orderAfterSalesList;
    }

    public void setOrderAfterSalesList(List<OrderAfterSales> orderAfterSalesList) {
        this.orderAfterSalesList = orderAfterSalesList;
    }

    public List<EvaluateVO> getEvaluateVOList() {
        return evaluateVOList;
    }

    public void setEvaluateVOList(List<EvaluateVO> evaluateVOList) {
        this.evaluateVOList = evaluateVOList;
    }

    /**
     * A boxed Integer that is null until set; unboxing it into an int throws NullPointerException.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * outAmount, inAmount, frozenAmount, unWithdrawalsAmount and withdrawalsAmount are text, so
     * sums or comparisons need parsing to BigDecimal first. No code here relates them; for
     * example, it does not compute unWithdrawalsAmount from the others.
     */
    public String getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }

    public String getInAmount() {
        return inAmount;
    }

    public void setInAmount(String inAmount) {
        this.inAmount = inAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getUnWithdrawalsAmount() {
        return unWithdrawalsAmount;
    }

    public void setUnWithdrawalsAmount(String unWithdrawalsAmount) {
        this.unWithdrawalsAmount = unWithdrawalsAmount;
    }

    public String getWithdrawalsAmount() {
        return withdrawalsAmount;
    }

    public void setWithdrawalsAmount(String withdrawalsAmount) {
        this.withdrawalsAmount = withdrawalsAmount;
    }

    /**
     * Nothing here derives the image from skuList or order; it is null until setImg is called.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
