/*
 * Pairs a label name with a selected flag; both are read and written through the accessors, and
 * select starts false.
 */
package com.by.aidog.baselibrary.http.webbean;

public class LabalData {
    private String lableName;
    private boolean select;

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getLableName() {
        return lableName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
