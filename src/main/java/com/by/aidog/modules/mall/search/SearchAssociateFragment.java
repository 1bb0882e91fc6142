/*
 * Shows search suggestions in a vertical list inside a host screen. The host passes the current
 * text to setSreachText, which asks the mall service for suggestions and puts the returned strings
 * into the adapter. Tapping a row hands that row's string to the callback set through
 * setHistoryClickCallback. associateAdapter is only created in onViewCreated, so setSreachText can
 * only fill the list once the view exists.
 */
package com.by.aidog.modules.mall.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

import java.util.List;

public class SearchAssociateFragment extends DogBaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    public static SearchAssociateFragment getInstance() {
        return new SearchAssociateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_associate, container, false);
        // The unbinder is kept so that onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvList.setLayoutManager(new LinearLayoutManager(_context));
        rvList.addItemDecoration(RecyclerSpitLine.createDecPadding());
        // The adapter starts with no data, and an empty page is given to it for that state.
        associateAdapter = new SearchAssociateAdapter(null);
        associateAdapter.setEmpty(new EmptyViewPage());
        associateAdapter.setOnItemClickListener((view1, position, value) -> {
            // Without a registered callback, row taps are ignored.
            if (itemClickCallback != null) {
                itemClickCallback.callBack(value);
            }
        });
        rvList.setAdapter(associateAdapter);

    }

    private SearchAssociateAdapter associateAdapter;

    /**
     * 刷新数据
     */
    public void setSreachText(String value) {
        // When ClickTracker reports a double click, no request is sent and the list keeps its
        // previous suggestions.
        if (ClickTracker.isDoubleClick()) return;
        // The value and a count argument of 20 go to the suggestion request; the reply's string
        // list is handed to the adapter.
        DogUtil.httpMall().searchSuggest(value, 20).setRetrofitShowMessage(this).start(resp -> {
            associateAdapter.setData(resp.getData(), true);
        });
    }

    /**
     * Adapter over plain suggestion strings; every row uses the same holder type.
     */
    class SearchAssociateAdapter extends RecyclerAdapter<String> {

        /**
         * @param datas 数据
         */
        SearchAssociateAdapter(List<String> datas) {
            super(datas);
        }


        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SearchAssociateHolder(parent);
        }
    }

    class SearchAssociateHolder extends RecyclerViewHolder<String> {

        @BindView(R.id.tv_name)
        TextView tvName;

        public SearchAssociateHolder(ViewGroup parent) {
            super(parent, R.layout.item_search_associate);
            // Binds tvName against the holder's inflated row view.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(String bean) {
            tvName.setText(bean);
        }
    }

    private CallBackListener<String> itemClickCallback;

    /**
     * Despite the name, this stores the suggestion-tap callback, replacing any earlier one.
     */
    public void setHistoryClickCallback(CallBackListener<String> callback) {
        itemClickCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvList. A second call for the same binding throws, because the binding refuses to
        // clear twice.
        unbinder.unbind();
    }
}
