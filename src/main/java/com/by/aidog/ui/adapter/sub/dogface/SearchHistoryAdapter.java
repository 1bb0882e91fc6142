/*
 * Shows search history entries as tags, one per entry, using the hot-topic tag layout. Each holder
 * sets its flex margins once when it is created, and bindData only writes the search key into the
 * tag.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SearchHistory;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerAdapter<SearchHistory> {
    public SearchHistoryAdapter(List<SearchHistory> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.activity_select_topic_hot_item);
    }

    class ViewHolder  extends RecyclerViewHolder<SearchHistory> {

        private TextView tvtag;

        public ViewHolder(ViewGroup itemView, int viewType) {
            super(itemView, viewType);
            initView(view);

        }
        /**
         * Margins change only when the row already has FlexboxLayoutManager params. Then 15dp
         * converted to pixels is halved on each side, so two neighbours are the full 15dp apart.
         * At density 2, 30px gives 15px per side; integer division drops odd pixels, so 45px gives
         * 22.
         */
        protected void initView(View view) {
            tvtag = (TextView) itemView.findViewById(R.id.tv_tag);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexParams =
                        (FlexboxLayoutManager.LayoutParams) params;
                int halfMargin = DensityUtil.dip2px(itemView.getContext(), 15) / 2;
                flexParams.setMargins(halfMargin, halfMargin, halfMargin, halfMargin);
            }
        }

        @Override
        public void bindData(SearchHistory entity) {
            // Only the key is shown; the holder keeps no other state from the entry.
            tvtag.setText(entity.getSearchKey());
        }

    }
}
