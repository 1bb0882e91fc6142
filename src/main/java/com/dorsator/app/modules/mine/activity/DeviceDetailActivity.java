/*
 * Shows one device of the signed-in user and lets the user rename it, bind it to a pet, reset it
 * or unbind it. actionStart puts the device number, the pet id and the isPartner flag into the
 * intent. initArg reads them back after the views are bound, and the flag becomes isGuardian,
 * which hides the group and locks the name field. loadData fetches the device list for this user
 * and number and fills the views from the first entry. A chosen pet returns through
 * onActivityResult, which binds it and reloads. A non-empty name is sent as the device name when
 * the activity is destroyed.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.http.webbean.UserDeviceListBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.PetCenterActivity;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.widget.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

public class DeviceDetailActivity extends DogBaseActivity {

    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.group_guardian)
    Group groupGuardian;

    private String deviceNo;
    private int petId;
    private boolean isGuardian;


    public static void actionStart(Context context, String number, int petId, boolean isPartner) {
        context.startActivity(IntentHelper.get(context, DeviceDetailActivity.class)
                .put(C.IKey.NUM, number)
                .put("pet_id", petId)
                .put("state", isPartner)
                .intent());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // initArg must follow ButterKnife.bind because it touches groupGuardian and tvName, and it
        // must precede loadData, which needs deviceNo.
        initArg();
        loadData();
    }

    private void initArg() {
        deviceNo = getIntent().getStringExtra(C.IKey.NUM);
        // petId is -1 when the extra is absent; this value is handed to PetCenterActivity as the
        // current pet.
        petId = getIntent().getIntExtra("pet_id", -1);
        isGuardian = getIntent().getBooleanExtra("state", false);
        // With isGuardian true, the group is hidden and the name can be neither focused nor
        // edited; with false, both stay available.
        groupGuardian.setVisibility(isGuardian ? View.GONE : View.VISIBLE);
        tvName.setFocusable(!isGuardian);
        tvName.setEnabled(!isGuardian);
    }


    private void loadData() {
        DogUtil.httpUser()
                .selectUserDeviceList(DogUtil.sharedAccount().getUserId(), deviceNo)
                .setRetrofitShowMessage(this)
                .start(t -> {
                    // Only the first matching entry is shown; an empty list leaves every view as
                    // it was.
                    UserDeviceListBean userDeviceListBean = t.getData().isEmpty() ? null : t.getData().get(0);
                    if (userDeviceListBean != null) {
                        tvName.setText(userDeviceListBean.getDeviceName());
                        tvId.setText(userDeviceListBean.getDeviceNo());
                        tvTime.setText(String.format("剩余%s天", userDeviceListBean.getDaysRemaining()));
                        tvPet.setText(userDeviceListBean.getPetName());

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PetCenterActivity's request with RESULT_OK is handled. The chosen pet arrives as a
        // PetVO under "bean".
        if (requestCode == PetCenterActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            PetVO bean=data.getParcelableExtra("bean");
            // petId is updated before the request, so the event posted on success carries the
            // newly chosen pet.
            petId=bean.getPetId();
            DogUtil.httpUser()
                    .petBindDevice(bean.getPetId(), deviceNo, "3", null)
                    .setRetrofitShowMessage(this)
                    .start(t -> {
                        // The reload makes the displayed pet name come from the server after
                        // binding.
                        loadData();
                        DogUtil.showDefaultToast("绑定成功");
                        EventBus.getDefault().post(new UpdatePetInfoEvent(true, petId));
                     });

        }
    }

    @OnClick({R.id.tv_pet, R.id.tv_reset, R.id.tv_unbound})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //绑定宠物
            case R.id.tv_pet:
                PetCenterActivity.skipForResult(this,petId,true);
                break;
            //恢复出厂设置
            case R.id.tv_reset:
                // The cancel button carries the confirming label, so the reset request runs from
                // setCancelListener, while the OK button carries the label for backing out.
                new ConfirmDialog(this)
                        .setMessage("恢复出厂设置后，您的数据将清空，且与宠物解除绑定")
                        .setButtonCancelVisibility(true)
                        .setButtonOKText("再想想")
                        .setButtonCancelText("确定")
                        .setCancelListener(() -> DogUtil.httpUser()
                                .cleanDeviceNo(deviceNo)
                                .setRetrofitShowMessage(this)
                                .start(t -> DogUtil.showDefaultToast("恢复出厂设置成功")))
                        .show();
                break;
            //解除绑定
            case R.id.tv_unbound:
                new ConfirmDialog(this)
                        .setMessage("解除绑定后将清空您账号的数据，确定解除绑定吗？")
                        .setButtonCancelVisibility(true)
                        .setButtonOKText("再想想")
                        .setButtonCancelText("确定")
                        .setCancelListener(() -> DogUtil.httpUser()
                                .userBindDevice(DogUtil.sharedAccount().getUserId(), deviceNo, "2", null)
                                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                                .start(t -> {
                                    DogUtil.showDefaultToast("解除绑定成功");
                                    EventBus.getDefault().post(new UpdatePetInfoEvent(true));
                                    finish();
                                }))
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on each destroy, so the trimmed name is sent even when unchanged, and the
        // request's result is not handled.
        if (!TextUtils.isEmpty(tvName.getText().toString().trim())) {
            DogUtil.httpUser()
                    .updateDeviceName(deviceNo, tvName.getText().toString().trim())
                    .start();
        }
    }

}
