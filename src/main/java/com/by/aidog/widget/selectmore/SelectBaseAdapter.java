/*
 * Base for the select lists: after the parent binds a row, it gives the row fresh layout params,
 * so its width is itemWidth() and its height wraps content, and a changed width takes effect on
 * the next bind.
 */
package com.by.aidog.widget.selectmore;

import android.view.ViewGroup;

import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;

public abstract class SelectBaseAdapter<T, VH extends DefaultViewHolder<T>> extends DogBaseRecyclerAdapter<T, VH> {
    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
    }

    public abstract int itemWidth();
}
