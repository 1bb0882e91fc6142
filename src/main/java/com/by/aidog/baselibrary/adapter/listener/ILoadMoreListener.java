/*
 * Paging callbacks: loadMore gets a response listener and a size, and onLoadMoreSuccess takes the
 * result with the load-more view.
 */
package com.by.aidog.baselibrary.adapter.listener;

import com.by.aidog.baselibrary.adapter.LoadMore;
import com.lanvidor.library.retrofit.OnResponseListener;

public interface ILoadMoreListener<T> {
    void loadMore(OnResponseListener<T> onResponseListener, int size);

    void onLoadMoreSuccess(T resultBean, LoadMore mLoadMoreView, int size);
}
