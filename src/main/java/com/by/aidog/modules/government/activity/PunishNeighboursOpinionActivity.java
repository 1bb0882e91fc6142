/*
 * Extends the neighbours' opinion screen so the filled page can be submitted. A click on the
 * footer button captures the scroll view as a bitmap and uploads it as an image. It then saves a
 * certificate check that references the returned image value together with the neighbour, apply
 * and certificate check ids from the launching intent. The caller is started for a result and
 * receives RESULT_CODE once the save succeeds.
 */
package com.by.aidog.modules.government.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.SaveCertificateCheckBean;
import com.by.aidog.modules.government.adpter.NeighboursOpinionAdapter;
import com.by.aidog.modules.government.comment.C;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PunishNeighboursOpinionActivity extends NeighboursOpinionActivity {

    /**
     * Boxed ids hold -1 when the extra is missing, which submitData treats as absent.
     */
    private Integer certificateCheckId;
    /**
     * Result code set on success; the launch request code is one less, 23.
     */
    public static final int RESULT_CODE = 24;
    private Integer applyId;

    /**
     * The ids are put under the same keys that initArgs reads.
     */
    public static void actionStart(Activity activity, String neighboursId, int applyId, int certificateCheckId) {
        activity.startActivityForResult(IntentHelper.get(activity, PunishNeighboursOpinionActivity.class)
                .put(C.IKey.NEIGHBOUR_ID, neighboursId)
                .put(C.IKey.APPLY_ID, applyId)
                .put(C.IKey.CERTIFICATECHECK_ID, certificateCheckId)
                .intent(), RESULT_CODE - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();
        // Replaces the footer button's click handling; the progress dialog stays up until the save
        // finishes or an upload or save error arrives.
        footerViewHolder.tvGoOn.setOnClickListener(v -> {
            showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
            uploadImage(getScrollViewBitmap(nested));
        });
    }

    private void initArgs() {
        neighbourId = getIntent().getStringExtra(C.IKey.NEIGHBOUR_ID);
        applyId = getIntent().getIntExtra(C.IKey.APPLY_ID, -1);
        certificateCheckId = getIntent().getIntExtra(C.IKey.CERTIFICATECHECK_ID, -1);
        // Also relabels the footer button, so the footer holder must already exist after
        // super.onCreate.
        footerViewHolder.tvGoOn.setText("提交申请");
    }

    @Override
    protected void loadData() {
        // applyId is null until initArgs runs, so no request is made if loadData is called before
        // that.
        if (applyId != null) {
            DogUtil.httpCovernment().getBaseInfoCheck(applyId)
                    .setRetrofitShowMessage(this)
                    .start(stringDogResp -> {
                        if (stringDogResp != null) {
                            mData = stringDogResp.getData();
                            if (mData != null) {
                                signList = mData.getSignList();
                                // The sign list is filtered before the adapter is built; the click
                                // listener, the footer and the bound header data are all set up
                                // before the adapter is attached to the list.
                                signList = filterData(signList);
                                adapter = new NeighboursOpinionAdapter(signList);
                                adapter.setOnItemClickListener(this);
                                adapter.addFooter(footerViewHolder);
                                bindData(mData);
                                rvOponion.setAdapter(adapter);
                            }
                        }
                    });
        }
    }

    private void uploadImage(Bitmap scrollViewBitmap) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    // Written as PNG, for which the quality value is ignored, and sent as a
                    // multipart part named file.
                    scrollViewBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                    byte[] bytes = os.toByteArray();
                    os.close();
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", "fileName.jpg"
                            , RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), bytes));
                    DogUtil.httpCovernment().imgUpload(part).setRetrofitShowMessage(PunishNeighboursOpinionActivity.this)
                            .addOnErrorListener(error -> {
                                DogUtil.showDefaultToast("上传失败,请检查图片");
                                dissMIssDialog();
                            }).start(dogResp -> {
                        if (dogResp != null) {
                            String data = dogResp.getData();
                            // The string returned by the upload becomes neighbourImg in the saved
                            // check.
                            submitData(data);
                        }
                    });
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.computation())
                .subscribe();
    }

    private void submitData(String data) {
        SaveCertificateCheckBean bean = new SaveCertificateCheckBean();
        if (neighbourId != null) {
            // neighbourId must be a decimal integer string, or parseInt throws
            // NumberFormatException; a null id is left unset.
            bean.setNeighbourId(Integer.parseInt(neighbourId));
        }
        // A -1 from a missing extra leaves that id unset in the request.
        if (applyId != -1) {
            bean.setApplyId(applyId);
        }
        if (certificateCheckId != -1) {
            bean.setCertificateCheckId(certificateCheckId);
        }
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        bean.setNeighbourImg(data);
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        DogUtil.httpCovernment().saveCertificateCheckTwo(bean)
                .setRetrofitShowMessage(PunishNeighboursOpinionActivity.this)
                .addOnErrorListener(error -> {
                    dissMIssDialog();
                })
                .start(resp -> {
                    DogUtil.showDefaultToast("资料上传成功");
                    dissMIssDialog();
                    // Reports success to the caller's onActivityResult with resultCode 24.
                    setResult(RESULT_CODE);
                    finish();
                });
    }

}
