/*
 * Binds one item as the text of a row whose root view is a TextView, using the item's toString().
 * It switches that text between a fixed grey and the theme's primary colour.
 */
package com.by.aidog.widget.selectmore;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;

class DefaultViewHolder<T> extends DogBaseViewHolder<T> {
    DefaultViewHolder(ViewGroup parent) {
        // Starts in the unselected colour, the same value that setSelectState(false) applies.
        super(parent, R.layout.view_holder_select_popup_more);
        ((TextView) itemView).setTextColor(Color.parseColor("#4d4d4d"));
    }

    @Override
    public void setMessage(T data, int position) throws Exception {
        ((TextView) itemView).setText(data.toString());
    }

    public void setSelectState(boolean isSelect) {
        if (isSelect) {
            ((TextView) itemView).setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            ((TextView) itemView).setTextColor(Color.parseColor("#4d4d4d"));
        }
    }
}
