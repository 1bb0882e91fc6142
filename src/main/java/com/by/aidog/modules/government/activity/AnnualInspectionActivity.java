/*
 * Shows the current user's dog-card records from getDogNumInfo as a single-choice list. A tap
 * selects one record and unmarks the previous row. The button wired to onViewClicked opens
 * AnnualInspectionActivity1 with the selected record's electronic dog number when its isNeedCheck
 * is "1", and otherwise shows a toast. The empty view appears when the returned list is empty.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.DogNumInfoData;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.adpter.AnnualInspectionAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;

import java.util.Objects;

public class AnnualInspectionActivity extends DogBaseActivity implements OnItemClickListener<DogNumInfoData> {

    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    private AnnualInspectionAdapter annualInspectionAdapter;
    /**
     * Index of the selected row; -1 means nothing has been selected yet.
     */
    private int lastPosition = -1;
    /**
     * Record chosen by the last tap; null until the first tap.
     */
    private DogNumInfoData dogNumInfoData;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, AnnualInspectionActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_inspection);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initRecycler();
        loadData();
    }

    private void loadData() {
        DogUtil.httpCovernment().getDogNumInfo(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(dogNumInfoDataListDogResp -> {
                    // Toggles the empty view from the same list that fills the adapter.
                    clEmpty.setVisibility(dogNumInfoDataListDogResp.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    annualInspectionAdapter.setData(dogNumInfoDataListDogResp.getData(), true);
                });
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //item多布局转换时解决RecyclerView局部刷新闪烁问题
        ((SimpleItemAnimator) Objects.requireNonNull(rvList.getItemAnimator())).setSupportsChangeAnimations(false);
        // Starts with no data; loadData fills it once the response arrives.
        annualInspectionAdapter = new AnnualInspectionAdapter(null);
        annualInspectionAdapter.setOnItemClickListener(this);
        rvList.setAdapter(annualInspectionAdapter);
    }

    @OnClick(2131297871)
    public void onViewClicked() {
        // Nothing happens until a row has been selected.
        if (dogNumInfoData == null) return;
        // Only the exact string "1" continues to the next step; any other value, including null,
        // shows the toast.
        if ("1".equals(dogNumInfoData.getIsNeedCheck())) {
            AnnualInspectionActivity1.actionStart(this, dogNumInfoData.getElectronicDogNum());
        } else {
            DogUtil.showDefaultToast("当前犬证无需年检");
        }
    }

    @Override
    public void onItemClick(View view, int position, DogNumInfoData dogNumInfoData) {
        // Tapping the already selected row does nothing.
        if (lastPosition == position) return;
        this.dogNumInfoData = dogNumInfoData;
        this.dogNumInfoData.setSelecter(true);
        if (lastPosition != -1) {
            // requireNonNull throws if the adapter no longer holds data at the old index.
            Objects.requireNonNull(annualInspectionAdapter.getData(lastPosition)).setSelecter(false);
        }
        annualInspectionAdapter.notifyItemChanged(position);
        annualInspectionAdapter.notifyItemChanged(lastPosition);
        // First tap on row 2: row 2 is marked, nothing is unmarked, lastPosition becomes 2; a tap
        // on row 0 then unmarks row 2, refreshes both rows and stores 0.
        lastPosition = position;
    }

}
