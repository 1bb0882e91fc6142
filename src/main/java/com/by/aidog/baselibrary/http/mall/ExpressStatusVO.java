/*
 * Serializable, read-only set of three strings: status, time and type. time is kept as text and
 * never parsed here.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;

public class ExpressStatusVO implements Serializable {
    private String status;
    private String time;
    private String type;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
