/*
 * Lists user results for the keyword in a paged, refreshable list, shown as the last search tab.
 * The keyword comes in through newInitialize under KEY and is read back in onCreate. Unlike the
 * other tabs, initView only inflates the layout, and the lookups and adapter setup happen in
 * onViewCreated. getData calls elasticsearchSearchToUser with the page and keyword, without a type
 * argument, and tapping a user opens that user's profile.
 */
package com.dorsator.app.modules.all_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.webbean.UserinfoVO;
import com.by.aidog.ui.adapter.sub.userlist.UserListAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.List;

public class AllSearchResultUserFragment  extends DogBaseFragment {
    /**
     * 用户Recyclerview
     */
    private RecyclerView rlvuser;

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
     * One-based page number: it is reset to 1 by initData and onRefresh and incremented by
     * onRefreshLoadMore.
     */
    private int index = 1;


    public static AllSearchResultUserFragment newInitialize(String keywords){
        AllSearchResultUserFragment user = new AllSearchResultUserFragment();
        Bundle args = new Bundle();
        args.putString(KEY, keywords);
        user.setArguments(args);
        user.setTitle("用户");
        return user;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInViewPager(false);
        Bundle bundle = getArguments();
        // Without arguments, the exception is only printed, and keywords stays null.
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
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) throws Exception {
        // Only inflates the layout, without a parent, and the view wiring follows in
        // onViewCreated.
        return LayoutInflater.from(_context).inflate(R.layout.fragment_all_search_result_user, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh = view.findViewById(R.id.refresh);
        rlvuser = view.findViewById(R.id.rlv_user);
        // Tags the adapter with this class's simple name, "AllSearchResultUserFragment".
        userListAdapter.setTag(getClass().getSimpleName());
        userListAdapter.setEmpty(new EmptyViewPage("抱歉,未搜索到相应的结果", R.mipmap.ic_empty_search));
        // The adapter is handed the RecyclerView here, instead of setAdapter being called on the
        // list.
        userListAdapter.setRecyclerView(rlvuser);
        // Registers the refresh layout with the base fragment, which triggers onRefresh and
        // onRefreshLoadMore.
        setRefreshLayout(refresh);
    }

    @Override
    protected void bindComponentEvent() throws Exception {
        // Opens the tapped user's profile page by user id.
        userListAdapter.setOnItemClickListener((rootView, index, userv) -> {
            PersonalFragment.skip(_context, userv.getUserId());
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
        DogUtil.httpUser().elasticsearchSearchToUser(index,  keywords)
                .setRetrofitShowMessage(this)
                .start(resp -> {
            List<UserinfoVO> userinfoList = resp.getData().getUserinfoList();
            // Gives the adapter the new users together with the page number.
            userListAdapter.clearListUserInfoVo(userinfoList, index);
        });
    }

    /**
     * Created at construction, so it already exists whenever onViewCreated or bindComponentEvent
     * runs.
     */
    private UserListAdapter userListAdapter = new UserListAdapter(null);
}
