/*
 * Shows the current user's product reviews in a paged list with pull-to-refresh and load-more.
 * pageIndex is the state shared by onRefresh, onRefreshLoadMore and getData. initData loads page
 * 1, refresh resets to page 1, and load-more advances by one. Each response is handed to the
 * adapter together with its page number, and an empty-state view appears when the adapter holds no
 * rows.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.EvaluateVO;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.mall.MyCommentAdapter;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class MyCommentActivity extends DogBaseActivity {

    private DogToolbar mToolbar;
    private DefaultView mDefaultView;
    private RecyclerView mRlvComment;
    private DogRefreshLayout mRefresh;

    //props
    private int pageIndex = 1;

    //component
    private MyCommentAdapter myCommentAdapter;

    public static void skip(Context context) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar = (DogToolbar) findViewById(R.id.toolbar);
        mDefaultView = (DefaultView) findViewById(R.id.defaultView);
        mRlvComment = (RecyclerView) findViewById(R.id.rlv_comment);
        mRefresh = (DogRefreshLayout) findViewById(R.id.refresh);

        setSupportActionBar(mToolbar);
        setRefreshLayout(mRefresh);

        // Starts with no data and is attached to the list here. Rows arrive only through addData
        // in getData.
        myCommentAdapter = new MyCommentAdapter(null);
        myCommentAdapter.setRecyclerView(mRlvComment);

    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Advanced before the request; a failed load-more steps it back.
        ++pageIndex;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh restarts at page 1, the same page the first load in initData uses.
        pageIndex = 1;
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    /**
     * Requests the page in pageIndex for the signed-in user. Example: at page 2, a load-more sets
     * 3; if that call fails, the error listener returns it to 2, so the next load-more asks for 3
     * again. Page 1 is never stepped below 1.
     */
    public void getData(){
        DogUtil.httpMall()
                .evaluateGetMyEvaluate(DogUtil.sharedAccount().getUserId(), pageIndex)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    if (pageIndex > 1) pageIndex--;
                })
                .start(response -> {
                    finishRefresh();
                    Page<EvaluateVO> page = response.getData();
                    // A response without a page leaves the list and the empty view unchanged.
                    if (page != null){
                        myCommentAdapter.addData(page.getRecords(), pageIndex);
                        // The empty view shows only when the adapter's total row count is zero,
                        // not when just one page comes back empty.
                        mDefaultView.setVisibility(myCommentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
