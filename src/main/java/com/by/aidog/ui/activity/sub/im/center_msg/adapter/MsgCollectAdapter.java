/*
 * Shows "someone collected your content" notices, one row per SelectCollectListBean in the
 * item_msg_collect layout. Each holder binds its views through ButterKnife and fills them from the
 * bean. A tap on the content area opens the collected resource's detail screen, chosen by its type
 * and id.
 */
package com.by.aidog.ui.activity.sub.im.center_msg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SelectCollectListBean;
import com.by.aidog.webview.TopicWebActivity;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.modules.message.MessageDetailFragment;
import com.dorsator.app.modules.message.SpeedingDetailFragment;

import java.util.List;

public class MsgCollectAdapter extends RecyclerAdapter<SelectCollectListBean> {
    public MsgCollectAdapter(List<SelectCollectListBean> listData) {
        super(listData);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgCollectHolder(parent);
    }

    static class MsgCollectHolder extends RecyclerViewHolder<SelectCollectListBean> {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MsgCollectHolder(ViewGroup parent) {
            super(parent, R.layout.item_msg_collect);
            // Must come after super, which supplies the inflated view that the annotated fields
            // are bound from.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(SelectCollectListBean bean) {
            DogUtil.image(ivHead).load(bean.getHeadImg()).setDefaultBg(R.mipmap.ic_default_head).into(ivHead);
            DogUtil.image(ivIcon).load(bean.getResourceImg()).into(ivIcon);
            tvName.setText(bean.getNickname());
            // The resource type picks the label word: "0" gives 动态 (post), "1" gives 文章 (article),
            // and every other value gives 测评 (review), so "1" yields "收藏了你的文章". The type is read
            // from mData here, while the other fields come from bean.
            tvType.setText(String.format("收藏了你的%s","0".equals(mData.getResourceType())?"动态":"1".equals(mData.getResourceType())?"文章":"测评"));
            // The play icon shows only when isVideo is exactly "1".
            ivPlay.setVisibility("1".equals(bean.getIsVideo()) ? View.VISIBLE : View.GONE);
            tvTitle.setText(bean.getResourceInfo());
            tvTime.setText(bean.getCreateTime());
        }

        @OnClick(R.id.cl_content)
        public void onViewClicked() {
            // Types "0", "1" and "2" open a post detail, an article web page or a review detail,
            // each given resourceId parsed as an int. Any other type does nothing.
            switch (mData.getResourceType()) {
                // (0:动态 1:文章 2:测评)
                case "0":
                    MessageDetailFragment.skip(itemView.getContext(), Integer.parseInt(mData.getResourceId()));
                    break;
                case "1":
                    TopicWebActivity.skip(itemView.getContext(), Integer.parseInt(mData.getResourceId()));
                    break;
                case "2":
                    SpeedingDetailFragment.skip(itemView.getContext(), Integer.parseInt(mData.getResourceId()));
                    break;
            }
        }
    }
}
