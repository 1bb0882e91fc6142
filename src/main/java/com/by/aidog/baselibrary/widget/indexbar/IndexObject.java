/*
 * List item with a data payload and a settable index-entry flag that starts false.
 */
package com.by.aidog.baselibrary.widget.indexbar;

public abstract class IndexObject<T> implements IndexProperty {
    private boolean isIndex = false;

    @Override
    public boolean isIndex() {
        return isIndex;
    }

    public void setIndex(boolean index) {
        isIndex = index;
    }

    public abstract T getData();
}
