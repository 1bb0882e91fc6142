/*
 * Shows a user's trial reports ("种草" posts) in a paged pull-to-refresh list. The user id comes
 * from the arguments that getInstance sets. onViewCreated reads that id, builds the list and
 * starts the first load, so the id must be read before the adapter is made. Refresh resets page to
 * 1 and load-more increments it. Each response is added with the page it was requested for. A
 * CircleDeleteEventBean removes the matching report, and a tap opens its detail screen and records
 * an event.
 */
package com.dorsator.app.modules.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.ReportListBean;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.ui.fragment.sub.circle.CircleDeleteEventBean;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.mine.adapter.PersonalSeedingAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心，种草帖
 */
public class PersonalSeedingFragment extends DogBaseFragment implements OnItemClickListener<ReportListBean> {

    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    private PersonalSeedingAdapter seedingAdapter;
    private int page = 1;
    private int userId;

    public static PersonalSeedingFragment getInstance(int userId) {
        PersonalSeedingFragment fragment = new PersonalSeedingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(C.IKey.USER_ID, userId);
        fragment.setArguments(bundle);
        fragment.setTitle("种草");

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.comment_refresh_list, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshLayout(refresh);
        // With no USER_ID entry the id becomes -1, but getArguments() itself must not be null.
        userId = getArguments().getInt(C.IKey.USER_ID, -1);
        initRecycler();
        loadData();
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(_context));
        rvList.addItemDecoration(RecyclerSpitLine.createDecPadding());
        // The adapter takes userId at construction, which is why initRecycler runs after userId is
        // read.
        seedingAdapter = new PersonalSeedingAdapter(null, userId);
        seedingAdapter.setEmpty(new EmptyViewPage("什么也没有哦~", R.mipmap.ic_empty_personal));//设置空页面
        seedingAdapter.setOnItemClickListener(this);
        rvList.setAdapter(seedingAdapter);
    }

    private void loadData() {
        // mineUserId is 1 only when viewing someone else and stays null on the logged-in user's
        // own page. For example, account 5 viewing 7 sends 1, and account 5 viewing 5 sends null.
        Integer mineUserId = null;
        if (DogUtil.sharedAccount().getUserId() != userId) {
            mineUserId = 1;
        }
        // The requested page is captured so the adapter gets the page that was sent, even if page
        // changes before the response.
        final int requestedPage = page;
        DogUtil.httpUser().getTrialReportList(DogUtil.sharedAccount().getUserId(), userId, page, mineUserId)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    seedingAdapter.addData(resp.getData().getRecords(), requestedPage);
                });
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onRefreshLoadMore() {
        page++;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * With no thread mode given, this runs on the thread that posts the event.
     */
    @Subscribe
    public void onDeteleEvent(CircleDeleteEventBean eventBean) {
        List<ReportListBean> data = seedingAdapter.getData();
        // The scan stops at the first report whose id matches the event's message id. Later
        // duplicates stay in the list.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTrialReportId() == eventBean.getMessageId()) {
                data.remove(i);
                seedingAdapter.notifyItemRemoved(i);
                seedingAdapter.notifyItemRangeChanged(i, data.size());
                return;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, ReportListBean data) {
        SpeedingDetailFragment.skip(_context, data.getTrialReportId());
        // The tap is recorded as a browse event with an empty second argument.
        EventBaseUtil.eventBase("游览种草社区详情", "");
    }
}
