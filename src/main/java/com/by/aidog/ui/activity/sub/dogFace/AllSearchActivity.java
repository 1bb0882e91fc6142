/*
 * Drives a search landing screen that shows hot topics and the signed-in user's paged search
 * history, and opens an autocomplete popup when the search row is tapped. Each way of choosing a
 * term (hot topic, history entry, suggestion, or an editor action in the popup) calls
 * AllSearchResultFragment.skip with request code 100, and a RESULT_OK answer to that code writes
 * the returned "keywords" back into the popup. The pageIndex field is shared by refresh,
 * load-more, delete and the request error path, and dismissing the popup refetches the history.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SearchHistory;
import com.by.aidog.baselibrary.http.webbean.SuggestVO;
import com.by.aidog.baselibrary.widget.comment.InputMethodUtils;
import com.by.aidog.baselibrary.widget.popup.NewSearchPopupWindow;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.dogface.SearchHistoryAdapter;
import com.by.aidog.ui.adapter.sub.dogface.SelectTopicHotAdapter;
import com.by.aidog.util.L;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dorsator.app.modules.all_search.AllSearchResultFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllSearchActivity extends DogBaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvcancel;
    private TextView editSearch;
    private LinearLayout ll_del;
    private TableRow trsearch;
    private RecyclerView rlv_search;
    private RecyclerView rlhot;
    private LinearLayout llHotContainer;

    private SelectTopicHotAdapter hotAdapter = new SelectTopicHotAdapter(null);
    private DogRefreshLayout refresh;
    private AllSearchPopup searchPopup;
    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * Page of search history to request next; starts at 1, is reset to 1 by refresh and delete,
     * and is moved back on a failed load-more.
     */
    private int pageIndex = 1;

    /**
     * The value travels under the "name" extra, which initView shows in the search text view.
     */
    public static void skip(Context context, String value) {
        context.startActivity(IntentHelper.get(context, AllSearchActivity.class)
                .put("name", value)
                .intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_all_search);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        refresh = findViewById(R.id.refresh);
        llHotContainer = findViewById(R.id.llHotContainer);
        trsearch = findViewById(R.id.tr_search);
        tvcancel = findViewById(R.id.tv_cancel);
        rlv_search = findViewById(R.id.rlv_search);
        rlhot = findViewById(R.id.rl_hot);
        ll_del = findViewById(R.id.ll_del);
        editSearch = findViewById(R.id.edit_search);
        ivBack = findViewById(R.id.iv_back);

        searchPopup = new AllSearchPopup(this);

        // Hidden until getHotTopic returns at least one topic.
        llHotContainer.setVisibility(View.GONE);

        setRefreshLayout(refresh);

        editSearch.setText(getIntent().getStringExtra("name"));
        // Lays hot topics out as wrapping rows, packed toward the start of each row by FLEX_START.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW) {

            @Override
            public boolean canScrollVertically() {
                return false;// 禁止recycleview滚动
            }

        };
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rlhot.setLayoutManager(manager);
        rlhot.setAdapter(hotAdapter);

        FlexboxLayoutManager searchLayoutManager = new FlexboxLayoutManager(context,
                FlexDirection.ROW) {
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止recycleview滚动
            }

        };
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rlv_search.setLayoutManager(searchLayoutManager);
        // Created with no data; getHistoryData adds pages to it as they arrive.
        searchHistoryAdapter = new SearchHistoryAdapter(null);
        rlv_search.setAdapter(searchHistoryAdapter);
    }


    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        trsearch.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        tvcancel.setOnClickListener(view -> onBackPressed());
        ivBack.setOnClickListener(view -> onBackPressed());
        // After the popup closes, the history list is emptied and fetched again from the server
        // using the current pageIndex.
        searchPopup.setOnDismissListener(() -> {
            if(searchHistoryAdapter!=null){
                searchHistoryAdapter.setData(new ArrayList(),true);
            }
            getHistoryData();
        });
        // Hot topic taps search by the label name; the label id is only logged.
        hotAdapter.setOnItemClickListener((view, position, data) -> {
            L.e("标签id========"+data.getLabelId());
            AllSearchResultFragment.skip(this, 100,data.getLabelName());
        });
        // History taps rerun the stored search key.
        searchHistoryAdapter.setOnItemClickListener((view, position, data) -> {
            AllSearchResultFragment.skip(this, 100,data.getSearchKey());
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests start together; neither waits on the other.
        getHotTopic();
        getHistoryData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tr_search:
                // 启动搜索
                searchPopup.show(trsearch);
                break;
            case R.id.ll_del:
                // 清空历史记录
                del();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code every AllSearchResultFragment.skip call here uses, so only those
        // results refill the popup with the returned "keywords" extra.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            searchPopup.setSearchStr(data.getStringExtra("keywords"));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Back to the first page before refetching, so the history starts over.
        pageIndex = 1;
        getHistoryData();
    }


    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Advances before the request; getHistoryData moves it back if the request fails.
        pageIndex++;
        getHistoryData();
    }
    private void getHotTopic() {
        // Records go to the hot adapter via setData, and the container is shown only when the
        // adapter then has items.
        DogUtil.httpUser().getHotTopicList(10,"1")
                .setRetrofitShowMessage(this)
                .start(r -> {
                    hotAdapter.setData(r.getData().getRecords(),true);
                    llHotContainer.setVisibility(hotAdapter.getItemCount()>0?View.VISIBLE:View.GONE);
                });
    }


    public void getHistoryData() {
        DogUtil.httpUser().searchHistorySelectPage(DogUtil.sharedAccount().getUserId(),pageIndex)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    // Rolls back a failed load-more so the next one asks for the same page again,
                    // e.g. a failed page 3 leaves pageIndex at 2 and the next load-more retries 3;
                    // page 1 is never lowered.
                    if (pageIndex > 1) pageIndex--;
                })
                .start(r -> {
                    List<SearchHistory> list = r.getData().getRecords();
                    // The records are handed over together with the page they were requested for.
                    searchHistoryAdapter.addData(list, pageIndex);
                    // The whole refresh layout is hidden when the history adapter has no items,
                    // e.g. after all history is deleted.
                    refresh.setVisibility(searchHistoryAdapter.getItemCount()>0?View.VISIBLE:View.GONE);
                });
    }

    public void del() {
        Map map =new HashMap();
        map.put("userId",DogUtil.sharedAccount().getUserId()+"");
        // Only the user id reaches the request; after a 200 status with isRel true the list
        // reloads from page 1, and any other response changes nothing here.
        DogUtil.httpUser().delSearchHistory(DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this)
                .start(r -> {
                   if(r.getStatus()==200 && r.isRel()) {
                       DogUtil.showDefaultToast("删除成功！");
                       pageIndex = 1;
                       getHistoryData();
                   }
				});
    }


    /**
     * Search popup whose suggestions come from the autocomplete endpoint and are shown with
     * SearchViewHolder rows.
     */
    private class AllSearchPopup extends NewSearchPopupWindow<SuggestVO> {

        public AllSearchPopup(Context context) {
            super(context);
            setShowDefaultView(false);
        }

        @Override
        protected RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
            return new SearchViewHolder(parent);
        }

        @Override
        protected void initRecyclerView(RecyclerView recyclerView) {
            super.initRecyclerView(recyclerView);
            recyclerView.addItemDecoration(RecyclerSpitLine.createDec());
        }

        @Override
        protected void inputSearch(String s, OnSearchResult<SuggestVO> onSearchResult) {
            // Sends the typed text to the autocomplete endpoint and passes the response data
            // straight to the popup's callback.
            DogUtil.httpUser().searchAutocomplete(s)
                    .start(r -> onSearchResult.result(r.getData()));
        }

        @Override
        protected void initEditText(EditText editText) {
            super.initEditText(editText);
            // Any editor action opens results with the current text, whatever actionId is and even
            // when the text is empty, then hides the keyboard; returning true marks the action as
            // handled.
            editText.setOnEditorActionListener((v, actionId, event) -> {
                String str = editText.getText().toString();
                AllSearchResultFragment.skip(AllSearchActivity.this, 100,str);
                InputMethodUtils.hideKeyboard(editText);
                return true;
            });
        }
    }

    /**
     * Suggestion row built on the city-list item layout, showing only the suggestion's source
     * name.
     */
    private class SearchViewHolder extends RecyclerViewHolder<SuggestVO> {
        private TextView textCity;
        private TextView tvProvince;
        private ConstraintLayout clHistory;

        public SearchViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.activity_select_city_layout_city);
            initView(itemView);
        }

        @Override
        public void bindData(SuggestVO data) {
            textCity.setText(data.getSourceName());
            // A tap searches for the suggestion's source name and hides the keyboard.
            itemView.setOnClickListener(v -> {
                AllSearchResultFragment.skip(AllSearchActivity.this, 100,data.getSourceName());
                InputMethodUtils.hideKeyboard(itemView);
            });
        }

        private void initView(View itemView) {
            clHistory = itemView.findViewById(R.id.cl_history);
            textCity = itemView.findViewById(R.id.textCity);
            tvProvince = itemView.findViewById(R.id.tv_province);
            // The city text carries the suggestion and the province text is never used here.
            textCity.setVisibility(View.VISIBLE);
            tvProvince.setVisibility(View.GONE);
        }
    }


}
