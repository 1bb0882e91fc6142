/*
 * Captures a handwritten signature on a landscape pad, then either uploads it or hands it back to
 * the previous screen. Callers start it through actionStrat, which fills all six extras, or
 * getInstance, which sets only the neighbourhood id and the self flag. initArg copies these extras
 * into fields in onCreate. The finish button turns the pad into PNG bytes. When isSelf is true,
 * uploadImage sends the bytes and passes the returned string to upLoadData, which closes the
 * screen once the save succeeds; otherwise the bitmap is posted on the default EventBus and the
 * screen closes at once.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.SignSaveBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.government.bean.SignatureBean;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SignatureActivity extends DogBaseActivity {
    public static final int RESULT_CODE = 20;
    private String neighbourId;//小区Id
    private String address;//地址
    private String phone;//电话
    private String signId;//签章id
    private boolean checked;
    /**
     * Chooses the finish path: true uploads and saves on the server, false returns the bitmap
     * through EventBus. It is false when the extra is absent.
     */
    private boolean isSelf;


    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.signature_pad)
    SignaturePad signaturePad;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    public static void actionStrat(Context context, String neighbourId, String address, String phone, String sign_id, boolean checked, boolean isSelf) {
        context.startActivity(IntentHelper.get(MainApplication.getApplication(), SignatureActivity.class)
                .put(C.IKey.NEIGHBOUR_ID, neighbourId)
                .put(C.IKey.ADDRESS, address)
                .put(C.IKey.PHONE, phone)
                .put(C.IKey.SIGN_ID, sign_id)
                .put(C.IKey.CHECKED, checked)
                .put(C.IKey.IS_SELF, isSelf)
                .intent()
        );
    }

    /**
     * Only two extras are set here, so address, phone and signId read back as null and checked as
     * false.
     */
    public static Intent getInstance(String neighbourId, boolean isSelf) {
        return IntentHelper.get(MainApplication.getApplication(), SignatureActivity.class)
                .put(C.IKey.NEIGHBOUR_ID, neighbourId)
                .put(C.IKey.IS_SELF, isSelf)
                .intent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        initArg();
        setSupportActionBar(toolbar);
    }

    /**
     * Missing string extras stay null and missing booleans fall back to false.
     */
    private void initArg() {
        if (getIntent() != null) {
            neighbourId = getIntent().getStringExtra(C.IKey.NEIGHBOUR_ID);
            address = getIntent().getStringExtra(C.IKey.ADDRESS);
            phone = getIntent().getStringExtra(C.IKey.PHONE);
            signId = getIntent().getStringExtra(C.IKey.SIGN_ID);
            checked = getIntent().getBooleanExtra(C.IKey.CHECKED, false);
            isSelf = getIntent().getBooleanExtra(C.IKey.IS_SELF, false);
        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                signaturePad.clear();
                break;
            case R.id.tv_finish:
                //上传签名结果，需要先转换个格式
                try {
                    // The transparent bitmap keeps only the strokes, and PNG keeps that alpha; PNG
                    // is lossless, so Android ignores the quality value of 100.
                    Bitmap bitmap = signaturePad.getTransparentSignatureBitmap();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    // The bytes were already copied out, so flushing and closing the in-memory
                    // stream does not change them.
                    baos.flush();
                    baos.close();
                    if (isSelf) {//是本人就进行上传
                        //将生成的签名进行上传了
                        uploadImage(bytes);
                    } else {
                        //如果不是本人的话，签名结果需要往回传,就需要通过EventBus进行回传
                        EventBus.getDefault().post(new SignatureBean(0, bitmap));
                        // The raw bitmap, not the PNG bytes, goes to subscribers tagged with 0,
                        // and closing right after posting returns control to the previous screen.
                        finish();
                    }

                } catch (IOException e) {
                    // A failed write only prints the trace, and the screen stays open.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Address and phone come from the extras and the user id from the shared account. isAgree and
     * isSelf are always sent as "1" because this path runs only when isSelf is true.
     */
    private void upLoadData(String signImg) {
        SignSaveBean bean = new SignSaveBean();
        bean.setAddress(address);
        bean.setLinkPhone(phone);
        bean.setIsAgree("1");
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        bean.setIsSelf("1");
        bean.setSignImg(signImg);
        // Each present id must be a decimal integer string or parseInt throws
        // NumberFormatException; a null id, as after a getInstance launch, is left unset.
        if (neighbourId != null) {
            bean.setNeighbourId(Integer.parseInt(neighbourId));
        }
        if (signId != null) {
            bean.setSignId(Integer.parseInt(signId));
        }

        DogUtil.httpCovernment().signSave(bean)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(dogException -> DogUtil.showDefaultToast("保存失败"))
                .start(dogResp -> {
                    // The screen closes only on a successful save; on failure a toast shows and
                    // the user can sign again.
                    finish();
                });
    }

    private void uploadImage(byte[] bytes) {
        // The request is built and started inside a block run on the computation scheduler. The
        // emitter never emits, so the block runs only for its side effects.
        Observable.create(emitter -> {
            try {
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", "fileName.jpg",
                        RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), bytes));
                DogUtil.httpCovernment().imgUpload(part)
                        .setRetrofitShowMessage(this)
                        .addOnErrorListener(dogException ->
                                DogUtil.showDefaultToast("上传失败,请检查图片")
                        )
                        .start(result -> {
                            // A null result skips the save and leaves the screen open; otherwise
                            // the returned data string becomes signImg.
                            if (result != null) {
                                upLoadData(result.getData());
                            }


                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.computation()).subscribe();

    }
}
