/*
 * Shows one pet's grow plans in two lists: rvPlan for the plans the server returns as valid and
 * rvPlaned for the invalid ones. onCreate binds the views, reads the pet id from the launching
 * intent, and builds both adapters empty. It then requests the plan list and hands each half to
 * its adapter. The order matters because loadData's callback writes to both adapters and needs
 * them created first.
 */
package com.by.aidog.ui.fragment.sub.remind;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.sub.adapter.GroupManagePlanListAdapter;

public class GroupManagePlanActivity extends DogBaseActivity {
    @BindView(R.id.toobar)
    DogToolbar toobar;

    /**
     * Launch entry point; the pet id goes under "pet_id", the same key initArg reads.
     */
    public static void actionStart(Context context, int petId) {
        context.startActivity(
                IntentHelper.get(context, GroupManagePlanActivity.class)
                        .put("pet_id", petId)
                        .intent()
        );
    }

    @BindView(R.id.rv_plan)
    RecyclerView rvPlan;
    @BindView(R.id.rv_planed)
    RecyclerView rvPlaned;

    private int petId;
    private GroupManagePlanListAdapter planListAdapter;
    private GroupManagePlanListAdapter planedListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_plan);
        ButterKnife.bind(this);
        setSupportActionBar(toobar);
        initArg();
        initRecycler();
        loadData();
    }

    private void initArg() {
        // A missing extra leaves petId at 0, and that value is still sent in the request.
        petId = getIntent().getIntExtra("pet_id", 0);
    }

    private void loadData() {
        DogUtil.httpUser()
                .selectMyGrowPlanList(petId)
                .setRetrofitShowMessage(this)
                .start(r -> {
                    planListAdapter.setData(r.getData().getValidList(), true);
                    planedListAdapter.setData(r.getData().getInvalidList(), true);
                });
    }

    private void initRecycler() {
        rvPlan.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Starts with no data. Type 1 gives this list the first tag and background set, while
        // rvPlaned uses 2 for the second.
        planListAdapter = new GroupManagePlanListAdapter(null, 1);
        rvPlan.setAdapter(planListAdapter);

        rvPlaned.setLayoutManager(new LinearLayoutManager(getSelf()));
        planedListAdapter = new GroupManagePlanListAdapter(null, 2);
        rvPlaned.setAdapter(planedListAdapter);
    }
}
