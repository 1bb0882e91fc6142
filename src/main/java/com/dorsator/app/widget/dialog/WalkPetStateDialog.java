/*
 * Dialog offering actions based on the pet's walking state. The buy button opens a web page whose
 * address is fetched from the server, the tv_guanlian button opens a device screen chosen by
 * walkStatus, and the close button just closes. Every click ends by dismissing the dialog.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.modules.WebViewFragment;
import com.dorsator.app.modules.mine.activity.BluetoothDevicesBindActivity;
import com.dorsator.app.modules.mine.activity.DeviceRelevancyActivity;

public class WalkPetStateDialog extends BaseDialog {
    /**
     * Compared with "2" and "3" in onViewClicked; set it with setWalkStatus before tv_guanlian can
     * be tapped.
     */
    private String walkStatus;
    private String userDeviceNo;


    public WalkPetStateDialog(Context context) {
        super(context);
    }

    public WalkPetStateDialog setWalkStatus(String walkStatus) {
        this.walkStatus = walkStatus;
        return this;
    }

    /**
     * Returns BaseDialog, so in a call chain setWalkStatus must come before this method.
     */
    public BaseDialog UserDeviceNo(String userDeviceNo) {
        this.userDeviceNo = userDeviceNo;
        return this;
    }

    @Override
    protected int getWidth() {
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        return -2;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_walk_pet_state;
    }

    @OnClick({R.id.tv_buy, R.id.tv_guanlian, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Requests the setting named buyDeviceUrl for the current account's user id. The
                // web page opens only when the response arrives, by which time the dialog has
                // already been dismissed below.
                DogUtil.httpUser().selectCommonSet("buyDeviceUrl", DogUtil.sharedAccount().getUserId()
                ).start(r -> WebViewFragment.skip(mContext, r.getData().getCommonSetValue()));
                break;
            case R.id.tv_guanlian:
                // "2" opens BluetoothDevicesBindActivity and "3" opens DeviceRelevancyActivity for
                // userDeviceNo, or shows a toast when no number was set; any other status only
                // closes the dialog.
                switch (walkStatus) {
                    case "2":
                        BluetoothDevicesBindActivity.actionStart(mContext);
                        break;
                    case "3":
                        if (userDeviceNo != null) {
                            DeviceRelevancyActivity.actionStart(mContext, userDeviceNo);
                        } else {
                            DogUtil.showDefaultToast("设备号为空");
                        }
                        break;
                }
                break;
            case R.id.iv_close:
                break;
        }
        dismiss();
    }
}
