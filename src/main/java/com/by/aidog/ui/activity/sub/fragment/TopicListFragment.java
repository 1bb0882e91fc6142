/*
 * Shows the posts for one label in a two-column staggered grid, built on RecommendFragment.
 * getInstance stores the label id and order type as arguments, and onViewCreated copies them into
 * fields before the base class runs. initRecycler sets up the grid, its spacing and a scroll hook.
 * loadMessageList fetches the first page and installs a fresh adapter. The adapter then fetches
 * later pages through loadMoreListener, which appends each page it gets.
 */
package com.by.aidog.ui.activity.sub.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.RecommendMessageVO;
import com.by.aidog.modules.government.comment.C;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.dorsator.app.modules.home.fragment.RecommendFragment;
import com.dorsator.app.modules.home.holder.MessageViewHolder;

import java.util.List;

public class TopicListFragment extends RecommendFragment {

    private StaggeredGridLayoutManager layoutManager;

    private int lableId;
    private String orderType;

    /**
     * Type "1" selects one title and any other value, including null, selects the second, which
     * keeps its leading spaces; the type is also passed to the server as the order type.
     */
    public static TopicListFragment getInstance(int lableId,String type) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",lableId);
        bundle.putString(C.IKey.TYPE,type);
        fragment.setArguments(bundle);
        fragment.setTitle("1".equals(type)?"热门":"  最新");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Reading the arguments before calling super makes lableId and orderType valid before any
        // base-class code that may issue requests with them.
        this.initArg();
        super.onViewCreated(view, savedInstanceState);
    }

    private void initArg() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            lableId = arguments.getInt("id");
            orderType = arguments.getString(C.IKey.TYPE);
        }
    }

    @Override
    protected void initRecycler() {

        // Pull-to-refresh is turned off, so new data only arrives through the first load and
        // load-more.
        refresh.setEnableRefresh(false);

        layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout never moves items to close column gaps by itself, so
        // the scroll listener below forces span reassignment.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusableInTouchMode(false);

        // Example: at a density of 2, spit is 14px and padding is 30px, so the outer edges get
        // 30px, each inner side gets 7px (14px between the columns), and every item gets 14px
        // below it. An odd spit, such as 21, gives 10 per side because of integer division.
        int spit = DensityUtil.dip2px(context, 7.0F);
        int padding = DensityUtil.dip2px(context, 15.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildAdapterPosition(view);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                final int spanIndex = layoutParams.getSpanIndex();
                outRect.bottom = spit;
                // 双数左边
                if (spanIndex % 2 == 0) {
                    outRect.left = padding;
                    outRect.right = spit / 2;
                } else {
                    outRect.right = padding;
                    outRect.left = spit / 2;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Removing before posting keeps at most one pending goneFloatingAdv run, however
                // many state changes fire.
                goneAdvHandler.removeCallbacks(goneFloatingAdv);
                goneAdvHandler.post(goneFloatingAdv);
                layoutManager.invalidateSpanAssignments();
            }
        });
    }

    @Override
    protected void loadMessageList() {

        DogUtil.httpUser().getMessageAndReportBylabel(DogUtil.sharedAccount().getUserId(),lableId,orderType,pageIndex)
                .start(data->{
                    // Each call builds a new adapter from the returned records and replaces the
                    // old one, so earlier pages are dropped.
                    messageAdapter = new TopicListMessageAdapter(data.getData().getRecords(),loadMoreListener);
                    messageAdapter.setEmpty(new EmptyViewPage("什么也没有哦~",R.mipmap.empty_defult));
                    recyclerView.setAdapter(messageAdapter);
                });
    }

    ILoadMoreListener<DogResp<Page<RecommendMessageVO>>> loadMoreListener = new ILoadMoreListener<DogResp<Page<RecommendMessageVO>>>() {
        @Override
        public void loadMore(OnResponseListener<DogResp<Page<RecommendMessageVO>>> load, int targetPage) {
            // The targetPage chosen by the adapter is sent as the page index, and the response
            // goes to load instead of a local callback.
            DogUtil.httpUser().getMessageAndReportBylabel(DogUtil.sharedAccount().getUserId(),lableId,orderType,targetPage).subject(load);
        }

        @Override
        public void onLoadMoreSuccess(DogResp<Page<RecommendMessageVO>> data, LoadMore loadMore, int page) {
            // The page number is passed along with the records so the adapter can place them for
            // that page.
            messageAdapter.addData(data.getData().getRecords(),page);
        }
    };

    static class TopicListMessageAdapter extends LoadMoreRecyclerAdapter<RecommendMessageVO, DogResp<Page<RecommendMessageVO>>> {

        TopicListMessageAdapter(List<RecommendMessageVO> list, ILoadMoreListener<DogResp<Page<RecommendMessageVO>>> load) {
            super(list, load);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageViewHolder(parent);
        }
    }

}
