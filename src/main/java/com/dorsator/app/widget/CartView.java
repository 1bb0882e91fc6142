/*
 * Shows a cart icon with a count badge and opens the cart screen when tapped. As a
 * LifecycleObserver it refreshes the count on each ON_RESUME of any lifecycle it has been added
 * to. It stores the fetched number in the shared mall config and redraws the badge through
 * setTvNum.
 */
package com.dorsator.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.modules.mall.cart.CartActivity;

public class CartView extends FrameLayout implements LifecycleObserver {

    private TextView tvNum;

    public CartView(@NonNull Context context) {
        this(context, null);
    }

    public CartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_cart, this, true);
        tvNum = findViewById(R.id.tv_num);
        setOnClickListener(view -> CartActivity.skip(context));
    }

    /**
     * Zero hides the badge and counts above 99 show "99+", so 150 displays as "99+" while 42
     * displays as "42".
     */
    public void setTvNum(int num) {
        tvNum.setVisibility(num == 0 ? GONE : VISIBLE);
        tvNum.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        DogUtil.httpMall()
                .cartSelectCartNumByUserId(DogUtil.sharedAccount().getUserId())
                .start(integerDogResp -> {
                    Integer num = integerDogResp.getData();
                    // A null count is treated as 0, which hides the badge.
                    if (num == null) {
                        num = 0;
                    }
                    DogUtil.sharedConfig().getMall().setCartCount(num);
                    setTvNum(num);
                });
    }

}
