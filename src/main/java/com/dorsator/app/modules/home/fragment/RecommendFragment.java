/*
 * Shows a two-column staggered feed of recommended community posts, headed by a daily sign-in
 * card. Once the view exists, it sets up the list and requests page pageIndex through
 * DataResource, and the response replaces the adapter's data, with the motto info placed at
 * position 0. Further pages arrive through the ILoadMoreListener callbacks and are appended.
 * DataResource keeps the totals from the first page and sends them back with every request.
 * EventBus subscribers remove deleted posts and update the like state and count of visible items.
 */
package com.dorsator.app.modules.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.MessageRecommendVO;
import com.by.aidog.baselibrary.http.webbean.RecommendMessageVO;
import com.by.aidog.baselibrary.widget.comment.factory.CircleCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.TopicCommentFactory;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.ui.fragment.sub.circle.CircleDeleteEventBean;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.event.AgreeEvent;
import com.dorsator.app.modules.home.holder.CommuntityMessageViewHolder;
import com.dorsator.app.modules.home.holder.DaySignViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐
 */

public class RecommendFragment extends DogBaseFragment implements ILoadMoreListener<DogResp<MessageRecommendVO>> {
    protected DogRefreshLayout refresh;
    protected RecyclerView recyclerView;


    /**
     * Page sent by loadMessageList; this class never changes it, so refreshes request page 1 and
     * later pages use the pageIndex passed to loadMore.
     */
    protected int pageIndex = 1;

    /**
     * Must live as long as the fragment, because it carries the paging totals from one request to
     * the next.
     */
    protected DataResource dataResource;
    protected RecyclerAdapter messageAdapter;//动态
    protected Handler goneAdvHandler;
    protected Runnable goneFloatingAdv;

    public static RecommendFragment newInitialize() {
        return new RecommendFragment();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.v2_fragment_home_recommend, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInViewPager(true);
        dataResource = new DataResource();
        goneAdvHandler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        setRefreshLayout(refresh);

        initRecycler();
        loadData();
    }

    @Override
    public void initData() throws Exception {
        super.initData();
    }

    protected void initRecycler() {
        // Two columns; GAP_HANDLING_NONE stops the layout manager from shifting items between
        // spans to close gaps when scrolling stops, so cards keep their column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusableInTouchMode(false);
        /**
         * 设置item之间的间距
         * 实现ItemDecoration 对item 间距进行修改
         */
        int spit = DogUtil.dip2px(context, 7);
        int marginL = DogUtil.dip2px(context, 16);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The side is chosen by span index, not adapter position, because a staggered grid
                // puts each item in whichever column is shorter. Example with spit 14px and
                // marginL 32px: a left item gets left 32, right 7 and bottom 14, and a right item
                // gets left 7 and right 32, so the two inner halves add up to the full gap.
                int position =((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
                int chid = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {//左边
                    outRect.left = marginL;
                    outRect.right = spit / 2;
                } else {//右边
                    outRect.right = marginL;
                    outRect.left = spit / 2;
                }
                outRect.bottom = spit;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                goneAdvHandler.removeCallbacks(goneFloatingAdv);
                goneAdvHandler.post(goneFloatingAdv);
            }
        });

        // The adapter starts with no data, and the first loadMessageList response fills it;
        // passing this makes the fragment the source of later pages through loadMore and
        // onLoadMoreSuccess.
        messageAdapter = new RecommendMessageAdapter(null, this);
        messageAdapter.setEmpty(new EmptyViewPage("什么也没有哦~", R.mipmap.empty_defult));
        messageAdapter.clearHeader();
        recyclerView.setAdapter(messageAdapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        loadMessageList();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Only a load-more adapter has paging state, and that state is reset through restPageSize
        // before the list is reloaded.
        if (messageAdapter instanceof LoadMoreRecyclerAdapter)
            ((LoadMoreRecyclerAdapter) messageAdapter).restPageSize();
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 首项为每日签到，其后为动态列表
    protected void loadMessageList() {
        // Motto info goes in at index 0 because RecommendMessageAdapter draws position 0 with
        // DaySignViewHolder; for example, 10 messages give an 11-item list.
        dataResource.loadMessageList(pageIndex).setRetrofitShowMessage(this).
                addOnRetrofitResponseListener((DogResp<MessageRecommendVO> response) -> {
                    MessageRecommendVO recommendVO = response.getData();
                    List<RecommendMessageVO> list2 = recommendVO.getMessageList();
                    List<Object> list = new ArrayList<>();
                    list.add(recommendVO.getMottoInfo());
                    list.addAll(list2);
                    if (messageAdapter != null)
                        messageAdapter.setData(list, true);
                }).start();

    }


    /**
     * Scans every item and matches posts by message id; items that are not posts, such as the
     * sign-in card, are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMessage(CircleDeleteEventBean event) {
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            Object obj = messageAdapter.getData().get(i);
            if (obj instanceof RecommendMessageVO) {
                if (event.getMessageId() == ((RecommendMessageVO) obj).getMessageId()) {
                    try {
                        messageAdapter.notifyItemRemoved(i);
                        messageAdapter.notifyItemRangeChanged(i, messageAdapter.getData().size());
                        messageAdapter.getData().remove(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Three like events from different screens are reduced to a message id and a liked flag, and
     * all three are handled by the int/boolean overload below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgree(AgreeEvent event) {
        updateAgree(event.getmData(), event.isAgree());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgree(CircleCommentFactory.CircleAgreeEventBean event) {
        updateAgree(event.messageId, event.agree);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgree(TopicCommentFactory.TopicAgreeEventBean event) {
        updateAgree(event.getMessageId(), event.isAgree());
    }

    /**
     * Only on-screen items are searched: each span reports its own first and last visible
     * position, and the smallest first and largest last bound the scan. Example: firsts {2, 3} and
     * lasts {8, 9} scan positions 2 to 9. For the first matching post, liking raises the count by
     * one, or sets it to "1" if it was null; unliking lowers it by one, or sets "0" if null. Only
     * that one item is redrawn.
     */
    public void updateAgree(int messageId, boolean b) {
        if (recyclerView.getLayoutManager() == null) return;
        // The two-element arrays match the two spans set in initRecycler.
        int[] firstVisible = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(new int[2]);
        int[] lastVisible = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(new int[2]);
        int first = Math.min(firstVisible[0], firstVisible[1]);
        int last = Math.max(lastVisible[0], lastVisible[1]);
        if (first > last) return;
        for (int i = first; i <= last; i++) {
            if (messageAdapter.getData(i) instanceof RecommendMessageVO) {
                RecommendMessageVO recommendMessageVO = (RecommendMessageVO) messageAdapter.getData(i);
                if (messageId == recommendMessageVO.getMessageId()) {
                    recommendMessageVO.setAgreeStatus(b ? "1" : "0");
                    String num = "1";
                    if (b)
                        num = recommendMessageVO.getMessageAgreeNum() == null ? "1" : String.valueOf(Integer.parseInt(recommendMessageVO.getMessageAgreeNum()) + 1);
                    else
                        num = recommendMessageVO.getMessageAgreeNum() == null ? "0" : String.valueOf(Integer.parseInt(recommendMessageVO.getMessageAgreeNum()) - 1);
                    recommendMessageVO.setMessageAgreeNum(num);
                    // Data index i is offset by getHeaderCount to get the RecyclerView position to
                    // redraw.
                    messageAdapter.notifyItemChanged(i + messageAdapter.getHeaderCount());
                    break;
                }
            }
        }
    }

    public class DataResource {
        /**
         * Both totals start at 0 and are sent with every request, including a later page-1
         * request, which sends the previous values and then replaces them.
         */
        int messageTotal = 0, reportTotal = 0;

        public Observable<DogResp<MessageRecommendVO>> loadMessageList(final int pageIndex) {
            return DogUtil.httpUser().messageSelectMessageRecommendList(DogUtil.sharedAccount().getUserId(), pageIndex, messageTotal, reportTotal, "0")
                    .addOnRetrofitResponseListener((resp) -> {
                        MessageRecommendVO recommendVO = resp.getData();
                        // Only a first-page response updates the totals, so requests for later
                        // pages keep the values the server gave with page 1.
                        if (pageIndex == 1) {
                            messageTotal = recommendVO.getMessageTotal();
                            reportTotal = recommendVO.getReportTotal();
                        }
                    });
        }
    }

    @Override
    public void loadMore(OnResponseListener<DogResp<MessageRecommendVO>> listener, int pageIndex) {
        // Sends the same request used for the first page; subject(listener) passes the response to
        // the listener supplied by the load-more adapter.
        dataResource.loadMessageList(pageIndex).setRetrofitShowMessage(this).subject(listener);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<MessageRecommendVO> response, LoadMore loadMore, int pageIndex) {
        // Appends only the message list, so the motto info appears once, at the top.
        if (messageAdapter != null)
            messageAdapter.addData(response.getData().getMessageList(), pageIndex);
    }


    static class RecommendMessageAdapter extends LoadMoreRecyclerAdapter<Object, DogResp<MessageRecommendVO>> {

        /**
         * 每日签到
         */
        private final int DAYIL = 0x10;

        RecommendMessageAdapter(List<Object> data, ILoadMoreListener<DogResp<MessageRecommendVO>> listener) {
            super(data, listener);
        }

        @Override
        public int getAbsItemViewType(int position) {
            // Position 0 gets the sign-in type without checking the item's class, so the data list
            // must start with the motto info, as loadMessageList arranges.
            if (position == 0) return DAYIL;
            return super.getAbsItemViewType(position);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            //返回ViewHolder 布局文件
            switch (viewType) {
                case DAYIL:
                    return new DaySignViewHolder(parent);

            }
            // Every other view type, including any the base class returns, uses the message card
            // holder.
            return new CommuntityMessageViewHolder(parent);
        }
    }
}
