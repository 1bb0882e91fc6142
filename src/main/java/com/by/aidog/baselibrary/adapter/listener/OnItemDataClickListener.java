/*
 * Item click callback given only the clicked view and its position.
 */
package com.by.aidog.baselibrary.adapter.listener;

import android.view.View;

public interface OnItemDataClickListener {
    //条目监听
    void onItemClick(View view, int position);
}
