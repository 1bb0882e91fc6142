/*
 * Shows topic search results as a vertical list of cards with a cover image, title, description,
 * author avatar, nickname and read count. setRecyclerView wires a RecyclerView to this adapter in
 * one call, and each holder finds its views once and fills them from a TopicVO in bindData.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.TopicVO;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchTopicAdapter extends RecyclerAdapter<TopicVO> {

    public SearchTopicAdapter(List<TopicVO> datas) {
        super(datas);
    }

    /**
     * Sets a vertical, non-reversed linear layout, adds the divider decoration and attaches this
     * adapter. Call it once per RecyclerView, because each call adds another decoration and the
     * dividers would stack.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(RecyclerSpitLine.createDecPadding());
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id is passed in the viewType slot, so every topic uses the same card layout.
        return new ViewHolder(parent, R.layout.found_know_item);
    }

    class ViewHolder extends RecyclerViewHolder<TopicVO> {
        private CircleImageView ivheader;//头像
        private RoundedImageView ivknow;//大图片
        private TextView tvname;//昵称名字
        private TextView tvnumber;//阅读数
        private TextView tvtitle;//标题
        private TextView tvDes;//描述


        /**
         * Looks views up under the given root; the constructor passes the holder's view once,
         * after the base constructor has run.
         */
        protected void initView(View cellRootView) {
            tvnumber = (TextView) cellRootView.findViewById(R.id.tv_number);
            tvname = (TextView) cellRootView.findViewById(R.id.tv_name);
            ivheader = (CircleImageView) cellRootView.findViewById(R.id.iv_header);
            tvtitle = (TextView) cellRootView.findViewById(R.id.tv_title);
            ivknow = (RoundedImageView) cellRootView.findViewById(R.id.iv_know);
            tvDes = (TextView) cellRootView.findViewById(R.id.tv_des);
        }


        public ViewHolder(ViewGroup itemView, int viewType) {
            super(itemView, viewType);
            initView(view);

        }

        @Override
        public void bindData(TopicVO entity) {
            // Both images go through DogUtil: the cover falls back to the small topic default
            // image, and the avatar uses the head-image setting with 18.
            DogUtil.image(itemView).load(entity.getTopicImg()).setTopicDefaultSmallImg().into(ivknow);
            tvtitle.setText(entity.getTopicTitle());
            tvDes.setText(entity.getTopicDetail());
            DogUtil.image(itemView).load(entity.getHeadImg()).setHeadImg(18).into(ivheader);
            tvname.setText(entity.getNickname());
            // The read count is converted with String.valueOf, because a number passed straight to
            // TextView.setText would be taken as a string resource id.
            tvnumber.setText(String.valueOf(entity.getReadCount()));
        }
    }
}
