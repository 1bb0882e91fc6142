/*
 * Binds the Bluetooth device row's name label into its view holder and clears it again on unbind,
 * which throws if called twice.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class BluetoothDevicesAdapter$BluetoothDevicesHolder_ViewBinding implements Unbinder {
    private BluetoothDevicesAdapter.BluetoothDevicesHolder target;

    public BluetoothDevicesAdapter$BluetoothDevicesHolder_ViewBinding(
      BluetoothDevicesAdapter.BluetoothDevicesHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view found is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        BluetoothDevicesAdapter.BluetoothDevicesHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the field is cleared, so a repeat call hits the check above.
        this.target = null;

        target.tvName = null;
    }
}
