/*
 * Holds a single collection id, which is null until the field is filled from outside.
 */
package com.by.aidog.baselibrary.http.mall;

public class SpuCollection {
    private Integer collectionId;

    public Integer getCollectionId() {
        return collectionId;
    }
}
