/*
 * Shows hot topic labels as tags in a flex layout, styled by rank. The first three positions each
 * get their own background, the first also shows a tag icon, and all later positions share a
 * normal background. Each holder sets equal flex margins once at creation, and bindData picks the
 * styling from the holder's current adapter position.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class SelectTopicHotAdapter extends RecyclerAdapter<MessageLabel> {

    public SelectTopicHotAdapter(List<MessageLabel> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_topic_hot_item, parent, false));
    }

    public class TopicHotViewHolder extends RecyclerViewHolder<MessageLabel> {

        private TextView tvtag;
        private ImageView ivTag;
        private ConstraintLayout clBg;

        TopicHotViewHolder(View view) {
            super(view);
            tvtag = view.findViewById(R.id.tv_tag);
            ivTag = view.findViewById(R.id.iv_tag);
            clBg = view.findViewById(R.id.cl_bg);
            // Only for FlexboxLayoutManager params: 15dp in pixels is halved and applied on all
            // four sides, so adjacent tags end up 15dp apart; at density 3, 45px gives 22 per side
            // after integer division.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexParams =
                        (FlexboxLayoutManager.LayoutParams) params;

                int halfMargin = DensityUtil.dip2px(view.getContext(), 15) / 2;

                flexParams.setMargins(halfMargin,halfMargin,halfMargin,halfMargin);
            }
        }

        @Override
        public void bindData(MessageLabel entity) {
            tvtag.setText(entity.getLabelName());
            // Style comes from the live adapter position, not from the label, so rank follows list
            // order. If the position is unknown, it is RecyclerView.NO_POSITION (-1) and the row
            // gets the normal style.
            final int position = getAdapterPosition();
            // Hidden first on every bind because a recycled holder that last showed position 0
            // would otherwise keep its icon.
            ivTag.setVisibility(View.GONE);
            // Position 0 gets the icon and the first background; positions 1 and 2 get the second
            // and third backgrounds; position 3 onward, or -1, gets the normal background.
            if (position == 0) {
                ivTag.setVisibility(View.VISIBLE);
                clBg.setBackgroundResource(R.drawable.bg_search_1);
            } else if (position == 1) {
                clBg.setBackgroundResource(R.drawable.bg_search_2);
            } else if (position == 2) {
                clBg.setBackgroundResource(R.drawable.bg_search_3);
            } else {
                clBg.setBackgroundResource(R.drawable.bg_search_normal);
            }

        }
    }
}
