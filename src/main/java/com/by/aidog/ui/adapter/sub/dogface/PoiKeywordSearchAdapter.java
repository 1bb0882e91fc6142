/*
 * Lists address search results, one row per bean, showing its detail address and text in a single
 * layout. The holder finds its views once and bindData only sets the two texts.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.bean.PoiAddressBean;

import java.util.List;

public class PoiKeywordSearchAdapter extends RecyclerAdapter<PoiAddressBean> {

    public PoiKeywordSearchAdapter(List<PoiAddressBean> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id is passed in the viewType slot, so all rows share one layout whatever
        // viewType is given.
        return new ViewHolder(parent, R.layout.item_poi_keyword_search);
    }

    class ViewHolder extends RecyclerViewHolder<PoiAddressBean> {

        public ViewHolder(ViewGroup itemView, int viewType) {
            super(itemView, viewType);
            initView(view);
        }

        TextView tv_detailAddress;
        TextView tv_content;
        LinearLayout ll_item_layout;

        /**
         * Runs once from the constructor, so bindData works on views that are already found.
         */
        protected void initView(View view) {
            tv_detailAddress = (TextView) itemView.findViewById(R.id.tv_detailAddress);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            ll_item_layout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
        }

        @Override
        public void bindData(PoiAddressBean entity) {
            // Values go to setText as they are, so each bind replaces the previous bean's text on
            // a recycled row.
            tv_detailAddress.setText(entity.getDetailAddress());
            tv_content.setText(entity.getText());
        }
    }
}
