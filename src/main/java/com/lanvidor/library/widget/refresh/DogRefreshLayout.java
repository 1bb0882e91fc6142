/*
 * Subclasses SmartRefreshLayout only to route its two gesture callbacks to one app listener, and
 * to toggle load-more under another name.
 */
package com.lanvidor.library.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout: a SmartRefreshLayout that reports refresh and load-more to one
 * OnAppLayoutRefreshListener.
 */
public class DogRefreshLayout extends SmartRefreshLayout {

    public DogRefreshLayout(Context context) {
        super(context);
    }

    public DogRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call sets both listeners anew. The SmartRefreshLayout argument is dropped, so the
     * listener gets no handle to the layout.
     */
    public void setMaterialRefreshListener(OnAppLayoutRefreshListener listener) {
        setOnRefreshListener(refreshLayout -> listener.onRefresh());
        setOnLoadMoreListener(refreshLayout -> listener.onRefreshLoadMore());
    }

    public void setLoadMore(boolean loadMore) {
        setEnableLoadMore(loadMore);
    }
}
