/*
 * Shows one user's messages as a paged pull-to-refresh list, for the user id passed to
 * newInitialize. The views are bound in initView, and onViewCreated attaches the adapter to the
 * list. initData, onRefresh and onRefreshLoadMore all go through loadData. Refresh resets
 * pageIndex to 1 and load-more increments it, so pageIndex is the only paging state. Each
 * response's records go to the adapter together with the page number they were requested for. A
 * MessageDeleteEventBean delivered on the main thread removes the matching row.
 */
package com.dorsator.app.modules.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.UserIndexVO;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.home.holder.CircleViewHolderV2;
import com.dorsator.app.modules.home.holder.MessageDeleteEventBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalMainFragment extends DogBaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    Unbinder unbinder;
    private DataResource dataResource = new DataResource();
    private int pageIndex = 1;
    private UserIndexVO userIndexVO;
    private int userId;

    private Adapter adapter;

    public PersonalMainFragment() {}

    /**
     * newInitialize is the only code shown that stores "userId" in the arguments, so a fragment
     * built any other way has no arguments and fails in onCreate.
     */
    public static PersonalMainFragment newInitialize(int userId) {
        PersonalMainFragment  personalMainFragment = new PersonalMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        personalMainFragment.setArguments(bundle);
        personalMainFragment.setTitle("日记");
        return personalMainFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setInViewPager(true);
        // getArguments() is null unless the fragment came from newInitialize, and the unboxed read
        // then throws.
        userId = getArguments().getInt("userId");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  rootView = inflater.inflate(R.layout.comment_refresh_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshLayout(refresh);
        // The adapter starts with no list. Records only arrive through clearList in loadData's
        // callback, and until then the EmptyViewPage is what shows.
        adapter = new Adapter(null);
        adapter.setRecyclerView(rvList);
        adapter.setEmpty(new EmptyViewPage());
    }

    @Override
    public void initData() throws Exception {
        super.initData();
        loadData();
    }
    private void loadData() {
        // The page is copied before the call so the adapter receives the page that was sent. If a
        // load-more moves pageIndex from 2 to 3 before page 2 answers, page 2's records still
        // arrive as page 2.
        final int requestedPage = pageIndex;
        dataResource.getMessage(requestedPage, userId)
                .setRetrofitShowMessage(this)  // 加载时文案设置
                .start(messagePage -> {
                    List<MessageFileInfo> messages = messagePage.getData().getRecords();
                    adapter.clearList(messages, requestedPage);
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDeleteEventBean(MessageDeleteEventBean eventBean) {
        // The event's adapter position goes through cleanPosition to get the index into the data
        // list. The notify calls below use the raw position.
        adapter.getData().remove(adapter.cleanPosition(eventBean.getAdapterPosition()));
        adapter.notifyItemRemoved(eventBean.getAdapterPosition());
        // Rebinding from the removed position to the end keeps the positions held by the rows
        // after it current.
        adapter.notifyItemRangeChanged(eventBean.getAdapterPosition(), adapter.getData().size());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // From page 1 this requests page 2. Nothing shown moves pageIndex back if that request
        // fails.
        pageIndex++;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvList and refresh. Code after this point must not touch them until the next
        // initView binds again.
        unbinder.unbind();
    }

    /*
    * 动态数据获取
    */
    public class DataResource {
        /**
         * The request sends the page, the logged-in account's id and the viewed user's id. The
         * pageIndex parameter shadows the fragment field of the same name.
         */
        public Observable<DogResp<Page<MessageFileInfo>>> getMessage(int pageIndex, int userId) {
            return DogUtil.httpUser().circleMineMessage(pageIndex, DogUtil.sharedAccount().getUserId(), userId);
        }
    }

    /*
    *
    *   动态列表
    */
    private class Adapter extends RecyclerAdapter<MessageFileInfo> {

        public Adapter(List<MessageFileInfo> dataList) {
            super(dataList);
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(RecyclerSpitLine.createDec());
            recyclerView.setAdapter(this);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder((RecyclerViewHolder)holder, position, payloads);
            if (holder instanceof CircleViewHolderV2) {
                CircleViewHolderV2 viewHolder = (CircleViewHolderV2) holder;
                viewHolder.userRowView.hideAttention();
                // The red count is shown only when the viewed profile belongs to the logged-in
                // account. Attention is hidden on every row either way.
                if (DogUtil.sharedAccount().getUserId() == userId) {
                    viewHolder.setRedNumIsVisible(true);
                } else {
                    viewHolder.setRedNumIsVisible(false);
                }
            }
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
           CircleViewHolderV2 circleViewHolderV2 = new CircleViewHolderV2(parent);
           // The holder's own detail callback is reused as its video-detail callback, so a video
           // tap takes the same route as a detail tap.
           circleViewHolderV2.setSkipToVideoDetailCallback(circleViewHolderV2.getSkipToDetailCallback());
            return circleViewHolderV2;
        }

        /**
         * Despite its name, this only forwards to addData with the page number. How page 1 differs
         * from later pages is up to addData.
         */
        public void clearList(List<MessageFileInfo> messageList, int pageIndex) {
            addData(messageList, pageIndex);
        }
    }
}
