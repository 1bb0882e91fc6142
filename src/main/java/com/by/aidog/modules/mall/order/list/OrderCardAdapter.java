/*
 * Binds each order in the list to a card: the view holder derives the order's OrderType, fills in
 * number, status, count and price, feeds the products to a nested SpuAdapter and rebuilds a row of
 * action buttons for that type. Tapping the card or any product row runs one listener that opens
 * either the refund detail or the order detail screen. setType must be called before any card with
 * buttons binds, because bindData reads the type's name.
 */
package com.by.aidog.modules.mall.order.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.modules.core.FragmentReplace;
import com.by.aidog.modules.mall.order.OrderBtn;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.modules.mall.order.detail.DetailActivity;
import com.by.aidog.ui.activity.sub.shop.BackMoneyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderCardAdapter extends RecyclerAdapter<OrderVO> {


    public OrderCardAdapter(List<OrderVO> data) {
        super(data);
    }


    public void setFragmentReplace(FragmentReplace fragmentReplace) {
        this.fragmentReplace = fragmentReplace;
    }

    /**
     * List-level order type passed by name to each action button; it is separate from the
     * per-order type computed in bindData.
     */
    private OrderType type;
    private FragmentReplace fragmentReplace;

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderCardViewHolder(parent);
    }

    public OrderType getType() {
        return type;
    }

    public void setType(OrderType type) {
        this.type = type;
    }

    public class OrderCardViewHolder extends RecyclerViewHolder<OrderVO> {

        private final DogTextView tvCount = itemView.findViewById(R.id.tvCount);
        private final DogTextView tvPrice = itemView.findViewById(R.id.tvPrice);
        private TextView tvOrderNumber = itemView.findViewById(R.id.tvOrderNumber);
        private final TextView tvOrderStatue = itemView.findViewById(R.id.tvOrderStatue);
        private RecyclerView recycSpuList = itemView.findViewById(R.id.recycSpuList);
        private LinearLayout llFunction = itemView.findViewById(R.id.llFunction);
        private final View spit = itemView.findViewById(R.id.spit);
        private View.OnClickListener listener;
        /**
         * Each product row click is forwarded to the card's listener, which is read at click time,
         * so product taps navigate like the card and follow the latest bind.
         */
        private final SpuAdapter spuAdapter = new SpuAdapter(new ArrayList<>()) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int posit, List payloads) {
                super.onBindViewHolder(holder, posit, payloads);
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null)
                        listener.onClick(v);
                });
            }
        };

        public OrderCardViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_holder_mall_order_card_item);
            spuAdapter.setRecyclerView(recycSpuList);
        }

        @Override
        public void bindData(OrderVO data) {

            // The status text, the count label and the buttons all come from this type, derived
            // from the order itself.
            OrderType orderType = OrderType.valueFor(data);
            spuAdapter.setOrder(data);
            spuAdapter.setOrderType(orderType);
            tvOrderStatue.setText(orderType.getDescription());
            tvOrderNumber.setText(String.format(Locale.CHINA, "订单编号 : %s", data.getOrderNo()));

            if (orderType == OrderType.WAITING_PAY) {
                tvCount.setText(String.format(Locale.CHINA, "共计%d件 待付款：", data.getSpuNum()));
            } else {
                tvCount.setText(String.format(Locale.CHINA, "共计%d件 实付：", data.getSpuNum()));
            }

            // The price is the currency text from DogUtil.format￥() followed by the amount with
            // two decimals, e.g. 12.5 becomes 12.50.
            tvPrice.setText(String.format(Locale.CHINA, "%s %.2f", DogUtil.format￥(), data.getOrderPrice().doubleValue()));


            // A failure while setting the refund flag or the product list is printed, and the rest
            // of the card still binds.
            try {
                spuAdapter.setRefundStats("1".equals(data.getRefundStatus()));
                spuAdapter.setData(data.getOrderSpuVOList(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            OrderBtn.Type[] types = orderType.getTypes();

            if (types.length == 0) {
                llFunction.setVisibility(View.GONE);
                spit.setVisibility(View.GONE);
            } else {
                llFunction.setVisibility(View.VISIBLE);
                spit.setVisibility(View.VISIBLE);
                // Holders are reused, so the previous order's buttons are removed before this
                // order's buttons are added.
                llFunction.removeAllViews();
                for (OrderBtn.Type type : types) {
                    // Stores the row's current adapter position on the order so a created button
                    // can report which row it acts on.
                    data.setPosition(getAdapterPosition());
                    llFunction.addView(type.create(itemView.getContext(), fragmentReplace, data, OrderCardAdapter.this.type.name()));
                }
            }

            // 退款中且有售后单时跳转退款详情，否则跳转订单详情
            listener = v -> {

                String refundStatus = data.getRefundStatus();
                Integer afterSalesId = data.getAfterSalesId();

                if ("1".equals(refundStatus) && afterSalesId != null) {
                    BackMoneyActivity.skip(itemView.getContext(), data.getRefundStatus(), data.getStoreId(), data.getDeliveryNum(), afterSalesId, data.getAccid(), data.getSellerPhone(), data);
                } else {
                    DetailActivity.skip(itemView.getContext(), data);
                }

            };

            // Set on both the card and the nested list, so taps anywhere on the card navigate.
            itemView.setOnClickListener(listener);
            recycSpuList.setOnClickListener(listener);
        }
    }
}
