/*
 * Read-only holder of a single pstatus string, null until filled.
 */
package com.by.aidog.baselibrary.http.webbean;

public class ReapplyBean {
    private String pstatus;

    public String getPstatus() {
        return pstatus;
    }
}
