/*
 * Read-only header data for a label: its name, a user count as a boxed Integer, and a description.
 */
package com.by.aidog.baselibrary.http.webbean;

public class MessageLabelTopInfoBean {
    private String labelName;
    private Integer userCount;
    private String labelDesc;

    public String getLabelName() {
        return labelName;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public String getLabelDesc() {
        return labelDesc;
    }
}
