/*
 * Describes one spec value with sku and spu ids, stock, image, three dates and two string flags,
 * all exposed read-only. valueList holds more SpuSpecValue entries of this same type, so one
 * instance can carry a tree of values.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SpuSpecValue implements Serializable {
    private Integer skuId;
    private Integer spuId;
    private Integer stock;
    private String img;
    private Date createTime;
    private Date modifyTime;
    private Date delTime;
    /**
     * isFlag and delFlag are Strings rather than booleans, so they must be compared with equals.
     */
    private String isFlag;
    private String delFlag;
    /**
     * The list is recursive, so each child may hold its own valueList. Walking the tree needs a
     * null check at every level.
     */
    private List<SpuSpecValue> valueList;
    private Integer specValueId;
    private String specName;
    private String specValueName;

    public Integer getSkuId() {
        return skuId;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public Integer getStock() {
        return stock;
    }

    public String getImg() {
        return img;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public Date getDelTime() {
        return delTime;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public List<SpuSpecValue> getValueList() {
        return valueList;
    }

    public Integer getSpecValueId() {
        return specValueId;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecValueName() {
        return specValueName;
    }
}
