/*
 * Serializable holder of one string, imgUrl, readable through its getter only.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;

public class ConsultativeImg implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
