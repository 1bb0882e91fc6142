/*
 * Adapter whose binding hands each list item and its position to the holder's setMessage.
 */
package com.by.aidog.baselibrary.adapter;

import androidx.annotation.NonNull;

/**
 * 基础的自适配类
 *
 * @param <T>  适配器中数据类型
 * @param <VH> 实现 {@link BaseViewHolder#setMessage(Object, int)}
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends AbstractDataAdapter<T, VH> {


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Exceptions from setMessage are printed and swallowed, so one failing row does not crash
        // binding.
        try {
            holder.setMessage(recyclerList.get(position), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
