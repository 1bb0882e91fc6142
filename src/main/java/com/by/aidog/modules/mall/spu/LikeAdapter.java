/*
 * Binds mall product (Spu) items into a two-column grid of cards, each showing name, image, price
 * and VIP price. A card opens the product detail screen when tapped. Callers build the adapter,
 * then call setRecyclerView once to attach the layout, the decoration and the adapter to a list.
 */
package com.by.aidog.modules.mall.spu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.Spu;
import com.by.aidog.widget.FullyGridLayoutManager;
import com.dorsator.app.widget.GridRvDividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

public class LikeAdapter extends RecyclerAdapter<Spu> {
    public LikeAdapter(List<Spu> data) {
        super(data);
    }

    public void setRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new FullyGridLayoutManager(rv.getContext(), 2));
        // Each call adds another decoration, so calling setRecyclerView twice on the same list
        // stacks the spacing.
        rv.addItemDecoration(new GridRvDividerDecoration(12.0f, 8.0f, DogUtil.getColor(R.color.translucent)));

        rv.setAdapter(this);
    }


    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikeViewHolder(parent);
    }

    public static class LikeViewHolder extends RecyclerViewHolder<Spu> {
        private TextView mTvName;
        private RoundedImageView mIvHeader;
        private TextView mTvMoney;
        private TextView tvVipPrice;
        private TextView tvPriceUnit;


        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public LikeViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_like_item);
            initView(itemView);

        }


        private void initView(View view) {
            mTvName = view.findViewById(R.id.tv_name);
            mTvMoney = view.findViewById(R.id.tv_money);
            mIvHeader = view.findViewById(R.id.iv_header);
            tvVipPrice = view.findViewById(R.id.tv_vip_price);
            tvPriceUnit = view.findViewById(R.id.tv_textview1);


        }

        @Override
        public void bindData(Spu data) {
            // The currency prefix comes from DogUtil.format￥ and is shown both in its own view and
            // in front of the VIP price.
            tvPriceUnit.setText(DogUtil.format￥());
            mTvName.setText(data.getSpuName());
            String vipPrice = String.format("%s%s", DogUtil.format￥(), data.getVipPrice());
            tvVipPrice.setText(vipPrice);
            BigDecimal price = data.getPrice();
            // A missing price is shown as zero. For example, null gives "0.0" and 12.50 gives
            // "12.5", because doubleValue drops the trailing zero.
            if (price == null) {
                price = BigDecimal.ZERO;
            }
            mTvMoney.setText(String.valueOf(price.doubleValue()));
            DogUtil.image(itemView).load(data.getImg()).into(mIvHeader);
            // The listener is set again on every bind, so a recycled card always opens the Spu it
            // currently shows.
            itemView.setOnClickListener(v -> SpuDetailWebActivity.skip(itemView.getContext(), data.getSpuId()));
        }
    }

}
