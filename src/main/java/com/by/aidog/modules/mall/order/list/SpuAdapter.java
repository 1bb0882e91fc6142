/*
 * Binds the product lines of one order into list rows that show name, SKU text, quantity, price
 * and cover, plus a per-row refund status label or refund button. Order-level state lives in the
 * adapter and is read by every bind: the order, orderId, orderType, the show-refund flag and
 * fromPage, all set through setters. setOrder must run before any row whose refund status is
 * non-null is bound, because that path reads the order's status. Tapping a row opens the product
 * detail page. The refund button opens one of two refund screens depending on the order type, and
 * the status label opens the refund detail screen.
 */
package com.by.aidog.modules.mall.order.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.by.aidog.ui.activity.sub.shop.BackMoneyActivity;
import com.by.aidog.ui.activity.sub.shop.RequestBackMoneyActivity;
import com.by.aidog.ui.activity.sub.shop.ServiceTypeActivity;

import java.util.List;
import java.util.Locale;

import static com.by.aidog.modules.mall.order.OrderType.NONE;
import static com.by.aidog.modules.mall.order.OrderType.WAITING_RECEIVE;
import static com.by.aidog.modules.mall.order.OrderType.WAITING_SENDING;

public class SpuAdapter extends RecyclerAdapter<OrderSpuListVO> {
    private boolean refundStats = false;
    private boolean isShowRefundBtn = false;
    private int orderId = 0;
    private OrderType orderType = NONE;
    private OrderVO order;
    /**
     * Only the value 1 is tested. It matters only for refund status "3", where it makes the row
     * offer the refund button again instead of keeping the status label hidden.
     */
    private int fromPage;
    public void setFromPage(int fromPage) {
        this.fromPage=fromPage;
    }
    public class SpuViewHolder extends RecyclerViewHolder<OrderSpuListVO> {
        private ImageView ivCover;
        private DogTextView tvDescription,tvType;
        private DogTextView tvStatue;
        private DogTextView tvRefund;
        private DogTextView tvCount;
        private TextView tvMoney;
        public SpuViewHolder(ViewGroup parent) {
            super(parent, R.layout.mall_order_card_spu_list_item);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvType = itemView.findViewById(R.id.tvType);
              tvStatue = itemView.findViewById(R.id.tvStatue);
            tvRefund = itemView.findViewById(R.id.tvRefund);
          
            tvCount = itemView.findViewById(R.id.tvCount);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            // Both start hidden; bindData decides their visibility for each item.
            tvStatue.setVisibility(View.GONE);
            tvRefund.setVisibility(View.GONE);
        }

        @Override
        public void bindData(OrderSpuListVO vo) {
            // The listener is set again on every bind, so a recycled holder opens the spuId of the
            // item it currently shows.
            itemView.setOnClickListener(v -> {
                SpuDetailWebActivity.skip(itemView.getContext(), vo.getSpuId());
            });
            tvDescription.setText(vo.getSpuName());
            tvType.setText(vo.getSkuContent());
            // For example, a spuNum of 2 renders as "x2".
            tvCount.setText(String.format(Locale.CHINA, "x%d", vo.getSpuNum()));
            // The price text comes straight after the currency prefix returned by
            // DogUtil.format￥(), with no separator.
            tvMoney.setText(String.format(Locale.CHINA, "%s%s", DogUtil.format￥(), vo.getPrice()));
            DogUtil.image(itemView).load(vo.getSpuImg()).setDefaultBg().into(ivCover);
            // This reset is needed because holders are recycled; the branches below only ever turn
            // the button on.
            tvRefund.setVisibility(View.GONE);
            //按钮的显示，订单状态为 5、6、7 时不显示退款状态
            if (vo.getRefundToStatus() != null) {
                // The order status is compared as a string, so only exact "5", "6" or "7" hide the
                // label, and a null status falls through to the visible branch. A null order here
                // throws.
                if (!"5".equals(order.getOrderStatus())
                        && !"6".equals(order.getOrderStatus())
                        && !"7".equals(order.getOrderStatus())) {
                    tvStatue.setVisibility(View.VISIBLE);
                    // Statuses "1" and "2" keep the label visible with fixed text. Status "3" and
                    // every other value hide it. Java matches "3" to its own case even though
                    // default is written before it.
                    switch (vo.getRefundToStatus()) {
                        case "1":  //=1退款中
                            tvStatue.setText("退款中");
                            break;
                        case "2":  //=2退款完成
                            tvStatue.setText("退款成功");
                            break;
                        default:
                            // An unrecognised refund status is treated like no refund at all: the
                            // button appears only when enabled, and the label is hidden.
                            if (isShowRefundBtn) {
                                tvRefund.setVisibility(View.VISIBLE);
                                tvRefund.setOnClickListener(v -> {
                                    try {
                                        // Only WAITING_SENDING and WAITING_RECEIVE lead anywhere;
                                        // for other order types the tap does nothing. The
                                        // service-type screen receives the enum ordinal as an int,
                                        // while the other screen receives the enum itself.
                                        if (getOrderType() == WAITING_SENDING) {
                                            RequestBackMoneyActivity.skip(itemView.getContext(), vo, getOrderType(), orderId, order);

                                        } else if (getOrderType() == WAITING_RECEIVE) {
                                            ServiceTypeActivity.skip(itemView.getContext(), vo, getOrderType().ordinal(), orderId, order);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                });
                            }
                            tvStatue.setVisibility(View.GONE);

                            break;
                        case "3":
                            // On page 1 a status-3 refund is handled like no refund, so the button
                            // can be offered again. Elsewhere the text is set but the label stays
                            // hidden.
                            if (fromPage==1){
                                tvStatue.setVisibility(View.GONE);
                                if (isShowRefundBtn) {
                                    tvRefund.setVisibility(View.VISIBLE);
                                    tvRefund.setOnClickListener(v -> {
                                        try {
                                            if (getOrderType() == WAITING_SENDING) {
                                                RequestBackMoneyActivity.skip(itemView.getContext(), vo, getOrderType(), orderId, order);

                                            } else if (getOrderType() == WAITING_RECEIVE) {
                                                ServiceTypeActivity.skip(itemView.getContext(), vo, getOrderType().ordinal(), orderId, order);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                }
                            }else{
                                tvStatue.setText("退款关闭");
                                tvStatue.setVisibility(View.GONE);
                            }
                            break;
                    }
                    //查看详情
                    tvStatue.setOnClickListener(v -> {
                        try {
                            // The store id is taken from the order first and falls back to the
                            // product line's own store id when the order has none.
                            Integer storeId = order.getStoreId();
                            if (storeId == null) {
                                storeId = vo.getStoreId();
                            }
                            BackMoneyActivity.skip(itemView.getContext(),
                                    vo.getRefundStatus(), storeId, order.getDeliveryNum()
                                    , vo.getAfterSalesId(), order.getAccid(), order.getSellerPhone()
                                    , order);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    tvStatue.setVisibility(View.GONE);
                }

            } else {
                // A null refund status means no refund exists for this line. The button uses the
                // same order-type routing as the default case.
                if (isShowRefundBtn) {
                    tvRefund.setVisibility(View.VISIBLE);

                    tvRefund.setOnClickListener(v -> {
                        try {
                            if (getOrderType() == WAITING_SENDING) {
                                RequestBackMoneyActivity.skip(itemView.getContext(), vo, getOrderType(), orderId, order);

                            } else if (getOrderType() == WAITING_RECEIVE) {
                                ServiceTypeActivity.skip(itemView.getContext(), vo, getOrderType().ordinal(), orderId, order);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
                tvStatue.setVisibility(View.GONE);
            }
        }
    }

    public SpuAdapter(List<OrderSpuListVO> list) {
        super(list);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpuViewHolder(parent);
    }

    /**
     * Configures a vertical list with 10f spacing lines in a translucent colour and installs this
     * adapter.
     */
    public void setRecyclerView(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        view.addItemDecoration(RecyclerSpitLine.createDec(10f, R.color.translucent));
        view.setAdapter(this);
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRefundStats(boolean stats) {
        refundStats = stats;
    }

    public void setShowRefundBtn(boolean show) {
        isShowRefundBtn = show;
    }

    /**
     * This is read at click time, so a later setOrderType also changes where buttons on
     * already-bound rows lead.
     */
    public OrderType getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }

    public void setOrder(OrderVO order) {
        this.order = order;
    }
}
