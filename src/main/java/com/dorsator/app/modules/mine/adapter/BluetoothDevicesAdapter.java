/*
 * Lists Bluetooth Low Energy devices, one row per device, showing only each device's name.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.clj.fastble.data.BleDevice;

import java.util.List;

public class BluetoothDevicesAdapter extends RecyclerAdapter<BleDevice> {
    public BluetoothDevicesAdapter(List<BleDevice> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new BluetoothDevicesHolder(parent);
    }

    class BluetoothDevicesHolder extends RecyclerViewHolder<BleDevice> {
        @BindView(R.id.tv_name)
        TextView tvName;

        BluetoothDevicesHolder(ViewGroup group) {
            super(group, R.layout.item_bluetooth_device);
            // Runs after the base constructor, which is given the row layout, so tvName is set
            // before any bindData call.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(BleDevice bean) {
            // A null device name leaves the label empty.
            tvName.setText(bean.getName());
        }
    }
}
