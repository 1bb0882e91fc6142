/*
 * Paged adapter for the coupon center. Each row shows a coupon's price, threshold, name and
 * validity, and its confirm button claims the coupon through the mall API. A successful claim
 * disables the button and notifies callbackListener with true, if one is set. Errors show their
 * message as a toast. Paging is driven by the LoadMoreRecyclerAdapter base through the given
 * load-more listener.
 */
package com.by.aidog.modules.mall.coupon.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.mall.UserCoupon;
import com.by.aidog.baselibrary.http.webbean.HomeMenuCouponBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;

import java.util.List;
import java.util.Locale;

/**
 * 优惠券中心
 */

public class CouponCenterAdapter extends LoadMoreRecyclerAdapter<HomeMenuCouponBean, DogResp<Page<HomeMenuCouponBean>>> {

    /**
     * This listener is optional; when it is null, successful claims are not reported.
     */
    private CallbackListener<Boolean> callbackListener;

    public void setCallbackListener(CallbackListener<Boolean> callbackListener) {
        this.callbackListener = callbackListener;
    }

    public CouponCenterAdapter(List<HomeMenuCouponBean> data, ILoadMoreListener<DogResp<Page<HomeMenuCouponBean>>> loadMoreListener) {
        super(data, loadMoreListener);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponCenterHolder(parent);
    }

    class CouponCenterHolder extends RecyclerViewHolder<HomeMenuCouponBean> {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_price_title)
        TextView tvPriceTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;

        CouponCenterHolder(ViewGroup parent) {
            super(parent, R.layout.item_coupon_center);
            // Connects the @BindView fields and the @OnClick handler to this holder's inflated
            // view.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(HomeMenuCouponBean data) {
            tvPrice.setText(data.getCouponPrice());
            // A null threshold, or any value whose intValue is 0, reads 无门槛. Otherwise the full
            // value is formatted; for example, 50 gives 满50可用.
            tvReason.setText(data.getCouponFullReduction() == null ||
                    data.getCouponFullReduction().intValue() == 0 ? "无门槛" : String.format("满%s可用", data.getCouponFullReduction()));
            tvPriceTitle.setText(data.getCouponName());
            // Valid type "0" shows fixed start and end values on two lines, so it uses smaller
            // 10sp text. Other types show the number of days the coupon stays valid after it is
            // claimed, at 12sp.
            tvTime.setTextSize("0".equals(data.getValidType()) ? 10f : 12f);
            tvTime.setText("0".equals(data.getValidType()) ? String.format(Locale.CHINA, "%s-\n%s", data.getValidStart(), data.getValidEnd()) :
                    String.format(Locale.CHINA, "有 效期领取后%d天", data.getValidDays()));
            // Any non-null user coupon status disables the button; the button is enabled only when
            // the status is null.
            tvConfirm.setEnabled(data.getUserCouponStatus() == null);
        }

        @OnClick(R.id.tv_confirm)
        public void onViewClicked() {
            EventBaseUtil.eventBase("领取优惠券", "");
            // mData from the base holder supplies the coupon id for the claim request.
            DogUtil.httpMall().userCouponSaveUserCoupon(UserCoupon.createGetCoupon(mData.getCouponId()))
                    .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                    .start(couponResp -> {
                        DogUtil.showDefaultToast("优惠券领取成功\n请下单时使用");
                        // Disabling the button here updates only this row's view; the bean's
                        // status is not changed.
                        tvConfirm.setEnabled(false);
                        if (callbackListener != null)
                            callbackListener.callback(true);
                    });
        }
    }

}
