/*
 * Serializable holder for one label name, which is read-only from outside.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;

public class SpuLabel implements Serializable {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }
}
