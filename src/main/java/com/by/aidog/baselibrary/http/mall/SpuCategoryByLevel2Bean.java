/*
 * Holds cateName and cateId as read-only values, plus a select flag that starts false and is the
 * only value with a setter.
 */
package com.by.aidog.baselibrary.http.mall;

public class SpuCategoryByLevel2Bean {
    private String cateName;
    private Integer cateId;
    private boolean select;

    public String getCateName() {
        return cateName;
    }

    public Integer getCateId() {
        return cateId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
