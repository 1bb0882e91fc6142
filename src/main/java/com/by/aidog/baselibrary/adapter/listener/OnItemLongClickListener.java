/*
 * Long-press callback for list items, given view and position, returning a boolean.
 */
package com.by.aidog.baselibrary.adapter.listener;

import android.view.View;

public interface OnItemLongClickListener {
    //条目长按监听
    boolean onItemLongClick(View view, int position);
}
