/*
 * Empty shell with only an empty nested DataBean type; it carries no data.
 */
package com.by.aidog.baselibrary.bean;

public class LessBean {
    public static class DataBean {
    }
}
