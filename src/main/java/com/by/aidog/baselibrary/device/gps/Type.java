/*
 * Fixed set of three categories that RowData.getType returns.
 */
package com.by.aidog.baselibrary.device.gps;

public enum Type {
    TITLE,
    CITY,
    HOT;
}
