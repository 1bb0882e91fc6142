/*
 * Holds one category entry with a name, picture and Integer id. It also carries a select flag,
 * which is the only value callers can change, through setSelect.
 */
package com.by.aidog.baselibrary.http.mall;

public class SpuCategoryByLevelBean {
    private String cateName;
    private String pic;
    private Integer cateId;
    /**
     * A primitive boolean, so it starts as false until setSelect changes it.
     */
    private boolean select;

    public String getCateName() {
        return cateName;
    }

    public String getPic() {
        return pic;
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
