/*
 * Lists pets that can be linked to one device. Each row shows the pet's image and name. Tapping
 * its relevancy button sends a bind request for that pet and the device number given at
 * construction. On success, the hosting screen is closed, an UpdatePetInfoEvent is posted so other
 * screens can refresh, and a toast confirms the binding.
 */
package com.dorsator.app.modules.mine.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.event.UpdatePetInfoEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceRelevancyAdapter extends RecyclerAdapter<PetVO> {

    /**
     * Device number shared by every row's bind request, fixed for the adapter's lifetime.
     */
    private String userDeviceNo;

    public DeviceRelevancyAdapter(List<PetVO> datas, String userDeviceNo) {
        super(datas);
        this.userDeviceNo = userDeviceNo;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceRelevancyHolder(parent);
    }

    class DeviceRelevancyHolder extends RecyclerViewHolder<PetVO> {

        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        DeviceRelevancyHolder(ViewGroup parent) {
            super(parent, R.layout.item_device_relevancy);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(PetVO data) {
            DogUtil.image(ivIcon).load(data.getPetImg()).into(ivIcon);
            tvName.setText(data.getPetName());
        }

        @OnClick(R.id.tv_relevancy)
        public void onViewClicked() {
            // The success lambda runs only when the request completes. No error listener is added
            // here, so this code shows no feedback for a failed request.
            DogUtil.httpUser().petBindDevice(mData.getPetId(), userDeviceNo, "1", null).start(resp -> {
                // The context may not be an Activity, for example a wrapped context. In that case
                // nothing is finished, but the event and the toast still happen.
                if (itemView.getContext() instanceof Activity)
                    ((Activity) itemView.getContext()).finish();
                EventBus.getDefault().post(new UpdatePetInfoEvent(true));
                DogUtil.showDefaultToast("绑定成功");
            });
        }
    }
}
