/*
 * Holds one RecyclerView row and the item bound to it: setData stores the item in mData before
 * calling the bindData hook that subclasses override.
 */
package com.by.aidog.baselibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;
    public View view;
    public T mData;
    public RecyclerViewHolder(ViewGroup parent, int layoutId) {
        this(inflate(layoutId,parent,false));
        // Only this constructor sets context; the View constructor leaves it null.
        context=parent.getContext();
    }

    public RecyclerViewHolder(View view) {
         super(view);
         this.view=view;
     }
    public void bindData(T data){

    }
    public void setData(T data){
        mData=data;
        bindData(data);
    }

    public T getData() {
        return mData;
    }

    /**
     * Callers here pass false for the last flag, so the row is not attached to the parent and
     * RecyclerView can attach it itself.
     */
    protected static View inflate(int layoutId, ViewGroup parent, boolean betache){
        return LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,betache);
    }
}
