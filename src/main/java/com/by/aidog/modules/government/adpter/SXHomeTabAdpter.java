/*
 * Renders page-info beans as rows, each showing an icon and a name taken from its bean. The holder
 * is an inner, non-static class, so each holder instance keeps a reference to its adapter.
 */
package com.by.aidog.modules.government.adpter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.modules.government.sxGovernment.SXDogCardServiceFragment;

import java.util.List;

public class SXHomeTabAdpter extends RecyclerAdapter<SXDogCardServiceFragment.PageInfo> {
    public SXHomeTabAdpter(List<SXDogCardServiceFragment.PageInfo> mDatas) {
        super(mDatas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SXHomeTabHolder(parent, R.layout.item_sx_tab);
    }

    class SXHomeTabHolder extends RecyclerViewHolder<SXDogCardServiceFragment.PageInfo> {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public SXHomeTabHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindData(SXDogCardServiceFragment.PageInfo bean) {
            // getIcon must return a drawable resource id, because the value is passed to
            // setImageResource rather than loaded as an image.
            ivIcon.setImageResource(bean.getIcon());
            tvName.setText(bean.getName());
        }
    }
}
