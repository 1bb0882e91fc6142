/*
 * Shows the user's devices as a list with two row layouts. getAbsItemViewType marks guardian
 * entries as type 1, and onAbsCreateViewHolder builds the matching holder for each type. Both
 * holders fill in pet image, name, device number, sex icon and battery. Only the ordinary holder
 * has a traction switch, whose user toggles go to checkListener, and a warning link. Clicks on the
 * settings icon open the device detail screen, passing whether the row is a guardian entry.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.UserDeviceListBean;
import com.by.aidog.interfaces.CallbackListener1;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.modules.mine.activity.DeviceDetailActivity;
import com.dorsator.app.modules.mine.activity.FenceWarningActivity;

import java.util.List;

public class DeviceManagementAdapter extends RecyclerAdapter<UserDeviceListBean> {

    /**
     * View-type id for guardian rows; every other type falls through to the ordinary holder.
     */
    private final int GUARDIANTYPE = 1;

    public CallbackListener1<Boolean, UserDeviceListBean, Integer> getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(CallbackListener1<Boolean, UserDeviceListBean, Integer> checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * May be null; toggles are then ignored silently. Set it before rows are bound so the lambda
     * sees it, although the lambda reads the field at toggle time.
     */
    private CallbackListener1<Boolean, UserDeviceListBean, Integer> checkListener;

    public DeviceManagementAdapter(List<UserDeviceListBean> datas) {
        super(datas);
    }

    @Override
    public int getAbsItemViewType(int position) {
        // A guardian flag on the item at position picks the guardian layout; otherwise the base
        // class decides the type.
        if (datas.get(position).isIsGuardian())
            return GUARDIANTYPE;
        return super.getAbsItemViewType(position);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the ordinary holder, so new types from the base class would
        // silently use it.
        if (viewType == GUARDIANTYPE)
            return new DeviceManagementGuardianHolder(parent);
        return new DeviceManagementHolder(parent);
    }

    class DeviceManagementHolder extends RecyclerViewHolder<UserDeviceListBean> {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_device_id)
        TextView tvDeviceId;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_device_battery)
        ImageView ivDeviceBattery;
        @BindView(R.id.tv_battery)
        TextView tvBattery;
        @BindView(R.id.switch_traction)
        Switch switchTraction;
        @BindView(R.id.group_battery)
        Group groupBattery;

        public DeviceManagementHolder(ViewGroup parent) {
            super(parent, R.layout.item_device_management);
            // Binds the @BindView fields and the @OnClick handler to the inflated row.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(UserDeviceListBean data) {
            DogUtil.image(ivHead).load(data.getPetImg()).into(ivHead);
            tvName.setText(data.getPetName());
            tvDeviceId.setText(String.format("设备ID: %s", data.getDeviceNo()));
            // The sex field "0" selects the male icon. Any other value, including null, selects
            // the female one.
            ivSex.setImageResource("0".equals(data.getSex()) ? R.mipmap.ic_device_man : R.mipmap.ic_device_woman);
            // A null charge shows no percentage text and sets drawable level 0. The previous text
            // from a recycled row is left in place.
            if (data.getElectricQuantity() != null) {
                tvBattery.setText(String.format("%s%%", data.getElectricQuantity()));
                // Integer.parseInt throws NumberFormatException on a non-numeric charge, so the
                // string must be a plain integer.
                int battery = Integer.parseInt(data.getElectricQuantity());
                int level = 1;
                // Buckets the charge into levels 0 to 5. For example, 0 gives 0, 15 gives 1, 45
                // gives 3, 81 gives 5, and a negative value gives 1 because it is at most 20.
                if (0 == battery) {
                    level = 0;
                } else if (battery <= 20) {
                    level = 1;
                } else if (battery <= 40) {
                    level = 2;
                } else if (battery <= 60) {
                    level = 3;
                } else if (battery <= 80) {
                    level = 4;
                } else {
                    level = 5;
                }
                ivDeviceBattery.getBackground().setLevel(level);
            } else {
                ivDeviceBattery.getBackground().setLevel(0);
            }
            //牵引状态
            switchTraction.setChecked("2".equals(data.getTowStatus()) ? true : false);
            // Replaced on every bind, so a recycled holder reports the current data item rather
            // than the one it showed before.
            switchTraction.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only toggles made by the user's touch are forwarded. Programmatic setChecked
                // calls leave the view unpressed and return here.
                if (!buttonView.isPressed()) return;
                if (checkListener != null) {
                    // Passes the new state, the item and its current adapter position, so the
                    // callback can revert or refresh that row.
                    checkListener.callBack(isChecked, data, getAdapterPosition());
                }
            });
        }

        @OnClick({R.id.tv_warning, R.id.iv_setting})
        public void onViewClicked(View view) {
            // Both ids share this handler; the view id decides which screen opens, using the
            // holder's current item mData.
            switch (view.getId()) {
                case R.id.tv_warning:
                    FenceWarningActivity.antionStart(itemView.getContext(), mData.getPetId());
                    break;
                case R.id.iv_setting:
                    // The final false marks this device as not a guardian entry on the detail
                    // screen.
                    DeviceDetailActivity.actionStart(itemView.getContext(), mData.getDeviceNo(), mData.getPetId(), false);
                    break;
            }
        }
    }

    /**
     * Guardian rows repeat the ordinary binding minus the traction switch and the warning link.
     */
    class DeviceManagementGuardianHolder extends RecyclerViewHolder<UserDeviceListBean> {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_device_id)
        TextView tvDeviceId;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_device_battery)
        ImageView ivDeviceBattery;
        @BindView(R.id.tv_battery)
        TextView tvBattery;

        public DeviceManagementGuardianHolder(ViewGroup parent) {
            super(parent, R.layout.item_device_management_guardian);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(UserDeviceListBean data) {
            DogUtil.image(ivHead).load(data.getPetImg()).into(ivHead);
            tvName.setText(data.getPetName());
            tvDeviceId.setText(String.format("设备ID: %s", data.getDeviceNo()));
            ivSex.setImageResource("0".equals(data.getSex()) ? R.mipmap.ic_device_man : R.mipmap.ic_device_woman);
            if (data.getElectricQuantity() != null) {
                tvBattery.setText(String.format("%s%%", data.getElectricQuantity()));
                int battery = Integer.parseInt(data.getElectricQuantity());
                int level = 1;
                if (0 == battery) {
                    level = 0;
                } else if (battery <= 20) {
                    level = 1;
                } else if (battery <= 40) {
                    level = 2;
                } else if (battery <= 60) {
                    level = 3;
                } else if (battery <= 80) {
                    level = 4;
                } else {
                    level = 5;
                }
                ivDeviceBattery.getBackground().setLevel(level);
            } else {
                ivDeviceBattery.getBackground().setLevel(0);
            }
        }

        @OnClick(R.id.iv_setting)
        public void onViewClicked(View view) {
            if (view.getId() == R.id.iv_setting) {
                // Passes true so the detail screen knows the row is a guardian entry.
                DeviceDetailActivity.actionStart(itemView.getContext(), mData.getDeviceNo(), mData.getPetId(), true);
            }
        }
    }
}
