/*
 * A bottom-anchored payment panel that swaps between two inflated children: a pay view with the
 * price, chosen method and pay button, and a select view listing pay types. statue records which
 * child is attached. Tapping the method label opens the list, and the list's close button, the
 * back key or a row click return to the pay view. Callers supply setPayType, setOrder and
 * setPayCallback; pay() then checks the chosen method and the first order before handing both to
 * the listener. The inner adapter reads the outer selectPayType to tick the matching row and calls
 * changeToPay on a click.
 */
package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.http.mall.PayType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PayCard extends FrameLayout {
    private enum Statue {
        PAY,
        SELECT
    }

    /**
     * Only the constructor, changeToPay and changeToSelect set this; isBackStack reads it to
     * decide whether back was consumed.
     */
    private Statue statue = Statue.PAY;
    /**
     * Null until setPayType finds a match or a row is clicked; pay() refuses while it is null, and
     * the adapter compares rows against it.
     */
    private PayType selectPayType = null;
    /**
     * Reused every time payView is re-added so it keeps its bottom gravity; selectView is added
     * with default params.
     */
    private final FrameLayout.LayoutParams layoutParams;
    private final View payView;
    private final View selectView;
    private final SelectTypeAdapter selectTypeAdapter;
    /**
     * Kept only for pay(); the first element supplies the displayed price, the third-party number
     * check and the logged order number.
     */
    private List<OrderVO> order;
    private OpenPayListener openPayListener;
    private final TextView tvCurrency;
    private TextView tvPrice;
    private TextView tvPayType;
    private TextView tvPay;
    private ImageView ivClose;
    private RecyclerView rlvSelectWay;
    private ImageView ivSelectClose;


    public PayCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(context.getColor(R.color.PopupBackgroundColor));
        final var inflater = LayoutInflater.from(context);

        // Inflated without attaching so the two views can be added and removed by hand when
        // switching modes.
        this.payView = inflater.inflate(R.layout.popup_mall_pay, this, false);
        this.tvPrice = payView.findViewById(R.id.tvPrice);
        this.tvPayType = payView.findViewById(R.id.tvPayType);
        this.tvPay = payView.findViewById(R.id.tvPay);
        this.ivClose = payView.findViewById(R.id.ivClose);
        this.tvCurrency = payView.findViewById(R.id.tv3);
        tvCurrency.setText(DogUtil.format￥());
        this.selectView = inflater.inflate(R.layout.popup_mall_pay_select, this, false);
        this.rlvSelectWay = selectView.findViewById(R.id.rlvSelectWay);
        this.ivSelectClose = selectView.findViewById(R.id.ivSelectClose);

        // The card spans the width and sits at the bottom.
        this.layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(payView, layoutParams);
        statue = Statue.PAY;
        tvPayType.setOnClickListener(view -> {
            changeToSelect();
        });
        ivSelectClose.setOnClickListener(view -> {
            changeToPay(selectPayType);
        });
        tvPay.setOnClickListener(view -> {
            pay();
        });
        // Making the card focusable lets it hold focus so onKeyUp can see the back key.
        this.setFocusable(true);

        //选择支付
        this.selectTypeAdapter = new SelectTypeAdapter(null);
        // The adapter starts with no data; setPayType fills it later.
        this.selectTypeAdapter.setRecyclerView(rlvSelectWay);
    }

    /**
     * Call only while selectView is attached, as every shown caller does; adding payView while it
     * is already a child would throw. A null payType resets the label to the prompt.
     */
    private void changeToPay(PayType payType) {
        this.selectPayType = payType;
        if (selectPayType != null) {
            tvPayType.setText(selectPayType.getPayTypeName());
        } else {
            tvPayType.setText("请选择支付方式");
        }

        PayCard.this.removeView(selectView);
        PayCard.this.addView(payView, layoutParams);
        PayCard.this.statue = Statue.PAY;
    }

    private void changeToSelect() {
        PayCard.this.removeView(payView);
        PayCard.this.addView(selectView);
        PayCard.this.statue = Statue.SELECT;
    }

    /**
     * 关闭按钮监听
     */
    public void setCloseListener(OnClickListener listener) {
        ivClose.setOnClickListener(listener);
    }


    /**
     * Returns true when back was consumed by leaving the list; false tells the caller to handle
     * back itself.
     */
    public boolean isBackStack() {
        if (statue == Statue.SELECT) {
            changeToPay(selectPayType);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning isBackStack's result lets the back event continue when the card is already in
        // pay mode.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return isBackStack();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 选择支付方式
     */
    public void setPayType(List<PayType> payTypes, String payType) {
        // Both payTypes and payType must be non-null. The first entry whose code matches wins. If
        // nothing matches, the label and selectPayType are both reset.
        this.selectTypeAdapter.setData(payTypes, true);
        // Codes are compared with payType.equals, so a type with a null code never matches.
        for (PayType type : payTypes) {
            if (payType.equals(type.getPayType())) {
                this.selectPayType = type;
                this.tvPayType.setText(type.getPayTypeName());
                return;
            }
        }
        this.selectPayType = null;
        this.tvPayType.setText("请选择支付方式");
    }

    public void setOrder(List<OrderVO> orders) {
        this.order = orders;
        BigDecimal price = BigDecimal.ZERO;
        // A null or empty list shows 0.00, and only the first order's price is shown; for example,
        // 12.5 becomes "12.50".
        if (orders != null && orders.size() != 0) {
            price = orders.get(0).getOrderPrice();
        }
        // Locale.CHINA fixes the decimal separator regardless of the device locale.
        this.tvPrice.setText(String.format(Locale.CHINA, "%.2f", price));
    }

    public void pay() {
        //检查支付方式
        if (this.selectPayType == null) {
            DogUtil.showDefaultToast("请选择支付方式");
            return;
        }
        //检查订单已创建
        if (order == null || order.isEmpty() || order.get(0).getThirdOrderNo() == null) {
            DogUtil.l(this).e("支付错误 error null == thirdOrderNo ");
            DogUtil.showDefaultToast("获取第三方订单失败，请联系客服");
            return;
        }
        EventBaseUtil.eventBase("商品支付订单", order.get(0).getOrderNo());
        // setPayCallback must be called before the pay button is tapped, since the listener is
        // used without a null check.
        this.openPayListener.pay(order, selectPayType);
    }

    public void setPayCallback(OpenPayListener openPayListener) {
        this.openPayListener = openPayListener;
    }

    public interface OpenPayListener {
        void pay(List<OrderVO> orders, PayType payType);
    }

    /*==================================================                   支付方式选择器
     *==================================================*/
    public class SelectTypeAdapter extends RecyclerAdapter<PayType> {

        /**
         * Holds the holder whose checkbox is ticked so that the next click can untick it.
         */
        private SelectViewHolder select;

        public SelectTypeAdapter(List<PayType> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectViewHolder(parent);
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(this);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position, List payloads) {
            super.onBindViewHolder(holder, position, payloads);
            boolean same = false;
            if (selectPayType != null) {
                // Objects.equals treats two null codes as a match, so such a row would be ticked.
                same = Objects.equals(selectPayType.getPayType(), getData().get(position).getPayType());
            }
            var selectHolder = (SelectViewHolder) holder;
            selectHolder.checkBox.setChecked(same);
            if (same) {
                // select is only replaced on a match; a non-matching bind leaves the earlier
                // reference in place.
                select = selectHolder;
            }
            // 点击选中
            holder.itemView.setOnClickListener(v -> {
                if (select != null) {
                    select.checkBox.setChecked(false);
                }
                var clickedHolder = (SelectViewHolder) holder;
                clickedHolder.checkBox.setChecked(true);
                select = clickedHolder;

                // The position is read when the click happens, so the row chosen reflects the list
                // at that moment rather than at bind time.
                changeToPay(getData().get(holder.getAdapterPosition()));
            });

        }

        public class SelectViewHolder extends RecyclerViewHolder<PayType> {
            private ImageView imageView;
            private TextView tvName;
            private CheckBox checkBox;

            public SelectViewHolder(@NonNull ViewGroup parent) {
                super(parent, R.layout.view_holder_mall_pay_selete_type_item);
                this.imageView = itemView.findViewById(R.id.imageView);
                this.tvName = itemView.findViewById(R.id.tvName);
                this.checkBox = itemView.findViewById(R.id.checkBox);
            }

            @Override
            public void bindData(PayType data) {
                // The logo is loaded into imageView on each bind; the checkbox state is set
                // separately in onBindViewHolder.
                DogUtil.image(itemView).load(data.getLogo()).into(imageView);
                this.tvName.setText(data.getPayTypeName());
            }
        }

    }

}
