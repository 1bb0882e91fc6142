/*
 * Describes one list row by an image URL, text content and its Type.
 */
package com.by.aidog.baselibrary.widget.recycler;

/**
 * 行数据
 */

public interface RowData {

    String imageUrl();

    String getContent();

    Type getType();
}
