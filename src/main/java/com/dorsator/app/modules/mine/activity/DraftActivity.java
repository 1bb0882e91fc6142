/*
 * Shows the user's drafts as a paged list with pull-to-refresh and load-more. The page field
 * drives paging: onResume and onRefresh reset it to 1, and onRefreshLoadMore advances it. Each
 * change is followed by loadData, which fetches ten records for that page and adds them to the
 * adapter tagged with the page number. Tapping a draft of type "1" reopens it in the circle launch
 * screen.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyColorViewPage;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.launch_circle.CircleLaunchConfig;
import com.dorsator.app.modules.launch_circle.LaunchFragment;
import com.dorsator.app.modules.mine.adapter.DraftAdapter;

/**
 * 草稿
 */
public class DraftActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    private DraftAdapter draftAdapter;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, DraftActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft);
        ButterKnife.bind(this);
        // Gives the refresh layout to the base activity; onRefresh and onRefreshLoadMore below
        // override its hooks.
        setRefreshLayout(refresh);
        setSupportActionBar(toolbar);
        // No load here: onResume runs after onCreate and performs the first load.
        initRecycler();
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        draftAdapter = new DraftAdapter(null);
        draftAdapter.setEmpty(new EmptyColorViewPage("暂无草稿", R.mipmap.empty_draft, R.color.tv_f8aa49));
        draftAdapter.setOnItemClickListener((view, i, draftBean) -> {
            // Only drafts of type "1" react to taps; other types do nothing.
            if ("1".equals(draftBean.getDraftType())) {
                LaunchFragment.skip(this, new CircleLaunchConfig(this), draftBean);
            }
        });
        rvList.setAdapter(draftAdapter);
    }

    private void loadData() {
        // Captures the page at request time, so a reply is added as the page it asked for even if
        // page changes before it arrives. For example, a refresh may reset page to 1 while the
        // request for page 3 is pending.
        final int requestedPage = page;
        // Page size is fixed at 10 records.
        DogUtil.httpUser().selectDraftByUserId(DogUtil.sharedAccount().getUserId(), null, page, 10)
                .setRetrofitShowMessage(this)
                .start(
                        resp -> draftAdapter.addData(resp.getData().getRecords(), requestedPage)
                );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume shows drafts changed elsewhere when the user comes
        // back.
        page = 1;
        loadData();
    }

    private int page = 1;

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onRefreshLoadMore() {
        // Advances before loading, e.g. after page 1 the next request asks for page 2.
        page++;
        loadData();
    }
}
