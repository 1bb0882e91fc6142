/*
 * Shows a paged history of bone point changes, each row with the action name, time and a signed
 * amount. The generic arguments show that the items are the records nested inside the log
 * response, while the load-more listener works with the whole response type. bindData only copies
 * fields into the row, apart from the sign prefix.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.SelectUserBoneLogBean;
import com.lanvidor.library.retrofit.DogResp;

import java.util.List;

public class MineBonePageAdapter extends LoadMoreRecyclerAdapter<SelectUserBoneLogBean.BoneValueLogsBean.RecordsBean, DogResp<SelectUserBoneLogBean>> {

    public MineBonePageAdapter(List<SelectUserBoneLogBean.BoneValueLogsBean.RecordsBean> mData, ILoadMoreListener<DogResp<SelectUserBoneLogBean>> loadMoreListener) {
        super(mData, loadMoreListener);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineBonePageHolder(parent);
    }

    class MineBonePageHolder extends RecyclerViewHolder<SelectUserBoneLogBean.BoneValueLogsBean.RecordsBean> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;

        MineBonePageHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_bone);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(SelectUserBoneLogBean.BoneValueLogsBean.RecordsBean data) {
            tvName.setText(data.getGetAction());
            tvTime.setText(data.getCreateTime());
            // The sign comes from the bone type: "1" gives "+", and any other value, including
            // null, gives "-". Type "1" with value 10 shows +10, and type "2" with value 5 shows
            // -5.
            tvNum.setText(String.format("%s%s", "1".equals(data.getBoneType()) ? "+" : "-", data.getBoneValue()));
        }
    }
}
