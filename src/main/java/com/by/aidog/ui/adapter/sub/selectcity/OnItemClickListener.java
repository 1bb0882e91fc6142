/*
 * Callback that receives the row object a user picked from a list.
 */
package com.by.aidog.ui.adapter.sub.selectcity;

public interface OnItemClickListener<T> {

    void onAdapterItemClick(T bean);

}
