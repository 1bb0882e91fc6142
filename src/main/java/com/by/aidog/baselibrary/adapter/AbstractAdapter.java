/*
 * Base RecyclerView adapter that only adds a helper for attaching itself to a RecyclerView;
 * subclasses supply all item logic.
 */
package com.by.aidog.baselibrary.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 抽象的适配器，实现一些常用代码
 *
 * @param <VH> ViewHolder继承于 {@link RecyclerView.ViewHolder}
 */
public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }
}
