/*
 * Holds one source-name string, readable through its getter only.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SuggestVO {
    private String sourceName;

    public String getSourceName() {
        return sourceName;
    }
}
