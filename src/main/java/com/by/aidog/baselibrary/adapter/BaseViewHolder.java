package com.by.aidog.baselibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 基本的ViewHolder
 */

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Set only by the inflating constructor. It stays null when the View constructor is used.
     */
    public Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }


    public BaseViewHolder(ViewGroup parent, int layId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layId, parent, false));
        context = parent.getContext();

    }

    /**
     * 实现此方法来关联数据与界面控件
     *
     * @param t        构造时使用的数据类型t
     * @param position 该位置的下标
     * @throws Exception 因上下文关系，异常类型不确定
     */
    public abstract void setMessage(T t, int position) throws Exception;


    /**
     * 显示界面时报的异常无法抛出，默认用 {@link #getAdapterPosition()}代替position来调用{@link #setMessage(T, int)}
     * 尽量减少使用此方法,需要position信息的用 {@link #setMessage(T, int)}
     *
     * @param t 构造时使用的数据类型t
     * @throws Exception 因上下文关系，异常类型不确定
     */
    public void setMessage(T t) throws Exception {
        // getAdapterPosition is -1 while an update is pending, so setMessage may receive -1.
        setMessage(t, getAdapterPosition());
    }
}
