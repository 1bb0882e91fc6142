/*
 * Opens the order detail screen: skip stores an order id in the intent extras under "orderId", and
 * onCreate reads it back, has DetailFragment build itself asynchronously and shows it, closing the
 * screen when either step yields nothing.
 */
package com.by.aidog.modules.mall.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

public class DetailActivity extends FrameLayoutActivity {

    /**
     * No fragment is given up front; the screen's fragment arrives later from the initializer
     * started in onCreate.
     */
    @Override
    protected DogBaseFragment defaultFragment(Intent intent) {
        return null;
    }

    /**
     * @param context context
     * @param orderId 订单ID
     */
    public static void skip(Context context, int orderId) {

        Intent intent = new Intent(context, DetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    public static void skip(Context context, OrderVO orderVO) {
        skip(context, orderVO.getOrderId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();

        // Without extras there is no order id to load, so the screen closes.
        if (bundle == null) {
            finish();
            return;
        }

        int orderId = bundle.getInt("orderId");

        DetailFragment.newInitialize(orderId, fragment -> {
            if (fragment != null) {
                replaceFragmentNoBack(fragment);
            } else {
                finish();
            }
        }).start();
    }
}
