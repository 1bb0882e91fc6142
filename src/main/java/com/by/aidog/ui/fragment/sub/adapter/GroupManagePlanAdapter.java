/*
 * Shows a list of grow-plan entries as single-text rows. The base RecyclerAdapter asks
 * onAbsCreateViewHolder for a holder for each row. Each holder inflates item_manage_plan and binds
 * its name view through ButterKnife, and bindData puts the entry's plan info into that view.
 */
package com.by.aidog.ui.fragment.sub.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.GroupManagerNewBean;

import java.util.List;

public class GroupManagePlanAdapter extends RecyclerAdapter<GroupManagerNewBean.GrowPlanListBean> {
    public GroupManagePlanAdapter(List<GroupManagerNewBean.GrowPlanListBean> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupManagePlanHolder(parent);
    }

    class GroupManagePlanHolder extends RecyclerViewHolder<GroupManagerNewBean.GrowPlanListBean> {
        @BindView(R.id.tv_name)
        TextView tvName;

        public GroupManagePlanHolder(ViewGroup parent) {
            super(parent, R.layout.item_manage_plan);
            // Binding here, after super has inflated the layout, fills tvName before any bindData
            // call; without it tvName stays null.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(GroupManagerNewBean.GrowPlanListBean data) {
            tvName.setText(data.getPlanInfo());
        }
    }
}
