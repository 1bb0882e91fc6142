/*
 * Read-only store summary with logo, name and id. The id is an Integer and may be null, so
 * unboxing it to int can throw.
 */
package com.by.aidog.baselibrary.http.mall;

public class Store {
    private String storeLogo;
    private String storeName;
    private Integer storeId;

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getStoreId() {
        return storeId;
    }
}
