/*
 * Lists neighbours' signed opinions, one row per sign-list entry. Each row shows an address, a
 * phone number, an agree or disagree mark and a signature image. The adapter creates holders from
 * the item_neighbours_opinion layout. Each bind fills the text, sets the check boxes from the
 * agree flag and loads the signature image.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.NeighBaseInfoBean;

import java.util.List;

public class NeighboursOpinionAdapter extends RecyclerAdapter<NeighBaseInfoBean.SignListBean> {
    public NeighboursOpinionAdapter(List<NeighBaseInfoBean.SignListBean> mData) {
        super(mData);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new NeighboursOpinionHodler(parent, R.layout.item_neighbours_opinion);
    }


    class NeighboursOpinionHodler extends RecyclerViewHolder<NeighBaseInfoBean.SignListBean> {
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.ck_ok)
        CheckBox ckOk;
        @BindView(R.id.ck_no)
        CheckBox ckNo;
        @BindView(R.id.iv_signature)
        ImageView ivSignature;
        @BindView(R.id.iv_show_signature)
        ImageView ivShowSignature;

        /**
         * Builds the holder from an already inflated view; the adapter here uses the layout-id
         * constructor instead.
         */
        public NeighboursOpinionHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public NeighboursOpinionHodler(ViewGroup parent, int resId) {
            super(parent, resId);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(NeighBaseInfoBean.SignListBean data) {
            tvAddress.setText(data.getAddress());
            tvPhone.setText(data.getLinkPhone());
            // The flag checks exactly one box when it is "1" or "0"; any other value leaves both
            // boxes unchecked. getIsAgree must not return null, or the equals call throws.
            ckOk.setChecked(data.getIsAgree().equals("1") ? true : false);
            ckNo.setChecked(data.getIsAgree().equals("0") ? true : false);
            // Only ivShowSignature receives the loaded image; ivSignature is left as the layout
            // defines it.
            DogUtil.image(ivShowSignature).load(data.getSignImg())
                    .into(ivShowSignature);
        }
    }
}
