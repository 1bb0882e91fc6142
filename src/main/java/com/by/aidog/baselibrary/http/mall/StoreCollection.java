package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;

public class StoreCollection implements Serializable {
    private String delFlag;
    private Integer storeId;

    /**
     * Request body for saving a store collection: delFlag "0" collects the store, "1" cancels it.
     */
    public static StoreCollection create(int storeId, boolean collect) {
        StoreCollection collection = new StoreCollection();
        collection.storeId = storeId;
        collection.delFlag = collect ? "0" : "1";
        return collection;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public Integer getStoreId() {
        return storeId;
    }
}
