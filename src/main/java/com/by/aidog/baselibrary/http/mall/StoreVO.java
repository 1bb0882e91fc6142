/*
 * Extends Store with extra data: an order id, a single spu id and a list of ids, lists of
 * OrderSpuVO and Spu records, Integer counters and a status string. All members are plain
 * accessors with no checks or derived values. For example, spuNum is not computed from spuList, so
 * a list of 3 Spu entries can sit beside any spuNum unless the filler sets both.
 */
package com.by.aidog.baselibrary.http.mall;

import java.util.List;

/**
 * Does not itself declare Serializable, so whether it can be serialized depends on Store.
 */
public class StoreVO extends Store {

    private Integer orderId;
    /**
     * spuId and spuIdList are independent; setting the list leaves spuId as it was.
     */
    private Integer spuId;
    private List<Integer> spuIdList;
    private List<OrderSpuVO> orderSpuList;
    private List<Spu> spuList;
    private Integer spuNum;
    private Integer collectionNum;
    private String collectionStatus;
    /**
     * Boxed counters such as this one stay null until set, so unboxing them unchecked throws
     * NullPointerException.
     */
    private Integer newSpuCount;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public void setSpuId(Integer spuId) {
        this.spuId = spuId;
    }

    public List<Integer> getSpuIdList() {
        return spuIdList;
    }

    public void setSpuIdList(List<Integer> spuIdList) {
        this.spuIdList = spuIdList;
    }

    public List<OrderSpuVO> getOrderSpuList() {
        return orderSpuList;
    }

    public void setOrderSpuList(List<OrderSpuVO> orderSpuList) {
        this.orderSpuList = orderSpuList;
    }

    public List<Spu> getSpuList() {
        return spuList;
    }

    public void setSpuList(List<Spu> spuList) {
        this.spuList = spuList;
    }

    public Integer getSpuNum() {
        return spuNum;
    }

    public void setSpuNum(Integer spuNum) {
        this.spuNum = spuNum;
    }

    public Integer getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Integer collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public Integer getNewSpuCount() {
        return newSpuCount;
    }

    public void setNewSpuCount(Integer newSpuCount) {
        this.newSpuCount = newSpuCount;
    }
}
