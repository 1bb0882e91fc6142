/*
 * Contract for adapters with header and footer rows and position mapping.
 */
package com.by.aidog.baselibrary.adapter.listener;

public interface CompatAdapter {
    boolean isInnerPosition(int position);

    int getHeaderCount();

    int getFooterCount();

    int cleanPosition(int position);

    boolean isOverlayViewType(int type);
}
