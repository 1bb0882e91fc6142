/*
 * Single-method item click callback that also passes the item's typed data.
 */
package com.by.aidog.baselibrary.adapter.listener;

import android.view.View;

@FunctionalInterface
public interface OnItemClickListener<T> {
    //条目监听
    void onItemClick(View view, int position, T data);
}
