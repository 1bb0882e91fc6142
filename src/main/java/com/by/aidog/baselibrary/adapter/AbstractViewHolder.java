/*
 * Base view holder with a constructor that inflates a row layout for the given parent.
 */
package com.by.aidog.baselibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 抽象的ViewHolder
 */

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 在子类中通过layId加载布局文件
     *
     * @param parent 父控件
     * @param layId  布局文件id
     */
    public AbstractViewHolder(ViewGroup parent, int layId) {
        // Inflating against the parent with attachToRoot false applies its layout params while
        // leaving RecyclerView to add the view.
        this(LayoutInflater.from(parent.getContext()).inflate(layId, parent, false));
    }


}
