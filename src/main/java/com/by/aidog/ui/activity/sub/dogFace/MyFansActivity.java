/*
 * Shows a paged list of the users returned by the fans query for one user, with pull-to-refresh,
 * load-more and a search popup over the same relation. skip chooses the user id, which defaults to
 * the signed-in account. initView builds the views and adapter, and initData loads the first page.
 * The refresh callbacks move the page counter and then call getData. Each loaded page also records
 * a Relation per user in the object from Relations.getForSP(), and the @Subscribe handler redraws
 * all rows when an AttentionEvenBean arrives.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.evenbean.AttentionEvenBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.UserinfoVO;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.shared.circle.Relation;
import com.by.aidog.baselibrary.shared.circle.Relations;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.comment.InputMethodUtils;
import com.by.aidog.baselibrary.widget.popup.NewSearchPopupWindow;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.interfaces.WebRequest;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.selectcity.OnItemClickListener;
import com.by.aidog.ui.adapter.sub.viewholder.OnAttentionChangeListener;
import com.by.aidog.widget.UserRowView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的粉丝
 */
public class MyFansActivity extends DogBaseActivity implements OnItemClickListener<UserinfoVO>, OnAttentionChangeListener {
    private RecyclerView rlv_fans;
    private DogRefreshLayout refresh;
    /**
     * The adapter is created with an empty list before any views exist; setRecyclerView attaches
     * it to the list later, in initView.
     */
    private ListAdapter userListAdapter = new ListAdapter(new ArrayList<>());
    /**
     * The page number starts at 1. onRefresh resets it to 1 and onRefreshLoadMore adds one before
     * each request.
     */
    private int page = 1;
    private LinearLayout llSearch;
    private TextView tvsearch;
    /**
     * Stays -1 until setCustomLayout copies the "userId" extra into it.
     */
    private int userId = -1;
    private DogToolbar toolbar;
    private TableRow tr_search;
    private FansSearchPopup popupWindow;

    public static void skip(Context context) {
        // Defaults to the signed-in account, so the toolbar shows the "my fans" title.
        skip(context, DogUtil.sharedAccount().getUserId());
    }

    public static void skip(Context context, int userId) {
        Intent intent = new Intent(context, MyFansActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // initView compares this id with the account id to pick the title, so the id must be read
        // before initView runs.
        userId = bundle.getInt("userId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        llSearch = findViewById(R.id.llSearch);
        tvsearch = findViewById(R.id.tv_search);
        tr_search = findViewById(R.id.tr_search);
        rlv_fans = findViewById(R.id.rlv_fans);
        refresh = findViewById(R.id.refresh);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRefreshLayout(refresh);
        userListAdapter.setRecyclerView(rlv_fans);
        userListAdapter.setEmpty(new EmptyViewPage("您还没有粉丝哦~", R.mipmap.empty_fans));
        // The "my fans" title is used only when the listed user is the signed-in account; any
        // other id gets the title for someone else's fans.
        if (userId == DogUtil.sharedAccount().getUserId()) {
            toolbar.setTitle("我的粉丝");
        }else {
            toolbar.setTitle("TA的粉丝");
        }
        // The popup is created here because bindComponentEvent sets its dismiss listener and
        // onPause reads its edit field.
        popupWindow = new FansSearchPopup(context);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        page += 1;
        getData();
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // Tapping the toolbar scrolls the list back to the top.
        toolbar.setOnClickListener(view -> {
            if (rlv_fans != null) {
                rlv_fans.smoothScrollToPosition(0);
            }
        });
        // The search row is hidden while the popup is shown in its place, and the dismiss listener
        // below makes it visible again.
        tr_search.setOnClickListener(v -> {
            tr_search.setVisibility(View.GONE);
            popupWindow.show(tr_search);
        });
        popupWindow.setOnDismissListener(() -> {
            tr_search.setVisibility(View.VISIBLE);
        });


    }

    private class FansSearchPopup extends NewSearchPopupWindow<UserinfoVO> {

        public FansSearchPopup(Context context) {
            super(context);
        }

        @Override
        protected RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
            return new FansViewHolder(parent);
        }

        @Override
        protected void initEditText(EditText editSearch) {
            super.initEditText(editSearch);
            editSearch.setHint("搜索我的粉丝");
        }

        @Override
        protected void inputSearch(String key, OnSearchResult<UserinfoVO> onSearchResult) {
            // The search uses the outer userId, so it covers the same user's fans as the list. The
            // result callback is made only when both the page and its records are non-null.
            DogUtil.httpUser().relationSelectAttentionMeByNickName(key, MyFansActivity.this.userId)
                    .start(resp->{
                        Page<UserinfoVO> searchBean = resp.getData();
                        if (searchBean != null && searchBean.getRecords() != null) {
                            onSearchResult.result(searchBean.getRecords());
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    public void getData() {
        DogUtil.httpUser().
                relationSelectAttentionMeById(page, userId)
                .setRetrofitShowMessage(this)
                .addOnRetrofitResponseListener(resp->{
                    Page<UserinfoVO> userinfoVOPage = resp.getData();
                    if (userinfoVOPage != null) {
                        List<UserinfoVO> mWzxListBeans = userinfoVOPage.getRecords();
                        if (mWzxListBeans != null) {
                            // For each user on the page, a Relation is built from the user id and
                            // the follow status mapped through AttentionState.build, and it is
                            // flagged with setBeAttention(true).
                            Relations relations = Relations.getForSP();
                            for (UserinfoVO userinfoVO : mWzxListBeans) {
                                Relation relation = new Relation(userinfoVO.getUserId(), AttentionState.build(userinfoVO.getFollowStatus()));
                                relation.setBeAttention(true);
                                relations.add(relation);
                            }
                            // comment() is called once, after all records on the page have been
                            // added.
                            relations.comment();
                        // The page number goes to the adapter together with the records.
                        userListAdapter.addData(mWzxListBeans, page);
                        }
                    }
                    // This check runs after every response, even one with no page, and hides the
                    // search bar whenever the adapter holds no rows.
                    llSearch.setVisibility(userListAdapter.getData().size()<= 0? View.GONE: View.VISIBLE);
                })
            .start();
    }

    @Override
    public void attentionChange(WebRequest.Listener listener, AttentionState state, Integer userId, int position) {
        // Starts the request it is given straight away; the state, user id and position are not
        // read here.
        listener.start();
    }

    @Override
    public void onAdapterItemClick(UserinfoVO data) {
        // Opens the tapped user's personal page and closes the search popup, if it is open.
        PersonalFragment.skip(context,data.getUserId());
        popupWindow.dismiss();
    }

    private class ListAdapter extends RecyclerAdapter<UserinfoVO> {

        /**
         * Sets a vertical layout manager and a divider decoration, then attaches this adapter; it
         * is called once from initView.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(RecyclerSpitLine.createDecPadding());
            recyclerView.setAdapter(this);
        }

        public ListAdapter(List<UserinfoVO> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new FansViewHolder(parent);
        }
    }

    public static class FansViewHolder extends RecyclerViewHolder<UserinfoVO> {

        public FansViewHolder(ViewGroup parent) {
            // The row view is built in code rather than inflated from a layout. Its layout params
            // are copied from the parent's and then set to full width and content height.
            super(new UserRowView(parent.getContext()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(parent.getLayoutParams());
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(layoutParams);
            // Adds 12dp of padding on the left and right and 15dp on the top and bottom, converted
            // to pixels with DensityUtil.dip2px.
            int padLeftAndRight = DensityUtil.dip2px(itemView.getContext(), 12);
            int padTopAndBottom = DensityUtil.dip2px(itemView.getContext(), 15);
            itemView.setPadding(padLeftAndRight, padTopAndBottom, padLeftAndRight, padTopAndBottom);
            itemView.setBackgroundColor(Color.WHITE);
        }

        @Override
        public void bindData(UserinfoVO item) {
            UserRowView userRowView = (UserRowView) itemView;
            // The row gets its header data from the user record and its follow data from
            // AttentionUserDataResource, keyed by the user's id.
            userRowView.setResource(new UserRowView.HeadBean(item), AttentionUserDataResource.create(item.getUserId()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any keyboard opened for the popup's search field when the screen pauses.
        InputMethodUtils.hideKeyboard(popupWindow.editSearch);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionChange(AttentionEvenBean event) {
        try{
            // Redraws every row instead of one, so any follow change shows up; an exception thrown
            // while doing so is printed and not passed on.
            userListAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
