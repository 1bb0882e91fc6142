/*
 * Extends SpuSpec with a specType, a list of spec values and a list of skus, all exposed through
 * plain accessors.
 */
package com.by.aidog.baselibrary.http.mall;

import java.util.List;

public class SpuSpecVO extends SpuSpec{

    private String specType;

    private List<SpuSpecValue> spuSpecValueList;

    /**
     * Nothing here links this list to spuSpecValueList. Sku.create can build entries from spec
     * values, but callers must do that themselves.
     */
    private List<Sku> skuList;

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public List<SpuSpecValue> getSpuSpecValueList() {
        return spuSpecValueList;
    }

    public void setSpuSpecValueList(List<SpuSpecValue> spuSpecValueList) {
        this.spuSpecValueList = spuSpecValueList;
    }

    public List<Sku> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }
}
