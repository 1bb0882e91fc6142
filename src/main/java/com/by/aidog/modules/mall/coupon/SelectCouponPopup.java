/*
 * Bottom popup that lists coupons and lets the user pick one. show drops empty or null lists with
 * a message; otherwise it builds the popup. The constructor selects the coupon whose user coupon
 * id matches couponId and keeps it in currentCouponEntity. Row taps move that selection. The close
 * button reports currentCouponEntity to the listener and dismisses, while the back button
 * dismisses without reporting.
 */
package com.by.aidog.modules.mall.coupon;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.by.aidog.baselibrary.http.mall.CouponBean;
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.databinding.ViewHolderCouponItemBinding;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 选择优惠券
 */

public class SelectCouponPopup extends BaseDogPopupWindow {

    private final SelectCouponPopup.OnSelectListener onSelectListener;
    private SelectCouponPopup.CouponSelectAdapter adapter;
    /**
     * Holds the coupon that is currently selected. It is null until a match is found in the
     * constructor or a row is tapped.
     */
    private CouponBean currentCouponEntity;

    public SelectCouponPopup(Context context, List<CouponBean> couponEntities, Integer couponId, SelectCouponPopup.OnSelectListener onSelectListener) {
        super(context);
        this.onSelectListener = onSelectListener;
        for (CouponBean couponEntity : couponEntities) {
            // A null couponId preselects nothing. Objects.equals compares with equals rather than
            // identity, so separately boxed ids of the same value still match. Every other coupon
            // is cleared, so selection flags left over from an earlier use of the same beans do
            // not carry over.
            if (couponId != null && Objects.equals(couponId, couponEntity.getUserCouponId())) {
                couponEntity.setSelected(true);
                currentCouponEntity = couponEntity;
            } else {
                couponEntity.setSelected(false);
            }
        }
        // adapter is only assigned in createView, so this line needs that method to have run by
        // the time super(context) returns.
        adapter.setData(couponEntities, true);
    }

    public static void show(Context context, View container, Integer couponId, List<CouponBean> couponEntities, SelectCouponPopup.OnSelectListener onSelectListener) {
        if (couponEntities == null || couponEntities.size() == 0) {
            DogUtil.l(container).d("无可用优惠券");
            return;
        }
        SelectCouponPopup popup = new SelectCouponPopup(context, couponEntities, couponId, onSelectListener);
        popup.showAtLocation(container, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        View view = inflater.inflate(R.layout.popup_select_coupon, null);

        TextView tvClose = view.findViewById(R.id.tvClose);
        RecyclerView rlvCouponList = view.findViewById(R.id.rlvCouponList);
        ImageView ivBack = view.findViewById(R.id.ivBack);
        rlvCouponList.addItemDecoration(RecyclerSpitLine.createDec(12f, R.color.translucent));
        adapter = new SelectCouponPopup.CouponSelectAdapter(null);
        adapter.setOnItemClickListener((itemView, position, couponEntity) -> {
            // Tapping the coupon that is already selected does nothing, so a selection cannot be
            // cleared by tapping it again.
            if (currentCouponEntity == couponEntity) {
                return;
            }
            if (currentCouponEntity != null) {
                currentCouponEntity.setSelected(false);
            }
            couponEntity.setSelected(true);
            // A full refresh redraws both the previously selected row and the new one, so their
            // check marks update together.
            adapter.notifyDataSetChanged();
            currentCouponEntity = couponEntity;
        });
        adapter.setRecyclerView(rlvCouponList);

        tvClose.setOnClickListener(v -> {
            // This value is null when nothing was preselected or tapped, so the listener must
            // accept null.
            onSelectListener.select(currentCouponEntity);
            dismiss();
        });

        ivBack.setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

    private static class CouponViewHolder extends RecyclerViewHolder<CouponBean> {

        public CouponViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_holder_coupon_item);
        }

        /**
         * Instance initializers run after the super(...) call, so view is already inflated here
         * even though this field is declared below the constructor.
         */
        private final ViewHolderCouponItemBinding binding = ViewHolderCouponItemBinding.bind(view);

        @Override
        public void bindData(CouponBean data) {
            binding.ivSelect.setChecked(data.isSelected());
            binding.tvSymbol.setText(DogUtil.format￥());
            binding.tvPrice.setText(data.getCouponPrice());
            // Coupon type "0" shows a threshold line; for example, a full reduction of 100 gives
            // 满100可用. Other types hide the line, so its text is only set for type "0".
            binding.tvReason.setVisibility("0".equals(data.getCouponType()) ? View.VISIBLE : View.GONE);
            if ("0".equals(data.getCouponType())) {
                binding.tvReason.setText(String.format(Locale.CHINA, "满%s可用", data.getCouponFullReduction()));
            }
            binding.tvName.setText(data.getCouponName());
            // A formatter is created on each bind. The end of validity is shown to the minute,
            // followed by 到期.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            binding.tvTime.setText(String.format("%s 到期", dateFormat.format(data.getValidEnd())));
        }
    }

    private static class CouponSelectAdapter extends RecyclerAdapter<CouponBean> {

        public CouponSelectAdapter(List<CouponBean> datas) {
            super(datas);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectCouponPopup.CouponViewHolder(parent);
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            // Sets a vertical, non-reversed list and attaches this adapter to it.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(this);
        }
    }

    public interface OnSelectListener {
        void select(CouponBean couponEntity);
    }
}
