/*
 * Adapter for the service point rows, which inflates one row layout and fills it from a
 * SelectPageListBean. The base RecyclerAdapter supplies the data list, the header and footer
 * views, and the item click listener that the fragment relies on; this class only creates holders
 * and binds rows.
 */
package com.by.aidog.modules.government.sxGovernment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SelectPageListBean;

import java.util.List;

public class SXDogServiceAdapter extends RecyclerAdapter<SelectPageListBean> {

    public SXDogServiceAdapter(List<SelectPageListBean> data) {
        super(data);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        View view = DogUtil.inflate(R.layout.item_dog_service1, parent, false);
        return new SXDogServiceholder(view);
    }

    /**
     * 网点地址
     */
    static class SXDogServiceholder extends RecyclerViewHolder<SelectPageListBean> {

        @BindView(R.id.tv_location)
        ImageView tvLocation;
        @BindView(R.id.tv_title)
        TextView tvTitle;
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
        @BindView(R.id.tv_tag1)
        TextView tvTag1;

        public SXDogServiceholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(SelectPageListBean data) {
            // Position 1 gets a fixed label and other rows get the server's distance text; the
            // tag, the second tag and the location icon are then hidden on every row.
            if (getLayoutPosition() == 1) {
                tvTag.setText("最近");
            } else
                tvTag.setText(data.getDistances());
            ivLocation.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
            tvTag1.setVisibility(View.GONE);
            tvTitle.setText(data.getPetshopName());
            tvAddress.setText(String.format("地址: %s", data.getPetshopAddress()));
            // With start 09:00, end 17:00 and days Mon and Fri, the text after the prefix reads
            // "09:00-17:00(Mon至Fri)".
            tvWorkTime.setText(String.format("工作时间: %s-%s(%s至%s)", data.getPetshopStarttime(), data.getPetshopEndtime(),data.getStartDay(),data.getEndDay()));
            String url = data.getPetshopImg();
            // Loads the point's image into the map view, with a default background resource set on
            // the request.
            DogUtil.image(view).load(url).setDefaultBg(R.mipmap.ic_default_activity).into(ivMap);
        }


    }
}
