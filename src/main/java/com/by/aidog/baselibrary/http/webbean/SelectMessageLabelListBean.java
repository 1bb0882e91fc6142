/*
 * Read-only label list entry with image, name, a boxed user count, a readNUm string and a boxed
 * label id; readNUm is text while userCount is a number.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SelectMessageLabelListBean {
    private String labelImg;
    private String labelName;
    private Integer userCount;
    private String readNUm;
    private Integer labelId;

    public String getLabelImg() {
        return labelImg;
    }

    public String getLabelName() {
        return labelName;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public String getReadNUm() {
        return readNUm;
    }

    public Integer getLabelId() {
        return labelId;
    }
}
