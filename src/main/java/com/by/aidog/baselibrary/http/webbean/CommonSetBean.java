/*
 * Holds a single read-only common-set string value.
 */
package com.by.aidog.baselibrary.http.webbean;

public class CommonSetBean {
    private String commonSetValue;

    public String getCommonSetValue() {
        return commonSetValue;
    }
}
