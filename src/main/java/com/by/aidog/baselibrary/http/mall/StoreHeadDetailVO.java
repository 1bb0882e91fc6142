/*
 * Read-only store header data: id, name, logo, a collection status string, spu and collection
 * counts, and the store's coupon list.
 */
package com.by.aidog.baselibrary.http.mall;

import java.util.List;

public class StoreHeadDetailVO {
    private Integer storeId;
    private String storeName;
    private String collectionsStatus;
    /**
     * The counts are Integer and may be null, so unboxing either one to int without a null check
     * throws NullPointerException.
     */
    private Integer spuNum;
    private Integer collectionNum;
    private String storeLogo;
    private List<CouponVO> couponList;

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCollectionsStatus() {
        return collectionsStatus;
    }

    public Integer getSpuNum() {
        return spuNum;
    }

    public Integer getCollectionNum() {
        return collectionNum;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public List<CouponVO> getCouponList() {
        return couponList;
    }
}
