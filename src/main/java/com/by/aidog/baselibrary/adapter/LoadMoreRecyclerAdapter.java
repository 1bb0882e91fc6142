/*
 * Adds load-more paging to a RecyclerAdapter: when a listener is given, it attaches a
 * LoadMoreFooter and starts a load when the item preloadPostion places from the end is bound.
 */
package com.by.aidog.baselibrary.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;

import java.util.List;

public abstract class LoadMoreRecyclerAdapter<T,M> extends RecyclerAdapter<T> {
    private LoadMoreFooter<M> loadMore;
    /**
     * With 10 items and the default of 1, binding position 9 starts a load.
     */
    private int preloadPostion=1;
    public LoadMoreRecyclerAdapter(List<T> datas, ILoadMoreListener<M> listener) {
        super(datas);
        if (listener != null) {
            loadMore = new LoadMoreFooter<>(listener);
            setFooterLoadMore(loadMore);
        }
    }

    public int getPreloadPostion() {
        return preloadPostion;
    }

    public void setPreloadPostion(int preloadPostion) {
        this.preloadPostion = preloadPostion;
    }

    @Override
    public boolean onAbsBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (datas!=null && loadMore!=null)
            if (position==datas.size()-preloadPostion){
                loadMore.loadMore();
            }
        return super.onAbsBindViewHolder(holder, position);
    }

    @Override
    public void setData(List<T> childs) {
        super.setData(childs);
        if (loadMore != null) {
            // State 0 hides all footer views after the list is replaced.
            loadMore.setState(0);
        }
    }
    public void loadMore(){
        // Runs onViewCreate again to look the footer views up before loading; needs a listener
        // from the constructor, since loadMore is null otherwise.
        loadMore.onViewCreate(loadMore.itemView);
        loadMore.loadMore();
    }
    public void restPageSize(){
        // Puts the counter back to its starting value of 2.
        loadMore.setPageSize(2);
    }
}
