/*
 * Reuses the dog-details form of `DogCardInfoActivity` for a unit application. It reads an
 * optional dog detail id from the intent and swaps the continue button's action for an upload
 * through `dogDetailSaveCompany`. The form values (`etDogName`, `sexMan`, `dogUrl`, `brithday`,
 * `dogBreed`, `ivDataUrl`) come from the parent class. On success the screen closes, and
 * `UnitCardBidActivity` reloads its step status in `onResume`.
 */
package com.by.aidog.modules.government.unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.DogDetailSaveCompanyBean;
import com.by.aidog.modules.government.activity.DogCardInfoActivity;
import com.by.aidog.modules.government.comment.C;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.OnErrorListener;
import com.dorsator.app.widget.dialog.ConfirmDialog;

public class UnitDogCardInfoActivity extends DogCardInfoActivity {

    public static void actionStart(Context context, String id) {
        // The id may be null for a new record. `context` must be an Activity, because the cast
        // throws otherwise.
        Intent intent = IntentHelper.get(context, UnitDogCardInfoActivity.class).put(C.IKey.DOGDETAIL_ID, id).intent();
        ((Activity) context).startActivityForResult(intent, UnitCardBidActivity.REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after `super.onCreate`, so it overrides any `dogDetailId` the parent set from the
        // intent.
        dogDetailId=getIntent().getStringExtra(C.IKey.DOGDETAIL_ID);
        // Setting the listener here replaces any continue-button handler installed during
        // `super.onCreate`.
        tvGoOn.setOnClickListener(view -> {
            // Returns early when `ClickTracker` reports a double click, so one quick double tap
            // does not start a second upload.
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            uploadData();
        });
    }

    private void uploadData() {
        showProgressDialog("资料上传中...", R.color.tv_24b3fd,false);
        String dogName = etDogName.getText().toString().trim();
        String status;
        // Maps the sex choice to "1" when `sexMan` is checked and "2` otherwise.
        if (sexMan.isChecked()) {
            status = "1";
        } else {
            status = "2";
        }
        String dogColor = etDogColor.getText().toString().trim();

        DogDetailSaveCompanyBean bean = new DogDetailSaveCompanyBean();
        bean.setDogFaceImg(dogUrl);
        bean.setDogName(dogName);
        bean.setDogSex(status);
        bean.setBirth(brithday);
        bean.setDogBreed(dogBreed);
        bean.setHairColor(dogColor);
        bean.setImmuneInfoImg(ivDataUrl);
        bean.setDogFaceImg(dogUrl);
        bean.setStatus("1");
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        // Only an existing record sends its id. `Integer.parseInt` throws if the extra is not a
        // decimal integer.
        if (dogDetailId!=null){
            bean.setDogDetailId(Integer.parseInt(dogDetailId));
        }
        DogUtil.httpCovernment().dogDetailSaveCompany(bean).setRetrofitShowMessage(this).addOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(DogException e) {
                // On failure the dialog closes and a message is shown; the form stays open for
                // correction.
                dissMIssDialog();
                new ConfirmDialog(getSelf())
                        .setMessage("信息提交失败请确保已填资料的完整性").show();
            }
        }).start(resp -> {
            DogUtil.showDefaultToast("提交成功");
            dissMIssDialog();
            // Closing returns to `UnitCardBidActivity`, whose `onResume` fetches the updated dog
            // status.
            finish();
        });
    }
}
