/*
 * Adds an optional whole-row click listener on top of the list binding of
 * DogBaseNoClickRecyclerAdapter.
 */
package com.by.aidog.ui.adapter.base;

import android.view.View;

import java.util.List;

/**
 * 所有支持数据列表的RecyclerView都从此继承
 * 目前已弃用此类
 * 在DogBaseNoClickRecyclerAdapter基础上增加了点击事件
 *
 */
@Deprecated
public abstract class DogBaseRecyclerAdapter<T, VH extends DogBaseViewHolder<T>> extends DogBaseNoClickRecyclerAdapter<T, VH> {

    protected OnAdapterItemOnClickListener<T> onAdapterItemOnClickListener = null;


    public DogBaseRecyclerAdapter() {
        super();
    }


    public DogBaseRecyclerAdapter(final List<T> _list) {
        super(_list);
    }


    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        super.onBindViewHolder(holder, position);
        // A row gets a click handler only if a listener is set when it is bound; rows bound
        // earlier stay without one until they are bound again.
        if (onAdapterItemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdapterItemOnClickListener != null) {
                        // The item is read at the position captured at bind time, while the
                        // reported position is the holder's current adapter position.
                        onAdapterItemOnClickListener.onItemClick(holder, _list.get(position), holder.getAdapterPosition());
                    }
                }
            });
        }
    }


    public void setOnAdapterItemOnClickListener(final OnAdapterItemOnClickListener<T> onAdapterItemOnClickListener) {
        this.onAdapterItemOnClickListener = onAdapterItemOnClickListener;
    }

    public interface OnAdapterItemOnClickListener<T> {

        void onItemClick(final DogBaseViewHolder<T> holder, final T bean, int position);
    }
}
