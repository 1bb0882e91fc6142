/*
 * Displays topic labels as rows, each with an image, the label name, a user count and a read
 * count. Each holder finds its four views once, when it is created, and fills them again on every
 * bind.
 */
package com.dorsator.app.modules.home.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SelectMessageLabelListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TopicAdapter extends RecyclerAdapter<SelectMessageLabelListBean> {

    public TopicAdapter(List<SelectMessageLabelListBean> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {

        return new TopicHolder(parent);
    }

    class TopicHolder extends RecyclerViewHolder<SelectMessageLabelListBean> {

        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_look)
        TextView tvLook;

        public TopicHolder(ViewGroup parent) {
            super(parent, R.layout.item_topic);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(SelectMessageLabelListBean data) {
            // The image request is given R.mipmap.ic_default_activity through setDefaultBg before
            // loading into the icon.
            DogUtil.image(ivIcon)
                    .load(data.getLabelImg())
                    .setDefaultBg(R.mipmap.ic_default_activity)
                    .into(ivIcon);
            // The name gets six leading spaces, so a label Walk is shown as "      Walk".
            tvTitle.setText(String.format("      %s", data.getLabelName()));
            // The counts are turned into text with String.valueOf. tvComment shows the user count,
            // and tvLook shows the read count.
            tvComment.setText(String.valueOf(data.getUserCount()));
            tvLook.setText(String.valueOf(data.getReadNUm()));
        }
    }
}
