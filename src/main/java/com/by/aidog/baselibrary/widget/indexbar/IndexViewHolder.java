/*
 * View holder that copies an item's index flag and key in setMessage, so the inherited
 * getIndexChar works on the last bound item.
 */
package com.by.aidog.baselibrary.widget.indexbar;

import android.view.ViewGroup;

import com.by.aidog.baselibrary.adapter.AbstractViewHolder;

public abstract class IndexViewHolder<T extends IndexObject> extends AbstractViewHolder implements IndexProperty {

    private boolean isIndex = false;
    private String indexProperty = null;

    public IndexViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    /**
     * Until this is first called, getIndexProperty returns null and isIndex returns false.
     */
    public void setMessage(T message) {
        isIndex = message.isIndex();
        indexProperty = message.getIndexProperty();
    }

    @Override
    public boolean isIndex() {
        return isIndex;
    }

    @Override
    public String getIndexProperty() {
        return indexProperty;
    }
}
