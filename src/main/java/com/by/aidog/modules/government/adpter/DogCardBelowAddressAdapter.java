/*
 * Lists service points as rows with a name, address, opening hours and a tag, and lets the user
 * open a map for a row. Each holder binds its views through ButterKnife and fills them from a
 * ServicePointBean in bindData. A tap on the map button passes the item's coordinates and address
 * to GDMapActivity.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.bean.ServicePointBean;
import com.by.aidog.ui.activity.sub.dogFace.GDMapActivity;

import java.util.List;

public class DogCardBelowAddressAdapter extends RecyclerAdapter<ServicePointBean> {

    public DogCardBelowAddressAdapter(List<ServicePointBean> list) {
        super(list);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {

        return new DogCardBelowAddressHolder(parent, R.layout.item_dog_service);
    }

    class DogCardBelowAddressHolder extends RecyclerViewHolder<ServicePointBean> {
        @BindView(R.id.tv_location)
        ImageView tvLocation;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_go_map)
        ImageView ivGoMap;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_work_time)
        TextView tvWorkTime;
        @BindView(R.id.ivLocation)
        ImageView ivLocation;
        @BindView(R.id.iv_map)
        ImageView ivMap;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public DogCardBelowAddressHolder(ViewGroup parent, int resId) {
            super(parent, resId);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(ServicePointBean data) {
            // Both the map and location images are hidden on every bind, so in this list neither
            // shows for any row.
            ivMap.setVisibility(View.GONE);
            ivLocation.setVisibility(View.GONE);
            // The tag depends on the holder's current layout position. The row at position 0 gets
            // the fixed text 最近, and every other row gets the item's distance string.
            if(getLayoutPosition()==0){
                tvTag.setText("最近");
            }else{
                tvTag.setText(data.getDistances());
            }
            tvTitle.setText(data.getPointName());
            tvAddress.setText(String.format("地址: %s", data.getDetailAddress()));
            tvWorkTime.setText(String.format("工作时间: %s", data.getOpenTime()));
        }

        @OnClick(R.id.iv_go_map)
        public void onViewClicked() {
            // The click handler receives no item, so it reads the coordinates and address from
            // mData of the base holder.
            GDMapActivity.skip(itemView.getContext(),mData.getLatitude(),mData.getLongitude(),mData.getDetailAddress());
        }
    }
}
