/*
 * Callback for a long press on a RecyclerView item, given its holder, position and view.
 */
package com.dorsator.app.modules.launch_circle.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
