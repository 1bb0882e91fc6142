/*
 * Shows the signed-in user's past search keywords as wrapping chips, fetched from the mall server
 * by user id. update stores the fetched list in data and pushes it to the adapter once the adapter
 * exists. It runs when the activity is created and each time the fragment is shown again. Tapping
 * a chip hands its keyword to the callback set by the parent, and the clear button asks the server
 * to clear the history and empties the list on success.
 */
package com.by.aidog.modules.mall.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.modules.mall.search.holder.HistoryHolder;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class HistoryFragment extends DogBaseFragment {
    private ImageView tvClear;
    private RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * Cached keyword list that outlives view recreation, so onActivityCreated can show it before
     * the fresh request returns.
     */
    private List<String> data;

    public static HistoryFragment newInitialize() {
        return new HistoryFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvClear = view.findViewById(R.id.tvClear);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new Adapter(null);
        // The adapter must exist before onActivityCreated, which fills it.
        adapter.setRecyclerView(recyclerView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (data != null) {
            adapter.setData(data, true);
        }
        update();
        // The local list is cleared only in the success callback, so a failed clear leaves the
        // chips on screen.
        tvClear.setOnClickListener(v -> DogUtil.httpMall()
                .historySearchClearSearchHistory(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(dogResp -> {
                    data = null;
                    adapter.setData(null, true);
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.fragment_mall_search_history, container, false);
    }

    public void update() {
        // This can run before the view exists. The result is then only cached in data, and
        // onActivityCreated shows it later.
        DogUtil.httpMall().historySearchSelectHistorySearchList(DogUtil.sharedAccount().getUserId()).start(dogResp -> {
            data = dogResp.getData();
            if (adapter != null) {
                adapter.setData(data, true);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches whenever the parent shows this fragment again, so keywords from recent
        // searches appear.
        if (!hidden) {
            update();
        }
    }

    /**
     * Set by the parent. Clicks are ignored while it is null.
     */
    private CallBackListener<String> historyClickCallback;

    public void setHistoryClickCallback(CallBackListener<String> historyClickCallback) {
        this.historyClickCallback = historyClickCallback;
    }

    private class Adapter extends RecyclerAdapter<String> {

        public Adapter(List<String> data) {
            super(data);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            super.onBindViewHolder((RecyclerViewHolder) holder, position, payloads);
            holder.itemView.setOnClickListener(v -> {
                int clickPosition = holder.getAdapterPosition();
                if (historyClickCallback != null && clickPosition != RecyclerView.NO_POSITION) {
                    historyClickCallback.callBack(getData().get(clickPosition));
                }
            });
        }

        /**
         * The flexbox layout wraps chips onto new lines. The decoration adds 10dp of space below
         * and to the left of each chip.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new FlexboxLayoutManager(_context));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DogUtil.dip2px(10);
                    outRect.left = DogUtil.dip2px(10);
                }
            });
            recyclerView.setAdapter(this);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryHolder(parent);
        }
    }

}
