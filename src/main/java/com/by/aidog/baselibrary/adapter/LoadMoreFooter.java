/*
 * Shows a list footer that switches between loading, no-more and error views and fetches further
 * pages through an ILoadMoreListener. loadMore shows the loading view and asks the listener for
 * the value held in pageSize, handing it this footer as the OnResponseListener so the result comes
 * back to onResponse or onError. Empty or page-less results show the no-more view, and errors show
 * the error view, whose click retries. Any other result is passed back to the listener half a
 * second later, and then pageSize advances.
 */
package com.by.aidog.baselibrary.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;

public class LoadMoreFooter<M> extends PageItem implements OnResponseListener<M>, LoadMore {
    /**
     * Left without initializers: onViewCreate fills these during the super constructor, before
     * this class's initializers run, so an explicit null initializer would wipe them afterwards.
     */
    private View mErrorMoreView;
    private RelativeLayout mLoadMoreView;
    private View mNoMoreView;
    /**
     * Handed to the listener with each request and each success; starts at 2, rises by one after
     * each delivered result, and setPageSize resets it.
     */
    private int pageSize=2;
    private ILoadMoreListener<M> loadMoreListener;

    public LoadMoreFooter(ILoadMoreListener<M> loadMoreListener) {
        super(DogUtil.inflate(R.layout.footer_load_more));
        // Assigned only after super returns, so it is still null while onViewCreate runs.
        this.loadMoreListener=loadMoreListener;
    }

    @Override
    public void onViewCreate(View itemview) {
        mLoadMoreView = findViewById(R.id.rl_more_loading);
        mErrorMoreView = findViewById(R.id.view_more_error);
        mNoMoreView = findViewById(R.id.rl_no_more);
        // A tap retries with the same pageSize, because pageSize only advances after a successful
        // delivery.
        mErrorMoreView.setOnClickListener(view -> {
            setState(1);
            loadMore();
        });
    }

    @Override
    public void onError(DogException exception) {
        setState(3);
    }
    @Override
    public void onResponse(M bean) throws Exception {
        // Each of these counts as the end of data: an empty string, null, an empty toString, a
        // DogResp with no data, or a DogResp whose Page has null or zero records.
        if (bean instanceof String && TextUtils.isEmpty((String) bean)){
            setState(2);
        }else if (bean==null) {
            setState(2);
        }else if (TextUtils.isEmpty(bean.toString())){
            setState(2);
        }else{
            if (bean instanceof DogResp) {
                DogResp resp = (DogResp) bean;
                if (resp.getData() == null) {
                    setState(2);
                }else  if (resp.getData() instanceof Page) {
                   if (((Page) resp.getData()).getRecords()==null||((Page) resp.getData()).getRecords().size()==0){
                       setState(2);
                   }else{
                       // The delivery waits 500 ms on the view's message queue, and the listener
                       // gets the value before the increment: with pageSize 2 it receives 2, then
                       // the counter becomes 3.
                       mLoadMoreView.postDelayed(() -> {
                           if (loadMoreListener != null) {
                               loadMoreListener.onLoadMoreSuccess(bean, LoadMoreFooter.this, pageSize);
                           }
                           pageSize++;
                       }, 500);
                   }
                } else {
                    mLoadMoreView.postDelayed(() -> {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMoreSuccess(bean, LoadMoreFooter.this, pageSize);
                        }
                        pageSize++;
                    }, 500);
                }
            } else {
                mLoadMoreView.postDelayed(() -> {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMoreSuccess(bean, LoadMoreFooter.this, pageSize);
                    }
                    pageSize++;
                }, 500);
            }
        }
    }

    void loadMore() {
        // Uses the current pageSize, which only a delivered onResponse result advances.
        setState(1);
        if (loadMoreListener != null) {
            loadMoreListener.loadMore(this, pageSize);
        }
    }

    // 1 = loading, 2 = no more data, 3 = error, anything else hides all footer views
    @Override
    public void setState(int state) {
        mLoadMoreView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        mErrorMoreView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        mNoMoreView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
