/*
 * Lists a user's collar devices in a RecyclerView with two kinds of row. A device whose pet id is
 * null gets the bind layout; the others get the full layout with pet image, name, ID and a fencing
 * button. Both rows show the battery percentage, map it to a drawable level, and can delete the
 * device after a confirmation dialog. Server calls go through DogUtil. A successful delete removes
 * the bean from the shared datas list and notifies the adapter, while a successful unbind only
 * posts an UpdatePetInfoEvent on the default EventBus.
 */
package com.dorsator.app.modules.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.UserDeviceListBean;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.modules.mine.activity.DeviceRelevancyActivity;
import com.dorsator.app.modules.mine.activity.FenceWarningActivity;
import com.dorsator.app.widget.dialog.CollarChangeDialog;
import com.dorsator.app.widget.dialog.ConfirmDialog;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:项圈设备列表
 **/
public class CollarDeviceAdapter extends RecyclerAdapter<UserDeviceListBean> {


    public CollarDeviceAdapter(List<UserDeviceListBean> datas) {
        super(datas);
    }

    /**
     * View type for rows without a pet id; onAbsCreateViewHolder treats every other type as a full
     * device row.
     */
    private static final int TYPE = 1;

    @Override
    public int getAbsItemViewType(int position) {
        // Example: a bean whose getPetId() is null yields 1 and gets a CollarBindDeviceHolder,
        // while a bean with any pet id falls back to the base adapter's type.
        if (datas.get(position).getPetId() == null) {
            return TYPE;
        }
        return super.getAbsItemViewType(position);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the value TYPE selects the bind layout, so the base type must differ from 1 for
        // pet-linked rows to get the full layout.
        return viewType == TYPE ? new CollarBindDeviceHolder(parent) : new CollarDeviceHolder(parent);
    }


    /**
     * Row for a device linked to a pet; ButterKnife.bind fills its fields in the constructor and
     * bindData reads them.
     */
    class CollarDeviceHolder extends RecyclerViewHolder<UserDeviceListBean> {
        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_battery_num)
        TextView tvBatteryNum;
        @BindView(R.id.iv_device_battery)
        ImageView ivDeviceBattery;
        @BindView(R.id.tv_fencing)
        TextView tvFencing;

        CollarDeviceHolder(ViewGroup parent) {
            super(parent, R.layout.item_collar_device);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(UserDeviceListBean bean) {
            // Each bind reloads the pet image and every text, so a recycled holder shows only the
            // current bean.
            DogUtil.image(ivIcon).load(bean.getPetImg()).into(ivIcon);
            tvName.setText(bean.getDeviceName());
            tvId.setVisibility(View.VISIBLE);
            tvId.setText(String.format(Locale.CHINA,"ID：%s", bean.getDeviceNo()));
            // An empty or null electric quantity is shown as 0%; the doubled percent sign in the
            // format prints a literal %.
            tvBatteryNum.setText(String.format("%s%%",TextUtils.isEmpty(bean.getElectricQuantity()) ? "0" : bean.getElectricQuantity()));
            // parseInt needs a plain integer string; a value such as 57.5 would throw
            // NumberFormatException.
            int power = TextUtils.isEmpty(bean.getElectricQuantity()) ? 0 : Integer.parseInt(bean.getElectricQuantity());
            // Maps the percentage to levels 1 to 5 in steps of 20, and keeps 0 for an empty or
            // zero reading. For example 35 gives 2, 80 gives 4 and 95 gives 5, while a negative
            // value falls into the first branch and gives 1.
            int level = 0;
            if (power != 0) {
                if (power <= 20) {
                    level = 1;
                } else if (power <= 40) {
                    level = 2;
                } else if (power <= 60) {
                    level = 3;
                } else if (power <= 80) {
                    level = 4;
                } else {
                    level = 5;
                }
            }
            // setLevel only changes what is drawn if the background reacts to levels, as a
            // level-list drawable does.
            ivDeviceBattery.getBackground().setLevel(level);
        }

        @OnClick({R.id.tvDelete, R.id.tv_fencing, R.id.tv_unbind,R.id.tv_change})
        public void onViewClicked(View view) {
            // All four click targets share this method and are told apart by view id.
            switch (view.getId()) {
                case R.id.tv_fencing:
                    // Opens the fence-warning screen keyed by the pet id.
                    FenceWarningActivity.antionStart(itemView.getContext(), mData.getPetId());

                    break;
                case R.id.tv_unbind:
                    // Once OK is pressed, unbinding sends userBindDevice with the row's own user
                    // id, the device number and action "2". On success it only shows a toast and
                    // posts UpdatePetInfoEvent(true), leaving the list untouched.
                    new ConfirmDialog(itemView.getContext())
                            .setMessage(String.format("确认要解除绑定%s？", mData.getDeviceName()))
                            .setButtonCancelVisibility(true)
                            .setButtonOKText("确认")
                            .setButtonCancelText("取消")
                            .setButtonOKColor(DogUtil.getColor(R.color.tv_212121))
                            .setButtonCancelColor(DogUtil.getColor(R.color.tv_9e9e9e))
                            .setOnConfirmListener(() -> DogUtil.httpUser()
                                    .userBindDevice(mData.getUserId(), mData.getDeviceNo(), "2", null)
                                    .addOnErrorListener(exception -> DogUtil.showDefaultToast(exception.getMessage()))
                                    .start(resp -> {
                                        DogUtil.showDefaultToast("解除绑定成功");
                                        EventBus.getDefault().post(new UpdatePetInfoEvent(true));
                                    }))
                            .show();
                    break;
                case R.id.tvDelete:
                    // Here the cancel button is labelled 确认 and the OK button 取消, so the delete
                    // request hangs on setCancelListener. It uses the signed-in account's user id,
                    // not the row's.
                    new ConfirmDialog(itemView.getContext())
                            .setMessage("删除项圈后相关数据将会\n停止记录哦")
                            .setMessageColor(DogUtil.getColor(R.color.bg_ff3e52))
                            .setButtonCancelVisibility(true)
                            .setButtonCancelText("确认")
                            .setButtonOKText("取消")
                            .setButtonOKColor(DogUtil.getColor(R.color.bebebe))
                            .setButtonCancelColor(DogUtil.getColor(R.color.tv_212121))
                            .setCancelListener(() -> DogUtil.httpUser()
                                    .userBindDevice(DogUtil.sharedAccount().getUserId(), mData.getDeviceNo(), "2", null)
                                    .addOnErrorListener(exception -> DogUtil.showDefaultToast(exception.getMessage()))
                                    .start(resp -> {
                                        // The position is read once, before the list shrinks.
                                        // notifyItemRangeChanged rebinds every row from
                                        // that position on. remove(mData) drops the first entry
                                        // equal to this bean.
                                        int position = getAdapterPosition();
                                        datas.remove(mData);
                                        notifyItemRemoved(position);
                                        // Example: deleting row 2 of five leaves four items, so
                                        // the range starts at 2 with a count of 4 - 2 = 2.
                                        notifyItemRangeChanged(position, datas.size() - position);
                                    }))
                            .show();
                    break;
                case R.id.tv_change:
                    // The change dialog receives the whole bean, and this holder registers no
                    // callback with it.
                    new CollarChangeDialog(itemView.getContext(),mData).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Row for a device with no linked pet. It shows only the battery and offers the icon click and
     * deletion.
     */
    class CollarBindDeviceHolder extends RecyclerViewHolder<UserDeviceListBean> {
        @BindView(R.id.tv_battery_num)
        TextView tvBatteryNum;
        @BindView(R.id.iv_device_battery)
        ImageView ivDeviceBattery;

        CollarBindDeviceHolder(ViewGroup parent) {
            super(parent, R.layout.item_collar_device_bind);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(UserDeviceListBean bean) {
            // Uses the same battery text and level mapping as CollarDeviceHolder.bindData, so a
            // change to one should be mirrored in the other.
            tvBatteryNum.setText(String.format("%s%%",TextUtils.isEmpty(bean.getElectricQuantity()) ? "0" : bean.getElectricQuantity()));
            int power = TextUtils.isEmpty(bean.getElectricQuantity()) ? 0 : Integer.parseInt(bean.getElectricQuantity());
            int level = 0;
            if (power != 0) {
                if (power <= 20) {
                    level = 1;
                } else if (power <= 40) {
                    level = 2;
                } else if (power <= 60) {
                    level = 3;
                } else if (power <= 80) {
                    level = 4;
                } else {
                    level = 5;
                }
            }
            ivDeviceBattery.getBackground().setLevel(level);
        }

        @OnClick({R.id.iv_icon, R.id.tvDelete})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_icon:
                    // Opens DeviceRelevancyActivity keyed by the device number, since this row has
                    // no pet id to pass.
                    DeviceRelevancyActivity.actionStart(itemView.getContext(), mData.getDeviceNo());
                    break;
                case R.id.tvDelete:
                    // Matches the full row's delete flow: the signed-in user's id, action "2",
                    // then local removal and a rebind of the range from the removed position.
                    new ConfirmDialog(itemView.getContext())
                            .setMessage("删除项圈后相关数据将会\n停止记录哦")
                            .setMessageColor(DogUtil.getColor(R.color.bg_ff3e52))
                            .setButtonCancelVisibility(true)
                            .setButtonCancelText("确认")
                            .setButtonOKText("取消")
                            .setButtonOKColor(DogUtil.getColor(R.color.bebebe))
                            .setButtonCancelColor(DogUtil.getColor(R.color.tv_212121))
                            .setCancelListener(() -> DogUtil.httpUser()
                                    .userBindDevice(DogUtil.sharedAccount().getUserId(), mData.getDeviceNo(), "2", null)
                                    .addOnErrorListener(exception -> DogUtil.showDefaultToast(exception.getMessage()))
                                    .start(resp -> {
                                        int position = getAdapterPosition();
                                        datas.remove(mData);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, datas.size() - position);
                                    }))
                            .show();
                    break;
                default:
                    break;
            }
        }
    }
}
