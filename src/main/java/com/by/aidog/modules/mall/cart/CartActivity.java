/*
 * Hosts the cart screen. skip starts this activity, and the frame-layout base shows the fragment
 * from defaultFragment, a new CartFragment2 instance.
 */
package com.by.aidog.modules.mall.cart;

import android.content.Context;
import android.content.Intent;

import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

public class CartActivity extends FrameLayoutActivity {

    public static void skip(Context context) {
        context.startActivity(new Intent(context, CartActivity.class));
    }

    @Override
    protected DogBaseFragment defaultFragment(Intent intent) {
        return CartFragment2.Companion.newInitialize();
    }
}
