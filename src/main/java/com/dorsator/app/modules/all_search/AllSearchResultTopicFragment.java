/*
 * Lists article results for the keyword in a paged, refreshable list, shown as the fourth search
 * tab. The keyword comes in through newInitialize under KEY and is read back in onCreate.
 * initData, onRefresh and onRefreshLoadMore set the page index and call getData, which asks
 * allSearch for type "3" and passes the topic list with the page number to the adapter. Tapping a
 * row opens the article's web page by its info id, and this listener is attached in initView.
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
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.adapter.sub.dogface.SearchTopicAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.webview.TopicWebActivity;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class AllSearchResultTopicFragment extends DogBaseFragment {
    /**
     * 文章Recyclerview
     */
    private RecyclerView rlvtopic;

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
     * One-based page number: it is reset to 1 on first load and on refresh and incremented on
     * load-more.
     */
    private int index = 1;

    private SearchTopicAdapter topicAdapter;




    public static AllSearchResultTopicFragment newInitialize(String keywords){
        AllSearchResultTopicFragment topic = new AllSearchResultTopicFragment();
        Bundle args = new Bundle();
        args.putString(KEY, keywords);
        topic.setArguments(args);
        topic.setTitle("文章");
        return topic;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false, as the user tab does, while the label tab passes true.
        setInViewPager(false);
        Bundle bundle = getArguments();
        // Without arguments, the exception is only printed, and keywords stays null for later
        // requests.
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
        // Shares the user-result layout, so the list is found by the id rlv_user.
        View view = inflater.inflate(R.layout.fragment_all_search_result_user, container, false);
        refresh = view.findViewById(R.id.refresh);
        rlvtopic = view.findViewById(R.id.rlv_user);

        rlvtopic.setLayoutManager(new LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false));

        topicAdapter = new SearchTopicAdapter(null);
        // Each row opens the article's web page using its topicinfo id.
        topicAdapter.setOnItemClickListener((v, index, topicVo) -> {
            TopicWebActivity.skip(context, topicVo.getTopicinfoId());
        });
        rlvtopic.addItemDecoration(RecyclerSpitLine.createDecPadding());
        topicAdapter.setEmpty(new EmptyViewPage("抱歉，未搜索到相应结果",R.mipmap.ic_empty_search));
        rlvtopic.setAdapter(topicAdapter);
        setRefreshLayout(refresh);
        return view;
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
        // Passes the type argument "3" for this tab, while the label tab passes "4".
        DogUtil.httpUser().allSearch(index, "3", keywords)
                .setRetrofitShowMessage(this)
                .start(resp ->{
                    // The page number is passed along with the returned topic list.
                    topicAdapter.addData(resp.getData().getTopicList(), index);
                });
    }

}
