/*
 * Read-only holder of one search key string, null until filled.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SearchHistory {
    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }
}
