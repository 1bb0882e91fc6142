/*
 * Wraps one page view for a pager-like container. The view is inflated at once from a parent and
 * layout, passed in directly, or inflated later on the first onCreateView call from the stored
 * layout id. onViewCreate runs once, when the view first exists, as a subclass hook.
 */
package com.lanvidor.library.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * viewpager的实体
 */

public class PageItem {

    private int layoutRes;

    public View itemView;

    public PageItem(@NonNull ViewGroup parent, @LayoutRes int viewRes) {
        this(inflate(viewRes, parent, false));
    }

    public PageItem(@NonNull View view) {
        this.itemView = view;
        onViewCreate(view);
    }

    /**
     * Leaves itemView null, so findViewById must not be called before onCreateView.
     */
    public PageItem(@LayoutRes int viewRes) {
        this.layoutRes = viewRes;
    }


    public final View onCreateView(@NonNull ViewGroup parent) {
        // Caches the view, so later calls return the same instance and onViewCreate runs only
        // once.
        if (null == itemView) {
            itemView = inflate(layoutRes, parent, false);
            onViewCreate(itemView);
        }
        return itemView;
    }

    public void onViewCreate(@NonNull View view) {

    }

    public <T extends View> T findViewById(int viewId) {
        return itemView.findViewById(viewId);
    }

    protected static View inflate(@LayoutRes int viewRes, @NonNull ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(viewRes, parent, attachToRoot);
    }

}
