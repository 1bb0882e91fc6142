/*
 * Collects a neighbour's address, phone, agree or disagree choice and signature, then saves them
 * as a sign record. It opens either with an existing record to edit or with just an address. A new
 * signature arrives as bytes from SignatureActivity's result or as a bitmap through an EventBus
 * SignatureBean; only the EventBus path sets isSignature, which makes uploadImage upload the image
 * before saving with the returned URL. signatureUrl serves as a marker that a current signature
 * exists: editing address or phone, or changing the choice, clears it. isCanGoOn enables tv_go_on
 * only when address, phone and this marker are all non-empty.
 */
package com.by.aidog.modules.government.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.NeighBaseInfoBean;
import com.by.aidog.baselibrary.http.webbean.SignSaveBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.modules.government.bean.SignatureBean;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.im.tools.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 编辑签名
 */
public class EditSignatureActivity extends DogBaseActivity {

    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.ck_ok)
    CheckBox ckOk;
    @BindView(R.id.ck_no)
    CheckBox ckNo;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.iv_show_signature)
    ImageView ivShowSignature;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    /**
     * Passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE = 22;
    private String neighbourId;
    private String address;
    private NeighBaseInfoBean.SignListBean signBean;
    /**
     * Not always a URL: after a new signature it holds the byte array's toString, used only to be
     * non-empty for isCanGoOn.
     */
    private String signatureUrl;
    private String signId;
    /**
     * Bytes returned by SignatureActivity; they are displayed but not uploaded.
     */
    private byte[] bytes;
    /**
     * Kept so the popup's own button can dismiss it.
     */
    private DogRequestPopupWindow build;
    private Bitmap signaBitmap;
    /**
     * PNG bytes from the EventBus bitmap; these are what uploadImage sends.
     */
    private byte[] bitmapBytes;
    /**
     * Becomes true only in onEvent and is not reset in this class.
     */
    private boolean isSignature;
    private String phone;

    /**
     * Opens the screen to edit an existing record, whose fields prefill the form.
     */
    public static void actionStart(Context context, String neighbourId, NeighBaseInfoBean.SignListBean signBean) {
        IntentHelper helper = IntentHelper.get(context, EditSignatureActivity.class).put(C.IKey.NEIGHBOUR_ID, neighbourId).put(C.IKey.SIGN_BEAN, signBean);
        context.startActivity(helper.intent());
    }

    /**
     * Opens the screen for a new record with only the address filled in.
     */
    public static void actionStart(Context context, String neighbourId, String address) {
        IntentHelper helper = IntentHelper.get(context, EditSignatureActivity.class).put(C.IKey.NEIGHBOUR_ID, neighbourId).put(C.IKey.ADDRESS, address);
        context.startActivity(helper.intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_signature);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        try {
            // Any exception from registering is ignored.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }

        // initArg must run first because setData reads its fields. setData must run before
        // initListener, so prefilling the EditTexts does not fire the listeners that would clear
        // signatureUrl.
        initArg();
        setData();
        initListener();
    }



    private void setData() {
        tvAddress.setText(address);
        if (signBean != null) {
            tvAddress.setText(signBean.getAddress());
            tvPhone.setText(signBean.getLinkPhone());
            // An isAgree of 1 checks ckOk and 0 checks ckNo; any other value leaves both
            // unchecked.
            ckOk.setChecked(signBean.getIsAgree().equals("1"));
            ckNo.setChecked(signBean.getIsAgree().equals("0"));
            signId = String.valueOf(signBean.getSignId());
            signatureUrl = signBean.getSignImg();
            DogUtil.image(ivShowSignature).load(signBean.getSignImg()).into(ivShowSignature);
            // The record's image counts as an existing signature, so submit can be enabled without
            // signing again.
            isCanGoOn();
        }
    }

    private void initArg() {
        neighbourId = getIntent().getStringExtra(C.IKey.NEIGHBOUR_ID);
        address = getIntent().getStringExtra(C.IKey.ADDRESS);
        signBean = getIntent().getParcelableExtra(C.IKey.SIGN_BEAN);
    }

    private void initListener() {
        tvAddress.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the address invalidates the shown signature, forcing the user to
                // sign again.
                signatureUrl = "";
                ivShowSignature.setImageDrawable(null);
                isCanGoOn();
            }
        });

        tvPhone.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                signatureUrl = "";
                ivShowSignature.setImageDrawable(null);
                isCanGoOn();
            }
        });
    }

    @OnClick({R.id.ck_ok, R.id.ck_no, R.id.iv_signature, R.id.tv_go_on, R.id.iv_show_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_ok:
                // After the CheckBox toggles itself, these lines force the clicked box on and the
                // other off. The pair therefore acts as a radio group, and clicking a checked box
                // again leaves it checked.
                ckOk.setChecked(view.getId() == R.id.ck_ok);
                ckNo.setChecked(view.getId() == R.id.ck_no);
                signatureUrl = "";
                ivShowSignature.setImageDrawable(null);
                isCanGoOn();
                break;
            case R.id.ck_no:
                ckOk.setChecked(view.getId() == R.id.ck_ok);
                ckNo.setChecked(view.getId() == R.id.ck_no);
                signatureUrl = "";
                ivShowSignature.setImageDrawable(null);
                isCanGoOn();
                // Choosing disagree also shows a notice that such a choice blocks the licence
                // application.
                showDialog();
                break;
            case R.id.iv_signature:
            case R.id.iv_show_signature:
                startActivityForResult(SignatureActivity.getInstance(neighbourId, false), REQUEST_CODE);
                break;
            case R.id.tv_go_on:
                // Repeated taps are dropped, so one tap cannot start two uploads and saves.
                if (ClickTracker.isDoubleClick()) {
                    return;
                }
                uploadImage();
                break;
            default:
                break;
        }

    }

    private void uploadImage() {
        showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);

        // When set, the signature bitmap is uploaded first and saving happens in the upload
        // callback. Otherwise saving reuses signBean's image, which assumes the screen was opened
        // with an existing record.
        if (isSignature) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @SuppressLint("CheckResult")
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                    try {
                        RequestBody information = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), bitmapBytes);
                        // Sent as a multipart part named file, with a file name built from the
                        // current date and time plus .jpg.
                        MultipartBody.Part data = MultipartBody.Part.createFormData("file", TimeUtil.getNowDatetime() + ".jpg", information);
                        DogUtil.httpCovernment()
                                .imgUpload(data)
                                .setRetrofitShowMessage(EditSignatureActivity.this)
                                .addOnErrorListener(error -> {
                                    DogUtil.showDefaultToast("上传失败,请检查图片");
                                    dissMIssDialog();
                                })
                                .start(response -> {
                                    if (response != null) {
                                        String trim = tvAddress.getText().toString().trim();
                                        String trim2 = tvPhone.getText().toString().trim();
                                        String isAgree = ckOk.isChecked() ? "1" : "0";
                                        // The form is read when the upload response arrives, and
                                        // the server's data value becomes the saved image.
                                        saveSiguature(trim, trim2, isAgree, response.getData());
                                    }
                                    isCanGoOn();
                                });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }).subscribeOn(Schedulers.computation()).subscribe();
        } else {
            String trim = tvAddress.getText().toString().trim();
            String trim2 = tvPhone.getText().toString().trim();
            String isAgree = ckOk.isChecked() ? "1" : "0";
            String signImg = signBean.getSignImg();
            saveSiguature(trim, trim2, isAgree, signImg);
        }

    }

    private void saveSiguature(String address, String phone, String isAgree, String signImg) {
        SignSaveBean signSaveBean = new SignSaveBean();
        signSaveBean.setAddress(address);
        signSaveBean.setLinkPhone(phone);
        signSaveBean.setIsAgree(isAgree);
        signSaveBean.setUserId(DogUtil.sharedAccount().getUserId());
        // isSelf is always sent as 0 from this screen.
        signSaveBean.setIsSelf("0");
        signSaveBean.setSignImg(signImg);
        // neighbourId and signId are set only when present; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (neighbourId != null) {
            signSaveBean.setNeighbourId(Integer.parseInt(neighbourId));
        }
        if (signId != null) {
            signSaveBean.setSignId(Integer.parseInt(signId));
        }
        DogUtil.httpCovernment()
                .signSave(signSaveBean)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(error -> {

                    DogUtil.showDefaultToast("保存失败");
                    dissMIssDialog();
                })
                .start(response -> {

                    // On success the screen closes; on error it stays open with a toast, so the
                    // user can retry.
                    finish();
                    dissMIssDialog();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this screen's request that carry SignatureActivity.RESULT_CODE are
        // handled.
        if (requestCode == REQUEST_CODE && resultCode == SignatureActivity.RESULT_CODE) {

            Bundle extras = data.getExtras();
            bytes = extras.getByteArray(C.IKey.SIGNATURE_BITMAP);
            DogUtil.image(ivShowSignature).load(bytes).into(ivShowSignature);
            // isSignature and bitmapBytes are left unchanged here, so these bytes only mark and
            // display the signature.
            signatureUrl = bytes.toString();
            isCanGoOn();

        }
    }

    private void isCanGoOn() {
        // Example: an address of " 12 Road " with a phone of "   " trims the phone to empty, so
        // submit stays disabled.
        boolean enabled = !TextUtils.isEmpty(tvAddress.getText().toString().trim()) && !TextUtils.isEmpty(tvPhone.getText().toString().trim()) && !TextUtils.isEmpty(signatureUrl);
        tvGoOn.setEnabled(enabled);
    }

    private void showDialog() {
        build = DogUtil.requestPopup(this)
                .setContent("当有邻居不同意时，将无法提交犬证申办")
                .setButton("知道了", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        build.dismiss();
                    }
                })
                .build();
        // The popup is shown centred in the window that holds ivSignature.
        build.showAtLocation(ivSignature, Gravity.CENTER, 0, 0);
    }

    @Subscribe
    public void onEvent(SignatureBean signatureBean) {
        try {
            Bitmap bitmapl = signatureBean.getBitmapl();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmapl.compress(Bitmap.CompressFormat.PNG, 100, bos);

            // The bytes are taken before flush and close, which have no effect on a
            // ByteArrayOutputStream.
            bitmapBytes = bos.toByteArray();
            bos.flush();
            bos.close();

            DogUtil.image(ivShowSignature).load(bitmapBytes).into(ivShowSignature);
            signatureUrl = bitmapBytes.toString();
            // Any exception, such as a null bitmap, is swallowed before this point, so the
            // previous signature state stays as it was.
            isSignature = true;
            isCanGoOn();
        } catch (Exception e) {
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unregistering is ignored.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }

    }

}
