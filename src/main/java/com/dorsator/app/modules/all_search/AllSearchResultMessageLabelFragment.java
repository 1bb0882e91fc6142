/*
 * Lists label results for the keyword in a paged, refreshable list, shown as the third search tab.
 * newInitialize stores the keyword under KEY and sets the tab title, and onCreate reads it back.
 * initData, onRefresh and onRefreshLoadMore set the page index and call getData, which asks
 * allSearch for type "4" and passes the results with the page number to the adapter. Tapping an
 * item opens the topic list for that label's id and name.
 */
package com.dorsator.app.modules.all_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.adapter.sub.dogface.SelectTopicAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.List;

public class AllSearchResultMessageLabelFragment extends DogBaseFragment {

    /**
     * 话题Recyclerview
     */
    private RecyclerView rlvmessagelabel;

    /**
     * 刷新控件
     */
    private DogRefreshLayout refresh;

    /**
     * 关键字
     */
    private static final String KEY = "key word";
    private String keywords;
    /**
     * One-based page number: it is reset to 1 on first load and on refresh and raised by one on
     * each load-more. For example, two load-mores after a refresh request page 3.
     */
    private int index = 1;

    private SelectTopicAdapter messageLabelAdapter;

    public static AllSearchResultMessageLabelFragment newInitialize(String keywords){
        AllSearchResultMessageLabelFragment messageLabel = new AllSearchResultMessageLabelFragment();
        Bundle args = new Bundle();
        args.putString(KEY, keywords);
        messageLabel.setArguments(args);
        messageLabel.setTitle("话题");
        return messageLabel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes true here, while the topic and user tabs pass false.
        setInViewPager(true);
        Bundle bundle = getArguments();
        // Without arguments, an exception is only built and printed, so keywords stays null and
        // requests still go out with it.
        if (bundle!=null){
            keywords = bundle.getString(KEY);
        }else {
            try {
                throw new Exception("传入参数不能为空！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        // Reuses the user-result layout, which is why the list id is rlv_user.
        View view = inflater.inflate(R.layout.fragment_all_search_result_user, container, false);
        refresh = view.findViewById(R.id.refresh);
        rlvmessagelabel = view.findViewById(R.id.rlv_user);

        rlvmessagelabel.setLayoutManager(new LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false));
        rlvmessagelabel.addItemDecoration(RecyclerSpitLine.createDecPadding());




        // Starts with no items, and the empty page with the search icon shows until data arrives.
        messageLabelAdapter = new SelectTopicAdapter(null);
        messageLabelAdapter.setEmpty(new EmptyViewPage("抱歉，未搜索到相应结果", R.mipmap.ic_empty_search));
        rlvmessagelabel.setAdapter(messageLabelAdapter);
        // Hands the refresh layout to the base fragment, which drives onRefresh and
        // onRefreshLoadMore below.
        setRefreshLayout(refresh);
        return view;
    }

    @Override
    protected void bindComponentEvent() throws Exception {
        messageLabelAdapter.setOnItemClickListener((v, position, labelVo) -> {
            TopicListActivity.skip(_context, labelVo.getLabelId(), labelVo.getLabelName());
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() throws Exception {
        index = 1;
        getData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        index = 1;
        getData();
    }

    /**
     * 加载
     */
    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        index++;
        getData();
    }

    private void getData(){
        // Passes the type argument "4" for this tab, while the article tab passes "3".
        DogUtil.httpUser().allSearch(index, "4", keywords)
                .setRetrofitShowMessage(this)
                .start(resp ->{
                    // Ends the refresh or load-more indicator before the new rows are added.
                    finishRefresh();
                    List<MessageLabel> messageLabelList = resp.getData().getMessageLabelList();
                    // Passes the page number along with the rows to the adapter.
                    messageLabelAdapter.addData(messageLabelList, index);
                });
    }

}
