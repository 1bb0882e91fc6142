/*
 * Binds a list of Spu products into item_store rows that show the name, price, currency sign and
 * image, and opens the product detail page for the tapped item. The adapter only creates
 * LikeViewHolder instances, and all binding happens in bindData.
 */
package com.by.aidog.modules.mall.spu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.Spu;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StoreAdapter extends RecyclerAdapter<Spu> {

    public StoreAdapter(List<Spu> items) {
        super(items);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikeViewHolder(parent);
    }

    public static class LikeViewHolder extends RecyclerViewHolder<Spu> {

        private TextView mTvName;
        private TextView mTvMoney;
        private RoundedImageView mIvHeader;
        private TextView tv_textview1;

        public LikeViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_store);
            initView(itemView);
        }

        private void initView(View view) {
            this.mTvName = view.findViewById(R.id.tv_name);
            this.mTvMoney = view.findViewById(R.id.tv_money);
            this.mIvHeader = view.findViewById(R.id.iv_header);
            this.tv_textview1 = view.findViewById(R.id.tv_textview1);
        }

        @Override
        public void bindData(Spu data) {
            // The currency sign sits in its own view, so the price text holds only the number.
            tv_textview1.setText(DogUtil.format￥());
            this.mTvName.setText(data.getSpuName());
            this.mTvMoney.setText(String.format("%s", data.getPrice()));
            DogUtil.image(itemView).load(data.getImg()).into(mIvHeader);
            // Each bind replaces the listener, so a tap opens the product now shown in this
            // recycled row.
            itemView.setOnClickListener((v)->{
                SpuDetailWebActivity.skip(itemView.getContext(),data.getSpuId());
            });
        }
    }
}
