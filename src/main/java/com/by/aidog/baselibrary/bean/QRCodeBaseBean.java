/*
 * Serializable base for QR-code payloads, holding the type string subclasses inherit.
 */
package com.by.aidog.baselibrary.bean;

import java.io.Serializable;

public class QRCodeBaseBean implements Serializable {
    private String qRType;// 二维码类型
    public String getqRType() {
        return qRType;
    }

    public void setqRType(String qRType) {
        this.qRType = qRType;
    }
}
