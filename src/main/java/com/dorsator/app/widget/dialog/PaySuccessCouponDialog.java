package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.http.webbean.PayAfterCouponBean;

import java.util.Locale;

/**
 * Shows the coupon the user received after paying: its name, amount and validity. Both the use
 * button and the close icon close it; the coupon is already in the user's account.
 */
public class PaySuccessCouponDialog extends BaseDialog {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.iv_colse)
    ImageView ivColse;

    public PaySuccessCouponDialog(Context context) {
        super(context);
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_pay_success_coupon;
    }

    @Override
    protected void initView() {
    }

    public PaySuccessCouponDialog setData(PayAfterCouponBean data) {
        if (data != null) {
            tvType.setText(data.getCouponName());
            tvPrice.setText(data.getCouponPrice());
            tvTime.setText(String.format(Locale.CHINA, "%s-%s", data.getValidStart(), data.getValidEnd()));
        }
        return this;
    }

    @OnClick({R.id.tv_use, R.id.iv_colse})
    public void onViewClicked(View view) {
        dismiss();
    }
}
