/*
 * Shows the hot breeds as wrapped chips inside one item of the outer breed list. Each holder owns
 * a HotAdapter on a flexbox layout that places chips left to right and never scrolls vertically
 * itself. clearList gives it the hot breeds, and setOnAdapterItemOnClickListener forwards chip
 * clicks.
 */
package com.by.aidog.ui.adapter.sub.selectpetkind;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.http.webbean.BreedVO;
import com.by.aidog.baselibrary.widget.recycler.RowData;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class HotPetKindViewHolder extends DogBaseViewHolder<RowData> {


    private HotAdapter hotAdapter = new HotAdapter();
    private RecyclerView recyclerView;

    /**
     * Sets up the nested list once per holder. The row's own setMessage has nothing to bind,
     * because its content arrives through clearList.
     */
    protected HotPetKindViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_view);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        hotAdapter.setRecyclerView(recyclerView);

    }

    @Override
    public void setMessage(RowData rowData, int position) throws Exception {

    }

    public void setOnAdapterItemOnClickListener(DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<BreedVO> onAdapterItemOnClickListener) {
        hotAdapter.setOnAdapterItemOnClickListener(onAdapterItemOnClickListener);
    }

    private class HotViewHolder extends DogBaseViewHolder<BreedVO> {

        private final TextView tag;
        private final ImageView ivTag;
        private final ConstraintLayout clBg;

        /**
         * When the chip sits in a flexbox, each side gets half of 15 dp, so neighbouring chips end
         * up a full 15 dp apart.
         */
        protected HotViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_select_topic_hot_item);
            tag = itemView.findViewById(R.id.tv_tag);
            ivTag = itemView.findViewById(R.id.iv_tag);
            clBg = itemView.findViewById(R.id.cl_bg);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                ((FlexboxLayoutManager.LayoutParams) layoutParams).setMargins(DensityUtil.dip2px(itemView.getContext(), 15) / 2
                        , DensityUtil.dip2px(itemView.getContext(), 15) / 2
                        , DensityUtil.dip2px(itemView.getContext(), 15) / 2
                        , DensityUtil.dip2px(itemView.getContext(), 15) / 2);
            }
        }

        /**
         * Styles each chip by its position among the hot breeds. The first chip shows the tag icon
         * and the first background, and the second and third each get their own background. Every
         * later chip shares the normal background. The icon is hidden before the check because a
         * recycled chip may still be showing it.
         */
        @Override
        public void setMessage(BreedVO bean, int position) throws Exception {
            tag.setText(bean.getBreedName());
            ivTag.setVisibility(View.GONE);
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

    private class HotAdapter extends DogBaseRecyclerAdapter<BreedVO, HotViewHolder> {

        @Override
        public HotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HotViewHolder(parent);
        }

        /**
         * Wraps rows from the start edge. Vertical scrolling is turned off, leaving it to the
         * outer list.
         */
        void setRecyclerView(RecyclerView recyclerView) {
            FlexboxLayoutManager gridLayoutManager = new FlexboxLayoutManager(recyclerView.getContext(), FlexDirection.ROW) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(hotAdapter);
        }
    }

    /**
     * Passes the hot breeds on to the nested adapter's clearList.
     */
    public void clearList(List<BreedVO> _hotList) {
        hotAdapter.clearList(_hotList);
    }
}
