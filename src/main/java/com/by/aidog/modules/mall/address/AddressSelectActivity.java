/*
 * Lets the user pick a new shipping address for an existing order. It loads the address list,
 * shows it in SELECT mode and, on a pick, updates the order's receiving address on the server. It
 * then posts the chosen address on the EventBus and closes.
 */
package com.by.aidog.modules.mall.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

import org.greenrobot.eventbus.EventBus;

public class AddressSelectActivity extends FrameLayoutActivity {

    @Override
    protected DogBaseFragment defaultFragment(Intent intent) {
        // No fragment is shown at first; the list is put in place once the addresses have loaded
        // in onCreate.
        return null;
    }

    public static void skip(Context context, Integer orderId) {
        Intent intent = new Intent(context, AddressSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the "orderId" extra that skip stores.
        int orderId = getIntent().getExtras().getInt("orderId");
        AddressListFragment.newInitialize(AddressListFragment.Type.SELECT, listFragment -> {
            replaceFragmentNoBack(listFragment);
        }, address -> {
            if (address != null) {
                // The address is posted and the screen closes only when the update request
                // responds.
                DogUtil.httpMall().orderAddressUpdateReceivingAddress(orderId, address.getAddressId()).start(resp -> {
                    EventBus.getDefault().post(address);
                    finish();
                });
            }
        }).addOnErrorListener(e->{
            // The screen closes if the address list fails to load.
            finish();
        }).setRetrofitShowMessage(this).start();
    }

}
