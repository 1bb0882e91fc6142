/*
 * Base ViewHolder that either wraps a given view or inflates a layout for the parent without
 * attaching it, and receives its item through setMessage.
 */
package com.lanvidor.library.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 简单holder
 */
public abstract class DataViewHolder<D> extends RecyclerView.ViewHolder {

    public DataViewHolder(View itemView) {
        super(itemView);
    }

    public DataViewHolder(ViewGroup viewGroup, int layoutId) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
    }

    public abstract void setMessage(D data);
}
