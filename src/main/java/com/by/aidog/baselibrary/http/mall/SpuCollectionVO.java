/*
 * Adds the referenced Spu to the inherited collection id.
 */
package com.by.aidog.baselibrary.http.mall;

public class SpuCollectionVO extends SpuCollection {
    private Spu spu;

    public Spu getSpu() {
        return spu;
    }
}
