/*
 * Lists prizes that can be bought with bone points, in a paged list whose later pages go through
 * the load-more listener passed to the base adapter. Each row shows the prize name, description
 * and bone cost. Its icon, text colour and background depend on whether the prize can be
 * exchanged. Only exchangeable rows get a click handler, which sends an exchange request for the
 * signed-in user and that prize, then shows a toast with the error or success message.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.BonePrizeRuleListBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.lanvidor.library.retrofit.DogResp;

import java.util.List;

public class MineBoneExchangeAdapter extends LoadMoreRecyclerAdapter<BonePrizeRuleListBean, DogResp<Page<BonePrizeRuleListBean>>> {

    public MineBoneExchangeAdapter(List<BonePrizeRuleListBean> mData, ILoadMoreListener<DogResp<Page<BonePrizeRuleListBean>>> loadMoreListener) {
        super(mData, loadMoreListener);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineBoneExchangeHolder(parent);
    }

    /**
     * The holder is its own click listener, so one listener object serves the row for every item
     * it is rebound to.
     */
    class MineBoneExchangeHolder extends RecyclerViewHolder<BonePrizeRuleListBean> implements View.OnClickListener {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_exchange)
        ImageView ivExchange;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;
        @BindView(R.id.cl_exchange)
        ConstraintLayout clExchange;

        MineBoneExchangeHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_bone_exchange);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(BonePrizeRuleListBean data) {
            tvName.setText(data.getPrizeName());
            tvDes.setText(data.getPrizeDesc());
            tvExchange.setText(String.valueOf(data.getBoneValue()));
            // The listener is cleared in the other branch because rows are reused. Without that, a
            // row that once showed an exchangeable prize would still send requests after being
            // rebound to one that cannot be exchanged.
            if (data.isIsExchange()) {
                ivExchange.setImageResource(R.mipmap.ic_exchange_tag1);
                tvExchange.setTextColor(DogUtil.getColor(R.color.tv_c67410));
                clExchange.setBackgroundResource(R.drawable.bg_12_ffd832);
                clExchange.setOnClickListener(this);
            } else {
                ivExchange.setImageResource(R.mipmap.ic_exchange_tag2);
                tvExchange.setTextColor(DogUtil.getColor(R.color.tv_bdbdbd));
                clExchange.setBackgroundResource(R.drawable.bg_12_f4f4f4);
                clExchange.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View v) {
            // mData is the prize this row currently shows. On success only a toast appears, and
            // the row and list stay as they are.
            DogUtil.httpUser().exchangeBone(DogUtil.sharedAccount().getUserId(), mData.getPrizeRuleId())
                    .addOnErrorListener(err -> DogUtil.showDefaultToast(err.getMessage()))
                    .start(r -> DogUtil.showDefaultToast("兑换成功"));
        }
    }
}
