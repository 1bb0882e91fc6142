/*
 * Paged list of dynamics (MessageFileInfo) for one keyword, read from the fragment arguments in
 * onCreate. initView inflates fragment_all_search_result_user, fills its rlv_user list with
 * CircleViewHolderV3 rows, registers an empty-search placeholder, and hands the refresh layout to
 * the base fragment. The index field tracks the page number. initData and pull-to-refresh reset it
 * to 1, and load-more adds one. Each response's message list reaches addData together with the
 * page number that was requested.
 */
package com.dorsator.app.modules.all_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.home.holder.CircleViewHolderV2;
import com.dorsator.app.modules.home.holder.CircleViewHolderV3;

import java.util.ArrayList;
import java.util.List;

public class AllSearchResultDynamicFragment extends DogBaseFragment {
    private final static String KEY = "key word";
    private String keywords;
    /**
     * Page number sent to allSearch, starting at 1.
     */
    private int index = 1;

    private RecyclerView rlvdynamic;
    private DogRefreshLayout refresh;

    private Adapter dynamicAdapter;


    public static AllSearchResultDynamicFragment newInitialize(String keywords) {
        AllSearchResultDynamicFragment newFragment = new AllSearchResultDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, keywords);
        newFragment.setArguments(bundle);
        newFragment.setTitle("动态");
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInViewPager(false);

        // A missing Bundle is only logged, leaving keywords null for later requests.
        Bundle arguments = getArguments();
        if (arguments != null) {
            keywords = arguments.getString(KEY);
        } else {
            try {
                throw new Exception("传入参数不能为空！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_all_search_result_user, container, false);

        refresh = view.findViewById(R.id.refresh);
        rlvdynamic = view.findViewById(R.id.rlv_user);

        rlvdynamic.setLayoutManager(new LinearLayoutManager(_context, RecyclerView.VERTICAL, false));
        dynamicAdapter = new Adapter(new ArrayList<>());
        dynamicAdapter.setRecyclerView(rlvdynamic);
        dynamicAdapter.setEmpty(new EmptyViewPage("抱歉，未搜索到相应结果", R.mipmap.ic_empty_search));
        setRefreshLayout(refresh);

        rlvdynamic.setAdapter(dynamicAdapter);
        return view;
    }


    @Override
    public void initData() throws Exception {
        index = 1;
        getData();
    }

    /**
     * Restarts paging at page 1, and addData receives 1 together with the fresh results.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        index = 1;
        getData();
    }

    /**
     * Example: after the first page index is 1, and a load-more makes it 2 and requests page 2.
     */
    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        index++;
        getData();
    }

    /**
     * Requests page index for the keyword. The callback ends the refresh state before passing the
     * message list and the same page number to addData.
     */
    private void getData() {
        DogUtil.httpUser().allSearch(index, "1", keywords)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    finishRefresh();
                    dynamicAdapter.addData(resp.getData().getMessageList(), index);
                });
    }

    @Override
    protected void bindComponentEvent() throws Exception {

    }

    private class Adapter extends RecyclerAdapter<MessageFileInfo> {

        public Adapter(List<MessageFileInfo> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new CircleViewHolderV3(parent);
        }

        /**
         * After the base binding, hides the attention control when the holder is a
         * CircleViewHolderV2. Any exception there is only logged, so binding of the row still
         * completes.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
            super.onBindViewHolder(holder, position, payloads);
            try {
                if (holder instanceof CircleViewHolderV2) {
                    ((CircleViewHolderV2) holder).userRowView.hideAttention();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sets a vertical layout manager, a divider decoration and this adapter in one call.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(RecyclerSpitLine.createDec());
            recyclerView.setAdapter(this);
        }

    }

}
