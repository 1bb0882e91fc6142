/*
 * Serializable, read-only holder of four strings and a list of ExpressStatusVO entries. The entry
 * type is also Serializable, so Java serialization can reach the nested items.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.util.List;

public class ExpressInfoVO implements Serializable {
    private String expName;
    private String number;
    private String expPhone;
    private String deliveryAddress;
    /**
     * getList returns this list itself, not a copy, and it may be null.
     */
    private List<ExpressStatusVO> list;

    public String getExpName() {
        return expName;
    }

    public String getNumber() {
        return number;
    }

    public String getExpPhone() {
        return expPhone;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public List<ExpressStatusVO> getList() {
        return list;
    }
}
