/*
 * Adapts a list of service points into selectable rows, one holder per row, each bound from its
 * bean. Each row shows the point name and, depending on the bean's check flag, either a check icon
 * or a text marker. The generated binding class for the holder fills its view fields when the
 * holder is built.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.ServicePointListBean;

import java.util.List;

public class PointListAdapter extends RecyclerAdapter<ServicePointListBean> {
    public PointListAdapter(List<ServicePointListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointListAdapter.PointListHolder(parent, R.layout.item_point_list);
    }

    static class PointListHolder extends RecyclerViewHolder<ServicePointListBean> {
        @BindView(R.id.tv_choose)
        TextView tvChoose;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;

        public PointListHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Must run after super has inflated the layout, since the annotated view fields are
            // looked up inside itemView.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindData(ServicePointListBean bean) {
            // A checked bean shows the icon and hides the text, and an unchecked one does the
            // reverse; GONE also frees the hidden view's space.
            if (bean.isCheck()) {
                ivChoose.setVisibility(View.VISIBLE);
                tvChoose.setVisibility(View.GONE);
            } else {
                ivChoose.setVisibility(View.GONE);
                tvChoose.setVisibility(View.VISIBLE);
            }
            tvName.setText(bean.getPointName());
            tvName.setSelected(bean.isCheck());
        }
    }


}
