/*
 * Lists after-sale refund orders. For each OrderVO the holder shows the store name and the order's
 * first product with its option text, price, quantity and image. It also shows a refund type
 * label, a refund status label and, while the refund is pending or in progress, a remaining-time
 * countdown. Tapping the store name opens StoreActivity for that store, and tapping the detail
 * area forwards the order and its position to the OnItemClick listener set through setOnItemClick.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.modules.mall.store.StoreActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class SaleAfterAdapter extends RecyclerAdapter<OrderVO> {

    /**
     * May be null. Each detail click reads it at click time, so setting it after binding still
     * takes effect.
     */
    public OnItemClick onItemClick;

    public SaleAfterAdapter(List<OrderVO> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SaleAfterViewHolder(viewGroup);
    }

    public class SaleAfterViewHolder extends RecyclerViewHolder<OrderVO> {
        private RoundedImageView mIvShop;
        private TextView mTvName;
        private TextView mTvStatus;
        private TextView mTvTime;
        private TextView mTvCategory;
        private TextView mTvStatusType;
        private TextView mTvCount;
        private TextView mTvDetail;
        private TextView mTvStore;
        private TextView mTvMoney;
        private TextView mTvLable;
        private RelativeLayout mRlDetail;

        public SaleAfterViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.activity_saleafter_item);
            initView(itemView);
        }

        private void initView(View RootView) {
            mIvShop = RootView.findViewById(R.id.iv_shop);
            mTvName = RootView.findViewById(R.id.tv_name);
            mTvStatus = RootView.findViewById(R.id.tv_status);
            mTvTime = RootView.findViewById(R.id.tv_time);
            mTvCategory = RootView.findViewById(R.id.tv_category);
            mTvStatusType = RootView.findViewById(R.id.tv_status_type);
            mTvCount = RootView.findViewById(R.id.tv_count);
            mTvDetail = RootView.findViewById(R.id.tv_detail);
            mTvStore = RootView.findViewById(R.id.tv_store);
            mTvMoney = RootView.findViewById(R.id.tv_money);
            mRlDetail = RootView.findViewById(R.id.rl_detail);
        }

        @Override
        public void bindData(OrderVO data) {
            mTvStore.setText(data.getStoreName());
            // A new listener is set on every bind, so a recycled holder opens the store of the
            // order it currently shows. Failures from StoreActivity.skip are caught and printed
            // instead of ending the click.
            mTvStore.setOnClickListener(v-> {
                try {
                    StoreActivity.skip(itemView.getContext(),data.getStoreId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            List<OrderSpuListVO> orderSpuVOList = data.getOrderSpuVOList();
            // Only the first product of the order is shown. When the list is null or empty, none
            // of the product, status or time views is touched in this bind.
            if (orderSpuVOList != null && orderSpuVOList.size() > 0) {
                OrderSpuListVO orderSpuListVO = orderSpuVOList.get(0);
                mTvName.setText(orderSpuListVO.getSpuName());
                mTvCategory.setText(orderSpuListVO.getSkuContent());
                BigDecimal price = orderSpuListVO.getPrice();
                if (price == null) {
                    price = BigDecimal.ZERO;
                }
                // A missing price shows as zero, and the value is formatted with two decimals, so
                // 12.5 becomes the currency prefix followed by 12.50.
                mTvMoney.setText(String.format(Locale.CHINA, "%s%.2f", DogUtil.format￥(), price.doubleValue()));
                mTvCount.setText(String.format(Locale.CHINA, "×%d", orderSpuListVO.getSpuNum()));
                DogUtil.image(itemView).load(orderSpuListVO.getSpuImg()).into(mIvShop);
                // The time view is hidden and the status text cleared first because the holder is
                // reused. Only pending or in-progress statuses make the time visible again, and
                // unmatched status codes leave the status blank.
                mTvTime.setVisibility(View.GONE);
                mTvStatus.setText("");
                // Refund type "0" maps status "0" to pending, "1" and "3" to returning goods, "2"
                // to refunding, "4" and "6" to closed, and "5" to success. Type "1" uses the same
                // codes but shows "1", "2" and "3" all as refunding.
                if ("0".equals(orderSpuListVO.getRefundType())) {
                    mTvStatusType.setText("退货退款");
                    if ("0".equals(orderSpuListVO.getRefundStatus())) {
                        mTvStatus.setText("退款待处理");
                        mTvTime.setVisibility(View.VISIBLE);
                    } else if ("1".equals(orderSpuListVO.getRefundStatus()) || "3".equals(orderSpuListVO.getRefundStatus())) {
                        mTvStatus.setText("退货中");
                        mTvTime.setVisibility(View.VISIBLE);
                    } else if ("4".equals(orderSpuListVO.getRefundStatus()) || "6".equals(orderSpuListVO.getRefundStatus())) {
                        mTvStatus.setText("退款关闭");
                    } else if ("2".equals(orderSpuListVO.getRefundStatus())) {
                        mTvStatus.setText("退款中");
                        mTvTime.setVisibility(View.VISIBLE);
                    } else if ("5".equals(orderSpuListVO.getRefundStatus())) {
                        mTvStatus.setText("退款成功");
                    }
                } else if ("1".equals(orderSpuListVO.getRefundType())) {
                    mTvStatusType.setText("仅退款");
                    if ("0".equals(orderSpuListVO.getRefundStatus())) {
                        mTvStatus.setText("退款待处理");
                        mTvTime.setVisibility(View.VISIBLE);
                    } else if ("1".equals(orderSpuListVO.getRefundStatus()) || orderSpuListVO.getRefundStatus().equals("2") || orderSpuListVO.getRefundStatus().equals("3")) {
                        mTvStatus.setText("退款中");
                        mTvTime.setVisibility(View.VISIBLE);
                    } else if ("4".equals(orderSpuListVO.getRefundStatus()) || orderSpuListVO.getRefundStatus().equals("6")) {
                        mTvStatus.setText("退款关闭");
                    } else if ("5".equals(orderSpuListVO.getRefundStatus())) {
                        mTvStatus.setText("退款成功");
                    }
                } else if ("2".equals(orderSpuListVO.getRefundType())) {
                    mTvStatusType.setText("部分退款");
                }else{
                    mTvStatusType.setText("部分退货退款");
                }

                // The countdown text is refreshed only when a refund time exists, and it counts
                // down to the order's overplus time. Any exception while reading that time is
                // printed, and the previous text is left in place.
                if (orderSpuListVO.getRefundTime() != null) {
                    try {
                        mTvTime.setText(toTime(data.getOverPlusTime().getTime()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Passes the clicked view, the bound order and getPosition() as read at click time.
            mRlDetail.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.OnClick(v, data, getPosition());
                }
            });
        }

        /**
         * Turns an end instant in epoch milliseconds into a label of days, hours and zero-padded
         * minutes, and an end time already past gives zeros. For example, 93,784,000 ms left is
         * 93,784 s, which is 1 day, 2 hours and 3 minutes, giving 还剩1天2时03分.
         */
        private String toTime(long endTime) {
            long nowTime = System.currentTimeMillis();
            long useTime = 0;
            // 结束时间已过则剩余时间为0
            if (endTime > nowTime) {
                useTime = endTime - nowTime;
            }
            // 计算剩余毫秒里面共包含多少秒
            long useTimeSecond = useTime / 1000;

            // 计算秒数
            long second = useTimeSecond % 60;
            // 计算剩余秒数包含多少分钟
            long minute = useTimeSecond / 60 % 60;
            // 计算剩余秒数包含多少小时
            long hour = useTimeSecond / 60 / 60 % 24;
            // 计算剩余秒数包含多少天
            long day = useTimeSecond / 60 / 60 / 24;

            return String.format(Locale.CHINA, "还剩%d天%d时%02d分", day, hour, minute);
        }

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void OnClick(View view, OrderVO data, int position);
    }
}
