/*
 * Displays a list of LabalData items as text labels in a RecyclerView. Each row is inflated from
 * address_lable_item_tv and shows the label name and its selected state.
 */
package com.by.aidog.modules.mall.address.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.LabalData;

import java.util.List;

/**
 * 标签编辑适配器
 */

public class AddressLableAdapter extends RecyclerAdapter<LabalData> {

    public AddressLableAdapter(List<LabalData> list) {
        super(list);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressLableViewHolder(parent);
    }

    private class AddressLableViewHolder extends RecyclerViewHolder<LabalData>{

        private TextView tvContent;

        public AddressLableViewHolder(ViewGroup parent) {
            super(parent, R.layout.address_lable_item_tv);
            tvContent = itemView.findViewById(R.id.tvContent);
        }

        @Override
        public void bindData(LabalData labalData) {
            super.bindData(labalData);
            tvContent.setText(labalData.getLableName());
            // The selected flag lets any state-list background or text colour on the row follow
            // isSelect(). It is reapplied on every rebind, so a recycled row never keeps another
            // label's state.
            tvContent.setSelected(labalData.isSelect());
        }
    }
}
