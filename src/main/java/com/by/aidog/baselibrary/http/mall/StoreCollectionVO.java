/*
 * Pairs the inherited store id and flag with the full Store record.
 */
package com.by.aidog.baselibrary.http.mall;

public class StoreCollectionVO extends StoreCollection {
    private Store store;

    public Store getStore() {
        return store;
    }
}
