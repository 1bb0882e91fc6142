/*
 * Carries an order plus extra data for display and querying. It inherits all of Order's fields and
 * adds filter dates, buyer and seller details, after-sales and refund data, logistics, nested
 * orders and item lists, and several amounts. It has no logic. Its getters and setters store and
 * return values exactly as given, with no checks, defaults or conversions. Callers fill only the
 * fields a request or screen needs; the rest stay null, or zero for the primitive fields.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because OrderVO extends Order, it can be passed anywhere an Order is expected. Java
 * serialization writes Order's own fields only if Order is itself Serializable. If it is not,
 * Order needs an accessible no-argument constructor so objects can be read back. With no
 * serialVersionUID declared, Java derives one from the class structure, so adding or removing a
 * field makes previously serialized instances fail to deserialize.
 */
public class OrderVO  extends Order implements Serializable {

    /**
     * Nothing checks that startCreateTime falls before endCreateTime. An inverted range, or one
     * with a null end, is kept exactly as set.
     */
    private Date startCreateTime;//开始时间
    private Date endCreateTime;//结束时间
    private String nickname;//用户昵称
    private String accid;//用户accid
    private String sellerAccid;//商家accid
    /**
     * Lists are stored by reference and returned unchanged. A caller that adds to the list from
     * the getter changes this object's list, and a null list stays null rather than becoming
     * empty.
     */
    private List<SpuSpecValue> spuSpecValueList;
    /**
     * These status fields are plain Strings, not numbers. Nothing here parses or validates them,
     * so any arithmetic must first convert them and handle null.
     */
    private String unpaid;//待付款
    private String waitTeam;//拼团中
    private String unshipped;//待发货
    private String unreceivedGoods;//待收货
    private String notEvaluated;//待评价
    private String afterSaleCount;//退货
    private String couponPro;//使用优惠券
    /**
     * The Integer fields, such as orderSpuId, afterSalesId, refundType and the seckill ids,
     * default to null. Unboxing a null Integer into an int throws NullPointerException, so check
     * for null first.
     */
    private Integer orderSpuId;
    private String storeName;
    /**
     * As a primitive int, position reads 0 when never set, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int position;
    private Integer afterSalesId;
    private Integer refundType;
    private String refundReason;
    private String refundInfo;
    private String refundToStatus;
    private String spuImg;
    /**
     * A Date is mutable and the getter returns the stored instance. Calling setTime on the
     * returned object therefore changes this order's value as well; copy it before modifying.
     */
    private Date overPlusTime;
    /**
     * As a Long wrapper, overTime is null until set, so unboxing it to a long needs a null check.
     */
    private Long overTime;
    private String refundDelivery;
    private String refundNo;
    private String sellerPhone;
    private OrderAfterSales sellerUserAddress;
    private UserAddress userAddress;
    private ExpressStatusVO firstLogistics;
    private ConsultativeHistoryVO refundHistory;
    /**
     * userOrder and orderInfo each hold a separate Order object. Their fields are independent of
     * the Order fields this object inherits, so setting one never updates the others or this
     * object itself.
     */
    private Order userOrder;
    private List<PinkVO> pinkList;
    private List<FreightTemplate> templates;
    private Order orderInfo;
    private String sortType;
    /**
     * allMoney, freMoney and waitMoney are Strings, jifenPrice and fullReduction are BigDecimal,
     * and moneySum is a float. Converting between these types is left entirely to callers.
     */
    private String allMoney;
    private String freMoney;
    private String waitMoney;
    private String orderType;
    private String deliveryStatus;
    private String orderFinish;
    private String activityInfo;//订单参与活动信息
    private List<OrderSpuVO> orderSpuVOS;
    private String realName;
    private String userPhone ;
    private String address;
    private List<OrderLog> orderLogList;
    /**
     * Defaults to 0 when unset, not null.
     */
    private int jifen ;//消耗的积分
    /**
     * Compare BigDecimal values with compareTo, not equals. equals also compares scale, so 1.0 and
     * 1.00 are not equal under it.
     */
    private BigDecimal jifenPrice;//积分抵扣的金额
    private BigDecimal fullReduction;//满减减去的金额


    private Integer seckillId;//秒杀活动的Id
    private Integer seckillSpuId;//秒杀操作商品的Id

    /**
     * A float rounds to binary and keeps only about seven significant digits. For example, 19.9f
     * is stored as 19.8999996185302734375, so sums of many values can drift in the last cent.
     */
    private float moneySum;

    /**
     * orderSpuList and orderAfterSales share the same type but are separate fields, each set on
     * its own.
     */
    private OrderAfteSalesVO orderSpuList;
    private List<OrderSpuListVO> orderSpuVOList;
    private OrderAfteSalesVO orderAfterSales;
    private ExpressInfoVO expressInfo ;
    /**
     * This field name starts with an upper-case letter, unlike the others. Its accessors below
     * still use the usual getConsultativeHistoryInfo and setConsultativeHistoryInfo names.
     */
    private List<ConsultativeHistoryVO> ConsultativeHistoryInfo;
    private List<StoreVO> storeVOList;

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public String getWaitTeam() {
        return waitTeam;
    }

    public void setWaitTeam(String waitTeam) {
        this.waitTeam = waitTeam;
    }

    public String getUnshipped() {
        return unshipped;
    }

    public void setUnshipped(String unshipped) {
        this.unshipped = unshipped;
    }

    public String getUnreceivedGoods() {
        return unreceivedGoods;
    }

    public void setUnreceivedGoods(String unreceivedGoods) {
        this.unreceivedGoods = unreceivedGoods;
    }

    public String getNotEvaluated() {
        return notEvaluated;
    }

    public void setNotEvaluated(String notEvaluated) {
        this.notEvaluated = notEvaluated;
    }

    public String getAfterSaleCount() {
        return afterSaleCount;
    }

    public void setAfterSaleCount(String afterSaleCount) {
        this.afterSaleCount = afterSaleCount;
    }

    public String getCouponPro() {
        return couponPro;
    }

    public void setCouponPro(String couponPro) {
        this.couponPro = couponPro;
    }

    public Integer getOrderSpuId() {
        return orderSpuId;
    }

    public void setOrderSpuId(Integer orderSpuId) {
        this.orderSpuId = orderSpuId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getSellerAccid() {
        return sellerAccid;
    }

    public void setSellerAccid(String sellerAccid) {
        this.sellerAccid = sellerAccid;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public void setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<SpuSpecValue> getSpuSpecValueList() {
        return spuSpecValueList;
    }

    public void setSpuSpecValueList(List<SpuSpecValue> spuSpecValueList) {
        this.spuSpecValueList = spuSpecValueList;
    }

    public List<StoreVO> getStoreVOList() {
        return storeVOList;
    }

    public void setStoreVOList(List<StoreVO> storeVOList) {
        this.storeVOList = storeVOList;
    }

    public List<OrderSpuListVO> getOrderSpuVOList() {
        return orderSpuVOList;
    }

    public void setOrderSpuVOList(List<OrderSpuListVO> orderSpuVOList) {
        this.orderSpuVOList = orderSpuVOList;
    }

    public OrderAfteSalesVO getOrderSpuList() {
        return orderSpuList;
    }

    public void setOrderSpuList(OrderAfteSalesVO orderSpuList) {
        this.orderSpuList = orderSpuList;
    }

    public OrderAfteSalesVO getOrderAfterSales() {
        return orderAfterSales;
    }

    public void setOrderAfterSales(OrderAfteSalesVO orderAfterSales) {
        this.orderAfterSales = orderAfterSales;
    }

    public ExpressInfoVO getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoVO expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<ConsultativeHistoryVO> getConsultativeHistoryInfo() {
        return ConsultativeHistoryInfo;
    }

    /**
     * The field name differs in case from the parameter, so there is no clash and it is assigned
     * without this.
     */
    public void setConsultativeHistoryInfo(List<ConsultativeHistoryVO> consultativeHistoryInfo) {
        ConsultativeHistoryInfo = consultativeHistoryInfo;
    }

    public Integer getAfterSalesId() {
        return afterSalesId;
    }

    public void setAfterSalesId(Integer afterSalesId) {
        this.afterSalesId = afterSalesId;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
    }

    public Date getOverPlusTime() {
        return overPlusTime;
    }

    public void setOverPlusTime(Date overPlusTime) {
        this.overPlusTime = overPlusTime;
    }

    /**
     * Can return null, so a caller that unboxes it into a long needs a guard.
     */
    public Long getOverTime() {
        return overTime;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }

    public String getRefundDelivery() {
        return refundDelivery;
    }

    public void setRefundDelivery(String refundDelivery) {
        this.refundDelivery = refundDelivery;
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

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public OrderAfterSales getSellerUserAddress() {
        return sellerUserAddress;
    }

    public void setSellerUserAddress(OrderAfterSales sellerUserAddress) {
        this.sellerUserAddress = sellerUserAddress;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public ExpressStatusVO getFirstLogistics() {
        return firstLogistics;
    }

    public void setFirstLogistics(ExpressStatusVO firstLogistics) {
        this.firstLogistics = firstLogistics;
    }

    public ConsultativeHistoryVO getRefundHistory() {
        return refundHistory;
    }

    public void setRefundHistory(ConsultativeHistoryVO refundHistory) {
        this.refundHistory = refundHistory;
    }

    public List<PinkVO> getPinkList() {
        return pinkList;
    }

    public void setPinkList(List<PinkVO> pinkList) {
        this.pinkList = pinkList;
    }

    /**
     * Returns the nested Order, not this object's inherited Order fields.
     */
    public Order getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(Order userOrder) {
        this.userOrder = userOrder;
    }

    public List<FreightTemplate> getTemplates() {
        return templates;
    }

    public void setTemplates(List<FreightTemplate> templates) {
        this.templates = templates;
    }

    public Order getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Order orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getFreMoney() {
        return freMoney;
    }

    public void setFreMoney(String freMoney) {
        this.freMoney = freMoney;
    }

    public String getWaitMoney() {
        return waitMoney;
    }

    public void setWaitMoney(String waitMoney) {
        this.waitMoney = waitMoney;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getOrderFinish() {
        return orderFinish;
    }

    public void setOrderFinish(String orderFinish) {
        this.orderFinish = orderFinish;
    }

    public String getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    public List<OrderSpuVO> getOrderSpuVOS() {
        return orderSpuVOS;
    }

    public void setOrderSpuVOS(List<OrderSpuVO> orderSpuVOS) {
        this.orderSpuVOS = orderSpuVOS;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<OrderLog> getOrderLogList() {
        return orderLogList;
    }

    public void setOrderLogList(List<OrderLog> orderLogList) {
        this.orderLogList = orderLogList;
    }

    /**
     * Returns 0 when never set.
     */
    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public BigDecimal getJifenPrice() {
        return jifenPrice;
    }

    public void setJifenPrice(BigDecimal jifenPrice) {
        this.jifenPrice = jifenPrice;
    }

    public BigDecimal getFullReduction() {
        return fullReduction;
    }

    public void setFullReduction(BigDecimal fullReduction) {
        this.fullReduction = fullReduction;
    }

    public Integer getSeckillId() {
        return seckillId;
    }

    public void setSeckillId(Integer seckillId) {
        this.seckillId = seckillId;
    }

    public Integer getSeckillSpuId() {
        return seckillSpuId;
    }

    public void setSeckillSpuId(Integer seckillSpuId) {
        this.seckillSpuId = seckillSpuId;
    }

    /**
     * Returns 0.0f when never set, which cannot be told apart from a real zero sum.
     */
    public float getMoneySum() {
        return moneySum;
    }

    public void setMoneySum(float moneySum) {
        this.moneySum = moneySum;
    }

    /**
     * Returns 0 when never set.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
