/*
 * Holds one string, imgUrl, read-only and null until assigned.
 */
package com.by.aidog.baselibrary.http.mall;

public class EvaluateImg {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
