/*
 * Contract for a row that reports a Type category and a content string.
 */
package com.by.aidog.baselibrary.device.gps;

public interface RowData {

    Type getType();

    String getContent();

}
