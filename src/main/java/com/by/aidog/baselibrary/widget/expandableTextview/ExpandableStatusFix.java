/*
 * Contract for reading and setting an expand/contract status.
 */
package com.by.aidog.baselibrary.widget.expandableTextview;

public interface ExpandableStatusFix {
    StatusType getStatus();

    void setStatus(StatusType statusType);
}
