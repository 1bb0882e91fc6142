/*
 * Base row holder whose setMessage fills the row from one item and may throw; the second
 * constructor inflates the layout with the parent's context without attaching it.
 */
package com.by.aidog.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 所有需要数据列表的RecyclerView的ViewHolder都从此继承
 */
@Deprecated
public abstract class DogBaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected DogBaseViewHolder(final View itemView) {
        super(itemView);
    }


    protected DogBaseViewHolder(final ViewGroup parent, final int layoutID) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false));
    }


    public abstract void setMessage(final T t, int position) throws Exception;
}
