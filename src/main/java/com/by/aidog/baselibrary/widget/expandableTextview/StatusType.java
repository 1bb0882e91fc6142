/*
 * Two display statuses: expanded or contracted.
 */
package com.by.aidog.baselibrary.widget.expandableTextview;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
