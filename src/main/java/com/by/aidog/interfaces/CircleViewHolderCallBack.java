/*
 * Lets item holders request a refresh or removal by position, or an update by user id.
 */
package com.by.aidog.interfaces;

public interface CircleViewHolderCallBack {
    void notifyItemChanged(int position);

    void itemRemoved(int position);

    void updateItemForUserId(int userId);
}
