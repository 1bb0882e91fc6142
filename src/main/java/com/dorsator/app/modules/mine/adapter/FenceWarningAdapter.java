/*
 * Shows a list of geofences, one row each with a map thumbnail, name, radius, address and an
 * on/off switch. The adapter holds one optional listener, which a row calls when the user flips
 * its switch, passing the new state, the fence and the row position. The caller then does the work
 * for that change. The delete icon asks for confirmation, sends a request with the fence id and,
 * on success, removes the item from the list and tells the list which rows moved.
 */
package com.dorsator.app.modules.mine.adapter;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.bean.FenceBean;
import com.by.aidog.interfaces.CallbackListener1;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FenceWarningAdapter extends RecyclerAdapter<FenceBean> {
    /**
     * Its arguments are the new checked state, the fence and its adapter position. While it is
     * null, switch toggles do nothing beyond the switch itself.
     */
    private CallbackListener1<Boolean, FenceBean, Integer> checkListener;

    public FenceWarningAdapter(List<FenceBean> mData) {
        super(mData);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new FenceWarningHolder(parent);
    }

    public CallbackListener1<Boolean, FenceBean, Integer> getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(CallbackListener1<Boolean, FenceBean, Integer> checkListener) {
        this.checkListener = checkListener;
    }

    class FenceWarningHolder extends RecyclerViewHolder<FenceBean> {
        @BindView(R.id.iv_map)
        RoundedImageView ivMap;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_range)
        TextView tvRange;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.switch_fence)
        Switch switchFence;

        public FenceWarningHolder(ViewGroup parent) {
            super(parent, R.layout.item_fence_warning);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(FenceBean data) {
            // Longitude and latitude each fill two placeholders, once for the map centre and once
            // for the marker, so the argument order must follow the placeholder order.
            String url = String.format(com.by.aidog.baselibrary.retrofit.Constants.backend("https://restapi.amap.com/v3/staticmap?location=%s,%s&zoom=13&size=482*320&markers=mid,,A:%s,%s&key=%s"), data.getLongitude(), data.getLatitude(), data.getLongitude(), data.getLatitude(), "YOUR_AMAP_KEY");
            DogUtil.image(ivMap).load(url).setDefaultBg(R.mipmap.ic_default_activity).into(ivMap);
            tvName.setText(data.getFenceName());
            // A radius of 200 shows as 半径200米.
            tvRange.setText(String.format("半径%s米", data.getRadius()));
            tvAddress.setText(data.getAddress());
            // Only the status "1" counts as on, and any other value, including null, shows the
            // switch off.
            switchFence.setChecked("1".equals(data.getFenceStatus()));
            // The listener is attached after setChecked, so the state set here is not reported.
            // Each rebind replaces the listener, so it always captures the fence now shown in this
            // row.
            switchFence.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                // Only react to user toggles, not to programmatic setChecked calls
                if (!buttonView.isPressed()) return;
                if (checkListener != null)
                    checkListener.callBack(isChecked, data, getAdapterPosition());
            });
        }

        @OnClick(R.id.iv_delete)
        public void onViewClicked() {
            new ConfirmDialog(itemView.getContext())
                    .setMessage("确定删除电子围栏？")
                    .setButtonCancelVisibility(true)
                    .setOnConfirmListener(() -> {
                        // mData is the fence this row holds, and the same object is removed from
                        // datas once the request succeeds.
                        DogUtil.httpUser().fenceBatchUpdate(mData.getFenceId())
                                .addOnErrorListener(err -> DogUtil.showDefaultToast(err.getMessage()))
                                .start(r -> {
                                    DogUtil.showDefaultToast("删除成功");
                                    // The position is read when the response arrives, not when the
                                    // dialog opened, so it accounts for rows removed in between.
                                    int position = getAdapterPosition();
                                    datas.remove(mData);
                                    notifyItemRemoved(position);
                                    // Rows from the removed position to the end are rebound
                                    // because their positions moved up by one. With five fences
                                    // and position 1 deleted, datas has 4 items, so the range
                                    // covers positions 1 to 3.
                                    notifyItemRangeChanged(position, datas.size() - position);
                                });
                    }).show();

        }
    }
}
