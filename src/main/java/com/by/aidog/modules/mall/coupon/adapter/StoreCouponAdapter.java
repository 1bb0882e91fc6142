/*
 * Horizontal strip of store coupons that the user claims by tapping a card. setRecyclerView
 * installs a horizontal layout, edge spacing and this adapter. Each holder styles its card by
 * claim status and, on tap, sends a claim request, switching the card to the store_coupon_over
 * look when the request succeeds.
 */
package com.by.aidog.modules.mall.coupon.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.CouponVO;
import com.by.aidog.baselibrary.http.mall.UserCoupon;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.widget.CommonTextView;

import java.util.List;
import java.util.Locale;

/**
 * 优惠券
 *
 */
public class StoreCouponAdapter extends RecyclerAdapter<CouponVO> {
    public StoreCouponAdapter(List<CouponVO> list) {
        super(list);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreTicketViewHolder(parent);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets a 10dp left inset, the last item 5dp left and 10dp right,
                // and the rest 5dp left. For three items, positions 0, 1 and 2 get 10/0, 5/0 and
                // 5/10 dp. A single item takes the first branch, so it gets no right inset.
                int vh = parent.getChildAdapterPosition(view);
                if (vh == 0) {
                    outRect.set(DensityUtil.dip2px(view.getContext(), 10),
                            0,
                            0,
                            0);
                } else if (vh == getItemCount() - 1) {
                    outRect.set(DensityUtil.dip2px(view.getContext(), 5),
                            0,
                            DensityUtil.dip2px(view.getContext(), 10),
                            0);
                } else {
                    outRect.set(DensityUtil.dip2px(view.getContext(), 5),
                            0,
                            0,
                            0);
                }
            }
        });
        recyclerView.setAdapter(this);
    }

    public static class StoreTicketViewHolder extends RecyclerViewHolder<CouponVO> {

        private FrameLayout mFlBg;
        private DogTextView mTvMoney;
        private CommonTextView mTvOut;
        private ConstraintLayout llCouponCard;
        private TextView mTvSymbol;

        public StoreTicketViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_store_item);
            mFlBg = itemView.findViewById(R.id.fl_bg);
            mTvMoney = itemView.findViewById(R.id.tv_money);
            mTvOut = itemView.findViewById(R.id.tv_out);
            llCouponCard = itemView.findViewById(R.id.llCouponCard);
            mTvSymbol = itemView.findViewById(R.id.tv_1);
        }

        @Override
        public void bindData(CouponVO data) {
            if (data.getCouponType() != null) {
                // Type "0" shows the integer part of the threshold; for example, 99.9 gives
                // 满99元可用. Any other non-null type reads 无门槛. A null type leaves whatever text the
                // recycled row already had.
                if ("0".equals(data.getCouponType())) {
                    mTvOut.setText(String.format(Locale.CHINA, "满%s元可用", data.getCouponFullReduction().intValue()));
                } else {
                    mTvOut.setText("无门槛");
                }
            }
            // Status "0" selects the store_coupon background with coloured text. Any other value,
            // including null, selects store_coupon_over with white text.
            boolean isReceive = "0".equals(data.getUserCouponStatus());
            // The card is re-enabled on every bind because a recycled holder may have been
            // disabled by an earlier successful claim.
            llCouponCard.setEnabled(true);
            // The listener captures this bind's data, so a tap claims the coupon currently shown.
            // It is attached whatever the status is. On success, the views switch to the
            // store_coupon_over look and the card is disabled, but data itself is not changed.
            llCouponCard.setOnClickListener(v -> DogUtil.httpMall()
                    .userCouponSaveUserCoupon(UserCoupon.createGetCoupon(data.getCouponId()))
                    .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                    .start(couponResp -> {
                        llCouponCard.setBackgroundResource(R.mipmap.store_coupon_over);
                        mTvSymbol.setTextColor(DogUtil.getColor(R.color.white));
                        mTvMoney.setTextColor(DogUtil.getColor(R.color.white));
                        mTvOut.setTextColor(DogUtil.getColor(R.color.white));
                        llCouponCard.setEnabled(false);
                    }));
            if (isReceive) {
                llCouponCard.setBackgroundResource(R.mipmap.store_coupon);
                mTvMoney.setTextColor(DogUtil.getColor(R.color.bg_ff5722));
                mTvSymbol.setTextColor(DogUtil.getColor(R.color.bg_ff5722));
                mTvOut.setTextColor(DogUtil.getColor(R.color.tv_212121));
            } else {
                llCouponCard.setBackgroundResource(R.mipmap.store_coupon_over);
                mTvMoney.setTextColor(DogUtil.getColor(R.color.white));
                mTvSymbol.setTextColor(DogUtil.getColor(R.color.white));
                mTvOut.setTextColor(DogUtil.getColor(R.color.white));
            }
            // The price is shown as its integer part; for example, 20.5 displays as 20.
            mTvMoney.setText(String.valueOf(data.getCouponPrice().intValue()));
        }
    }
}
