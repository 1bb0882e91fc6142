/*
 * The three row kinds a RowData can report through getType.
 */
package com.by.aidog.baselibrary.widget.recycler;

/**
 * viewHolder type
 */
public enum Type {

    TITLE,
    KIND,
    HOT
}
