/*
 * Shows a paged list of the users that one user follows, plus a search popup over that same list.
 * The target user id comes from the "userId" launch extra; the one-argument skip fills it with the
 * signed-in account's id. initData loads page 1, pull-to-refresh resets to page 1, and load-more
 * moves to the next page; getData fetches the current page, records each user's follow state in
 * Relations and passes the records to the adapter. Tapping the search row hides it and opens
 * FocusSearchPopup, which searches by nickname for the same user id; dismissing the popup shows
 * the row again.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.bean.ResponseBean;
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
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends DogBaseActivity implements OnItemClickListener<UserinfoVO>, OnAttentionChangeListener {
    private DogToolbar toolbar;
    private RecyclerView rlv_fans;
    /**
     * Built with an empty list when the field is initialised, so the adapter already exists when
     * initView attaches it to the RecyclerView.
     */
    private ListAdapter userListAdapter = new ListAdapter(new ArrayList<>());
    /**
     * 1-based number of the page last requested; load-more raises it first, and getData's error
     * listener lowers it again if that request fails.
     */
    private int pageIndex = 1;
    private LinearLayout llSearch;
    private DogRefreshLayout refresh;

    private TextView tv_search;

    public static void skip(Context context) {
        // Opens the list for the signed-in account, which initView then titles as the user's own
        // follows.
        skip(context, DogUtil.sharedAccount().getUserId());
    }

    public static void skip(Context context, int userId) {
        Intent intent = new Intent(context, MyFocusActivity.class);
        Bundle bundle = new Bundle();
        // Stored under "userId", the key setCustomLayout reads back.
        bundle.putInt("userId", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private TableRow tr_search;

    private FocusSearchPopup popupWindow;

    /**
     * Overwritten with the launch extra in setCustomLayout, so -1 is never what getData sends.
     */
    private int userId = -1;

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        // initView compares this value with the account id to pick the title, and getData and the
        // popup search send it, so it must be read before those run.
        userId = getIntent().getExtras().getInt("userId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Reuses the fans list layout; only the texts, title and search behaviour differ.
        setContentView(R.layout.activity_my_fans);
        refresh = findViewById(R.id.refresh);
        llSearch = findViewById(R.id.llSearch);
        tr_search = findViewById(R.id.tr_search);
        rlv_fans = findViewById(R.id.rlv_fans);
        tv_search = findViewById(R.id.tv_search);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tv_search.setText("搜索我的关注");

        userListAdapter.setEmpty(new EmptyViewPage("你还没有关注的好友哦~", R.mipmap.empty_fans));
        userListAdapter.setRecyclerView(rlv_fans);

        setRefreshLayout((DogRefreshLayout) findViewById(R.id.refresh));
        // Starts hidden; getData shows it once the adapter holds at least one row.
        llSearch.setVisibility(View.GONE);

        if (userId == DogUtil.sharedAccount().getUserId()) {
            toolbar.setTitle("我的关注");
        } else {
            toolbar.setTitle("TA的关注");
        }

        // Created here because bindComponentEvent, onAdapterItemClick and onPause all use this
        // field.
        popupWindow = new FocusSearchPopup(context);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Advanced before the request; if page 3 fails, the error listener in getData sets it back
        // to 2, so the next load-more asks for page 3 again.
        pageIndex++;
        getData();
    }


    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // Tapping the toolbar scrolls the list back to its first row.
        toolbar.setOnClickListener(v -> {
            if (rlv_fans != null) {
                rlv_fans.smoothScrollToPosition(0);
            }
        });

        tr_search.setOnClickListener(v -> {
            tr_search.setVisibility(View.GONE);
            popupWindow.showAtLocation(tr_search, Gravity.CENTER, 0, 0);
        });

        // Restores the search row that the click above hid, however the popup is closed.
        popupWindow.setOnDismissListener(() -> tr_search.setVisibility(View.VISIBLE));
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }


    public void getData() {
        DogUtil.httpUser().relationSelectMyAttention(pageIndex, userId).setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    // Rolls back a failed load-more only; a failed page 1 leaves pageIndex at 1.
                    if (pageIndex > 1) pageIndex--;
                })
                .start((DogResp<Page<UserinfoVO>> resp) -> {
                    if (resp == null) {
                        return;
                    }
                    Page<UserinfoVO> userinfoVOPage = resp.getData();
                    if (userinfoVOPage == null) {
                        return;
                    }
                    List<UserinfoVO> userinfoVOS = userinfoVOPage.getRecords();
                    if (userinfoVOS == null) {
                        return;
                    }
                    // Each record with a non-null user id is added with the follow state built
                    // from its followStatus, and comment() runs once after the loop. A record
                    // without an id only raises a toast here but is still passed to the adapter.
                    Relations relations = Relations.getForSP();
                    for (UserinfoVO userinfoVO : userinfoVOS) {
                        Integer userId = userinfoVO.getUserId();
                        if (userId != null) {
                            relations.add(new Relation(userId, AttentionState.build(userinfoVO.getFollowStatus())));
                        } else {
                            DogUtil.showDefaultToast("非法用户！");
                        }
                    }
                    relations.comment();
                    // An empty page after page 1 is not passed to the adapter.
                    if (userinfoVOS.size() > 0 || pageIndex == 1) {
                        userListAdapter.addData(userinfoVOS, pageIndex);
                    }
                    // Visibility follows the adapter's total row count, not this page's size; an
                    // empty page 3 after two full pages leaves the search bar visible.
                    llSearch.setVisibility(userListAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                });
    }

    @Override
    public void attentionChange(WebRequest.Listener listener, AttentionState attentionState, Integer userId, int position) {
        // The listener is attached before start(). The row at position is removed only when the
        // response reports isRel(), so a failed unfollow leaves the list unchanged.
        listener.addOnResponseListener((message, responseBean) -> {
            // 关注改变
            if (responseBean.isRel()) {// 如果成功
                userListAdapter.getData().remove(position);
                userListAdapter.notifyItemRemoved(position);// 刷新列表

            }
        }).start();
    }

    @Override
    public void onAdapterItemClick(UserinfoVO userinfoVO) {
        PersonalFragment.skip(context, userinfoVO.getUserId());
        // Dismissing the popup also triggers the dismiss listener, which makes the search row
        // visible again.
        popupWindow.dismiss();

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard that the popup's search field may have opened, so it does not stay up
        // while the activity is paused.
        InputMethodUtils.hideKeyboard(popupWindow.editSearch);
    }

    private class ListAdapter extends RecyclerAdapter<UserinfoVO> {

        public ListAdapter(List<UserinfoVO> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows reuse MyFansActivity's FansViewHolder; the popup's createViewHolder uses the
            // same holder.
            return new MyFansActivity.FansViewHolder(parent);
        }

        /**
         * Sets a vertical layout manager and the padded divider, then attaches this adapter;
         * initView calls it once.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(RecyclerSpitLine.createDecPadding());
            recyclerView.setAdapter(this);
        }
    }

    private class FocusSearchPopup extends NewSearchPopupWindow<UserinfoVO> {


        public FocusSearchPopup(Context context) {
            super(context);
        }

        @Override
        protected RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
            return new MyFansActivity.FansViewHolder(parent);
        }


        @Override
        protected void initEditText(EditText editSearch) {
            super.initEditText(editSearch);
            // Same hint text as the search row in initView.
            editSearch.setHint("搜索我的关注");
        }

        @Override
        protected void inputSearch(String searchText, NewSearchPopupWindow.OnSearchResult<UserinfoVO> onSearchResult) {
            // Searches within the follow list of the viewed `userId`, not the signed-in account.
            // If the page or its records are null, `onSearchResult.result` is never called.
            DogUtil.httpUser().relationSelectMyAttentionByNickName(searchText, MyFocusActivity.this.userId).start((DogResp<Page<UserinfoVO>> resp) -> {
                Page<UserinfoVO> fansVOPage = resp.getData();
                if (fansVOPage != null && fansVOPage.getRecords() != null) {
                    onSearchResult.result(fansVOPage.getRecords());
                }
            });
        }
    }
}
