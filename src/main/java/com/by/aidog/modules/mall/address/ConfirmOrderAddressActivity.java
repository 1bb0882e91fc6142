/*
 * Picks an address for the order-confirmation screen and returns its address ID as an activity
 * result. It loads the address list, shows it in SELECT mode and closes once an address is chosen.
 * It also closes if loading fails.
 */
package com.by.aidog.modules.mall.address;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

public class ConfirmOrderAddressActivity extends FrameLayoutActivity {

    public static final int REQUEST_CODE = 2;
    /**
     * Its value of 1 is not RESULT_OK, so callers must compare against this constant.
     */
    public static final int RESULT_CODE = 1;

    public static void skip(FragmentActivity activity) {
        Intent intent = new Intent(activity, ConfirmOrderAddressActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected DogBaseFragment defaultFragment(Intent intent) {
        // The fragment is put in place only after the address list loads in onCreate.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddressListFragment.newInitialize(AddressListFragment.Type.SELECT, listFragment -> {
            replaceFragmentNoBack(listFragment);
        }, address -> {
            if (address != null) {
                Intent intent = new Intent();
                // The picked address ID is returned under the "id" extra.
                intent.putExtra("id", address.getAddressId());
                setResult(RESULT_CODE, intent);
                finish();
            }
        }).addOnErrorListener(e->{
            finish();
        }).setRetrofitShowMessage(this).start();
    }

}
