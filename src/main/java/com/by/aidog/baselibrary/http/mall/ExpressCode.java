/*
 * Holds a single name string, read-only through getName.
 */
package com.by.aidog.baselibrary.http.mall;

public class ExpressCode {
    private String name;

    public String getName() {
        return name;
    }
}
