/*
 * Shows a vertical list of products, each with its name, a two-decimal price and an image, and
 * lets the user add a product to the cart or open its detail page. A tap on the cart icon records
 * an event through EventBaseUtil. When the spec type is "0" it then adds the product's own SKU
 * with quantity 1; otherwise it opens a SKU popup whose quantity callback sets the holder's count,
 * which the add-to-cart request sends. Tapping elsewhere on the row opens the detail screen.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.mall.SpuVO;
import com.by.aidog.modules.mall.spu.SkuSelectPopupWindow;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Locale;

public class CouponUseAdapter extends RecyclerAdapter<SpuVO> {

    public CouponUseAdapter(List<SpuVO> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketViewHolder(parent);
    }

    /**
     * Sets a vertical, non-reversed LinearLayoutManager and then attaches this adapter, so one
     * call makes the list ready to show.
     */
    public void setRecyclerView(RecyclerView recyclerView) {

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(CouponUseAdapter.this);
    }

    /**
     * Records the add-to-cart event with an empty second argument; each cart-icon click calls it
     * before any request.
     */
    public void buriedPointToCart() {
        EventBaseUtil.eventBase("加入购物车", "");
    }
    public void buriedPointDetail() {
    }

    public class TicketViewHolder extends RecyclerViewHolder<SpuVO> {

        private TextView mTvName;
        private ImageView mIvCar;
        private TextView mTvMoney;
        private RoundedImageView mIvHeader;
        /**
         * The quantity lives per holder and starts at 1. The popup callback updates it, and
         * bindData resets it to 1 for each bound item.
         */
        private Integer count=1;

        public TicketViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_ticket_item);
            initView();
        }

        private void initView() {
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mIvCar = (ImageView) itemView.findViewById(R.id.iv_car);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            mIvHeader = (RoundedImageView) itemView.findViewById(R.id.iv_header);
        }


        @Override
        public void bindData(SpuVO bean) {

            // Resets the quantity so a recycled holder does not carry a count chosen for a
            // previous product.
            count = 1;
            mTvName.setText(bean.getSpuName());
            // Formats to two decimals with Locale.CHINA, so a price of 12.5 shows as 12.50 with a
            // dot separator.
            mTvMoney.setText(String.format(Locale.CHINA,"%.2f",bean.getPrice()));
            DogUtil.image(itemView).load(bean.getImg()).into(mIvHeader);
            // Listeners are replaced on every bind and capture this bean, so a click acts on the
            // product currently shown.
            mIvCar.setOnClickListener(view -> {
                buriedPointToCart();
                // Spec type "0" goes straight to the cart with quantity 1 and the bean's own SKU;
                // any other value needs a SKU chosen in the popup.
                if (bean.getSpecType().equals("0")) {
                    DogUtil.httpMall().cartInsertCartSpu(DogUtil.sharedAccount().getUserId(), bean.getSpuId(), bean.getSkuId(), 1)
                            .addOnErrorListener(exception -> DogUtil.showDefaultToast(exception.getMessage()))
                            .start(resp ->
                                    DogUtil.showDefaultToast("加入购物车成功")
                            );
                } else {
                    // The first callback receives the chosen SKU and sends count, and the second
                    // updates count. The request therefore uses whatever quantity the popup last
                    // reported, or 1 if it reported none.
                    SkuSelectPopupWindow.create(itemView.getContext(), itemView, bean, sku -> {
                        DogUtil.httpMall()
                                .cartInsertCartSpu(
                                        DogUtil.sharedAccount().getUserId(),
                                        sku.getSpuId(),
                                        sku.getSkuId(),
                                        count
                                )
                                .addOnErrorListener(exception -> DogUtil.showDefaultToast(exception.getMessage()))
                                .start(resp ->
                                        DogUtil.showDefaultToast("加入购物车成功")
                                );
                    },integer -> count =integer);
                }


            });
            // Taps on the row outside the cart icon open the detail screen keyed by the spu id.
            itemView.setOnClickListener(view->{
                /**
                 * 进入商品详情
                 */
                buriedPointDetail();
                SpuDetailWebActivity.skip(itemView.getContext(),bean.getSpuId());
            });
        }
    }
}
