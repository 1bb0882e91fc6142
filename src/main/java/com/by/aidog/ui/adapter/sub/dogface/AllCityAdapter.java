/*
 * Lists pet shops, each row showing image, name, address and, unless switched off, a distance
 * line. onAbsCreateViewHolder builds rows from activity_all_city_item, and bindData fills one row
 * from a SelectPageListBean.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SelectPageListBean;

import java.util.List;

public class AllCityAdapter extends RecyclerAdapter<SelectPageListBean> {
    private boolean isShowLocation = true;

    public AllCityAdapter(List<SelectPageListBean> dataList) {
        super(dataList);
    }

    /**
     * Takes effect only for rows bound after the call, since no change is notified here.
     */
    public void setShowLocation(boolean showLocation) {
        isShowLocation = showLocation;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.activity_all_city_item);
    }

    class ViewHolder extends RecyclerViewHolder<SelectPageListBean> {
        private TextView tv_km;
        private TextView tv_name;
        private ImageView image;
        private TextView tv_position;

        public ViewHolder(ViewGroup parent, int layoutResID) {
            super(parent, layoutResID);
            // Looks up the row's child views once so bindData can reuse them.
            initView(view);
        }

        protected void initView(View view) {
            image = view.findViewById(R.id.iv_header);
            tv_name = view.findViewById(R.id.tv_name);
            tv_position = view.findViewById(R.id.tv_position);
            tv_km = view.findViewById(R.id.tv_km);
        }

        @Override
        public void bindData(SelectPageListBean t) {
            tv_name.setText(t.getPetshopName());
            tv_position.setText(t.getPetshopAddress());

            String distances = t.getDistances();
            // Without this a missing distance would be concatenated as the text null, so it is
            // shown as "0" instead.
            if(distances==null){
                distances = "0";
            }
            if(isShowLocation){
                tv_km.setText(("距您"+distances));
                tv_km.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the distance slot's space, so rows keep the
                // same layout either way.
                tv_km.setVisibility(View.INVISIBLE);
            }
            DogUtil.image(itemView).load(t.getPetshopImg()).setDefaultBg().into(image);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(final View v, final SelectPageListBean t, int position);
    }
}
