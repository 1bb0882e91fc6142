/*
 * Collects a pet owner's identity details: two ID-card photos, a phone number and an SMS code.
 * Each photo goes to a server, which returns its image URL. The front photo also returns the name,
 * ID number and sex. If setData supplied an owner id, onViewCreated first fills the form from the
 * server. Photo taps open a picker, and onActivityResult passes the chosen file to upLoadFromID.
 * Every text edit and every upload re-runs isCanGoOn, which enables the next-step button. That
 * button verifies the code, then upData saves the owner from the shared URL and identity fields,
 * posts the owner id and calls the host's go-on listener.
 */
package com.by.aidog.modules.government.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.webbean.OwnerSaveBean;
import com.by.aidog.baselibrary.http.webbean.SelectByIdForOwneBean;
import com.by.aidog.modules.government.bean.OwnerIdBean;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.comment.TakePicHepler;
import com.by.aidog.modules.government.listener.IGoOnClickListener;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.MiPictureHelper;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnErrorListener;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;
import com.lanvidor.scanlibrary.ImageUtils;
import com.dorsator.app.util.CryptoUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息填写界面
 */
public class PeopleBasicInfoFragment extends DogBaseFragment {
    /**
     * Filled by the binder when onCreateView runs and set back to null by unbind in onDestroyView,
     * so these views exist only while the fragment's view is alive.
     */
    @BindView(R.id.iv_take_front) ImageView ivTakeFront;
    @BindView(R.id.iv_take_reverse) ImageView ivTakeReverse;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_name1) TextView tvName1;
    @BindView(R.id.tv_phone) EditText tvPhone;
    @BindView(R.id.tv_code) EditText tvCode;
    @BindView(R.id.tv_send_code) TextView tvSendCode;
    @BindView(R.id.tv_go_on) TextView tvGoOn;

    Unbinder unbinder;
    private BottomMenuDialog menu;
    private File tempFile;
    private final int REQUEST_CAMERA = 0;
    private final int REQUEST_GALLERY = 1;
    private final int REQUEST_CROP = 2;

    /**
     * Remembers which photo frame was tapped. onActivityResult reads it later to choose upload
     * type "1" (front) or "2" (reverse) and the view that shows the result.
     */
    private ImageView clickView; // 当前拍照的图片框
    private String mCropUrl;

    /**
     * Both image URLs must be non-empty before isCanGoOn enables the next step. They come from
     * upload replies or from the prefill in initUpData.
     */
    protected String takeFrontUrl; // 身份证正面图片地址
    protected String takeReverseUrl; // 身份证反面图片地址
    protected String sex; // 身份证信息中的性别
    protected String idCad; // 身份证信息中的身份证号
    protected String trueName; // 身份证信息中的真实姓名
    /**
     * Parsed with Integer.parseInt, so it must hold digits. When it is null, no prefill happens
     * and upData sends no owner id.
     */
    protected String ownerId; // 主人id
    private Disposable sendCodeAgainTimer;

    public TextView getTvGoOn() {
        return tvGoOn;
    }

    public EditText getTvPhone() {
        return tvPhone;
    }

    public EditText getTvCode() {
        return tvCode;
    }

    /**
     * tvName1 is bound only while the view exists, so calling this before onCreateView or after
     * onDestroyView hits a null view.
     */
    public void setTvName1(String name) {
        tvName1.setText(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_people_basic_info, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text watchers are installed before the prefill, so the tvPhone.setText in
        // initUpData's callback already triggers isCanGoOn. By then the name and both URLs are
        // set.
        initListener();
        initUpData();
    }

    /**
     * Runs only when setData gave an owner id. It restores both image URLs, the true name, both
     * pictures and the phone. idCad and sex are not set here and keep their current values.
     */
    private void initUpData() {

        if (ownerId != null) {
            DogUtil.httpCovernment().getselectByIdForOwner(Integer.parseInt(ownerId)).setRetrofitShowMessage(this).start(resp -> {
                if (resp == null) {
                    return;
                }
                SelectByIdForOwneBean body = resp.getData();
                if (body == null) {
                    return;
                }

                takeFrontUrl = body.getCertificateFrontImg();
                takeReverseUrl = body.getCertificateBackImg();
                trueName = body.getTruename();
                DogUtil.image(ivTakeFront).load(takeFrontUrl).into(ivTakeFront);
                DogUtil.image(ivTakeReverse).load(takeReverseUrl).into(ivTakeReverse);
                tvName.setText(trueName);
                tvPhone.setText(body.getMobile());
            });

        }
    }

    /**
     * 设置监听
     */
    private void initListener() {
        tvPhone.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGoOn();
            }
        });
        tvCode.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGoOn();
            }
        });
    }

    /**
     * 判读是否能点击下一步
     */
    private void isCanGoOn() {
        // Example: phone "138…" and code "1234" are typed and the name is shown, but only the
        // front image URL is set. takeReverseUrl is empty, so the button stays disabled.
        if (TextUtils.isEmpty(tvPhone.getText()) || TextUtils.isEmpty(tvCode.getText())
                || TextUtils.isEmpty(tvName.getText()) || TextUtils.isEmpty(takeFrontUrl) || TextUtils.isEmpty(takeReverseUrl)) {
            tvGoOn.setEnabled(false);
        } else {
            tvGoOn.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer must stop before unbind, because its tick writes to tvSendCode, and unbind
        // sets that field to null.
        cancelWait();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_take_front, R.id.iv_take_reverse, R.id.tv_phone, R.id.tv_send_code, R.id.tv_name, R.id.tv_go_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_front:
            case R.id.iv_take_reverse:
                // A new menu is built on each tap. Both photo frames share it, and the two entries
                // dismiss it after starting the picker.
                menu = new BottomMenuDialog.Builder(context).setTitle("选取图片")
                        .addMenu("拍照", v -> takePic())
                        .addMenu("从手机相册选择", v -> takeGallery()).create();
                menu.show();
                // Set here, before any picker result comes back through onActivityResult.
                clickView = view.getId() == R.id.iv_take_front ? ivTakeFront : ivTakeReverse;
                break;
            // Taps on tvPhone and tvName also arrive here, reach the default branch and do
            // nothing.
            case R.id.tv_go_on:
                if (ClickTracker.isDoubleClick()) return;
                showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
                String phone = tvPhone.getText().toString().trim();
                String code = tvCode.getText().toString().trim();
                // The code is checked first. On failure only the progress dialog closes. On
                // success the phone is saved to the account and upData, which closes the dialog
                // itself, runs.
                DogUtil.httpUser().commonCheckCode(phone, code).setRetrofitShowMessage(this)
                        .addOnErrorListener(e -> {
                            dissMIssDialog();
                        })
                        .start(resp -> {
                            DogUtil.sharedConfig().getAccount().setMobilePhone(phone);
                            upData();
                        });


                break;
            case R.id.tv_send_code:
                sendAuthCode(tvSendCode);

                break;
            default:
                break;
        }
    }

    /**
     * 保存主人信息
     */
    private void upData() {

        // Fills the request from the shared fields. idCad and sex are set only by a front-image
        // upload, and the phone is read again from the field.
        OwnerSaveBean bean = new OwnerSaveBean();
        bean.setCertificateFrontImg(takeFrontUrl);
        bean.setCertificateBackImg(takeReverseUrl);
        bean.setCertificateNum(idCad);
        bean.setMobile(tvPhone.getText().toString().trim());
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        bean.setOwnerSex(sex);
        if (ownerId != null) {
            bean.setOwnerId(Integer.parseInt(ownerId));
        }
        bean.setTruename(trueName);
        DogUtil.httpCovernment().ownerSave(bean).setRetrofitShowMessage(this).addOnErrorListener(e -> {
            DogUtil.showDefaultToast(e.getMessage());
            dissMIssDialog();
        }).start(resp -> {
            // The dialog closes before the reply is examined, so it closes whatever the reply
            // holds.
            dissMIssDialog();
            if (resp != null) {
                // The owner id is posted as a sticky event once isRel is confirmed. Sticky means a
                // subscriber registered later still receives it.
                if (resp.isRel()) {
                    // Posted before the listener fires, so whatever comes next can pick up the id
                    // even if it subscribes later.
                    EventBus.getDefault().postSticky(new OwnerIdBean(resp.getData().getOwnerId()));
                    IGoOnClickListener goOnClickListener = getGoOnClickListener();
                    if (goOnClickListener != null) {
                        goOnClickListener.goOnClick(this);
                    }
                } else {
                    DogUtil.showDefaultToast(resp.getMessage());
                }
            }
        });

    }

    /**
     * Checks the phone format first and shows a toast on a mismatch. It then blocks the send
     * button, signs the request and sends it. A successful reply starts the resend countdown.
     */
    private void sendAuthCode(View v) {
        try {
            String phone = tvPhone.getText().toString().trim();
            if (!DogUtil.regex().checkMobilePhoneNumber.matcher(phone).matches()) {
                DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PhoneInputErrorTag));
                return;
            }

            // Blocks repeat sends. The error listener unblocks the button; on success the
            // countdown unblocks it.
            tvSendCode.setClickable(false);
            pd.show();
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            // The timestamp is part of the signed map, so every request gets a new signature.
            params.put("time", String.valueOf(System.currentTimeMillis()));
            // The signature is computed over the phone and time entries with the fixed string
            // argument. It is added as "sign" before the whole map is serialized.
            String signText = CryptoUtil.generateSignature(params, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC6biHqe9vXLLO+UQXjdR27UoV7sjMfCov7EcygOK3ijtGWeSof+MM5wHGOHcdu60CNAaT60BtSLWJIINbW+r4YchWXA9F89dr1iPkfdIvmDRZAYX4CQCQZ19BDebceLfv6Piu0RZMAc9CNoUIw4mnpvHlBBL0LRlY0nTN3FWjqFwIDAQAB");
            params.put("sign", signText);
            // The server receives one URL-encoded JSON object holding phone, time and sign.
            String content = URLEncoder.encode(JSONObject.toJSONString(params), "utf-8");

            DogUtil.httpUser().commonSendCode(content).setRetrofitShowMessage(this).addOnErrorListener(new OnErrorListener() {
                @Override
                public void onError(DogException e) {
                    tvSendCode.setClickable(true);
                }
            }).start(new OnRetrofitResponseListener<DogResp<String>>() {
                @Override
                public void onResponse(DogResp<String> resp) throws Exception {
                    tvSendCode.setClickable(false);

                    setWaitSendCodeAgainTimer();
                    DogUtil.showDefaultToast(R.string.SendNoteSuccess);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 获取验证码倒计时
     */
    private volatile int waitTime = 0;

    /**
     * Worked example: waitTime starts at 60, and the first tick one second later shows "重新获取(60)".
     * Tick 60 shows (1). Tick 61 sees 0, restores the send button and disposes the timer, so the
     * lock lasts about 61 seconds.
     */
    private void setWaitSendCodeAgainTimer() {
        // Disposes any earlier countdown so that only one timer decrements waitTime.
        cancelWait();

        waitTime = 60;
        // The interval runs off the UI thread, but observeOn delivers every tick on the main
        // thread so the views can be touched.
        sendCodeAgainTimer = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (waitTime == 0) {
                            tvSendCode.setText("获取验证码");
                            tvSendCode.setClickable(true);
                            tvSendCode.setBackgroundResource(R.drawable.auth_bg);
                            tvSendCode.setTextColor(0xffffffff);
                            cancelWait();
                        } else {
                            tvSendCode.setText(String.format(Locale.CHINA, "重新获取(%d)", waitTime));
                            tvSendCode.setClickable(false);
                            tvSendCode.setBackgroundResource(R.drawable.auth_wait_bg);
                            tvSendCode.setTextColor(Color.parseColor("#999999"));
                            waitTime--;
                        }
                    }
                });
    }

    /**
     * Safe to call repeatedly, including from onDestroyView and onDestroy. Once disposed, the
     * reference is cleared and later calls do nothing.
     */
    private void cancelWait() {
        if (sendCodeAgainTimer != null && !sendCodeAgainTimer.isDisposed()) {
            sendCodeAgainTimer.dispose();
            sendCodeAgainTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker or camera leaves the current images
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // The returned URI is resolved to a file path. If it cannot be resolved, nothing
                // is uploaded.
                if (requestCode == REQUEST_CROP) {
                    String img_path = MiPictureHelper.getPath(getActivity(), data.getData());
                    if (img_path == null) return;
                    upLoadFromID(img_path, clickView == ivTakeFront ? "1" : "2", clickView);
                }
                // 拍照返回
                if (requestCode == 1) {
                    if (tempFile == null || !tempFile.exists()) {
                        return;
                    }
                    String filePath = tempFile.getAbsolutePath();
                    int degree = TakePicHepler.getPictureDegree(filePath);
                    // When TakePicHepler reports a positive rotation, the bitmap is turned by that
                    // angle and saved over the same path before upload.
                    if (degree > 0) {
                        Bitmap picture = BitmapFactory.decodeFile(filePath);
                        if (picture != null) {
                            Bitmap bitmap = TakePicHepler.turnDegree(picture, degree);
                            ImageUtils.saveBitmap(bitmap, filePath);
                        }
                    }

                    upLoadFromID(tempFile.getAbsolutePath(), clickView == ivTakeFront ? "1" : "2", clickView);
                }
                break;

        }

    }

    /**
     * Shows a progress dialog, then builds the request on a computation thread. The image is
     * compressed by getZoomImg and sent as multipart part "image" with a text part holding the
     * type. A front reply fills the name, URL, ID number, true name and sex. Any other reply sets
     * the reverse URL. Afterwards the frame shows the picture and isCanGoOn re-checks the button.
     */
    private void upLoadFromID(String imgPath, String type, ImageView clickView) {
        showProgressDialog("图片上传中...", R.color.tv_24b3fd, false);
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {


                    byte[] zoomImg = DogUtil.getZoomImg(imgPath);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("image", "imageName.jpg",
                            RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), zoomImg));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), type);
                    DogUtil.httpCovernment().getInfoFromID(part, requestBody).addOnErrorListener(e -> {
                        DogUtil.showDefaultToast(e.getMessage());
                        dissMIssDialog();
                    }).start(resp -> {
                        // Only the front frame's reply carries the identity fields. A reply for
                        // the reverse frame provides just the image URL.
                        if (resp != null && clickView == ivTakeFront) {
                            tvName.setText(resp.getData().getTruename());
                            takeFrontUrl = resp.getData().getImgUrl();
                            idCad = resp.getData().getCertificateNum();
                            trueName = resp.getData().getTruename();
                            // The true name is also kept in shared preferences under
                            // C.SpKey.TRUE_NAME.
                            SPUtils.putString(_context, C.SpKey.TRUE_NAME, trueName);
                            sex = resp.getData().getSex();
                        } else {
                            takeReverseUrl = resp.getData().getImgUrl();
                        }
                        dissMIssDialog();
                        // The view shows the local file imgPath, not the returned URL.
                        DogUtil.image(clickView).load(imgPath).into(clickView);
                        isCanGoOn();

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // This block runs on the computation thread, so the dialog and toast are
                    // posted to the main thread.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        dissMIssDialog();
                        DogUtil.showDefaultToast("图片上传失败");
                    });
                }

            }
        }).subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * 从手机相册中选取图片
     */
    private void takeGallery() {
        TakePicHepler.takeGallery(this);
        menu.dismiss();
    }

    /**
     * 拍照
     */
    private void takePic() {
        // The helper hands back the file the camera will write to. It is stored so
        // onActivityResult can find the photo after the camera returns.
        TakePicHepler.takePic(this, tempFile -> {
            this.tempFile = tempFile;
        });

        menu.dismiss();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelWait();
    }

    /**
     * Must be called before onViewCreated, because initUpData reads ownerId only once, at that
     * point.
     */
    public void setData(String ownerId) {
        this.ownerId = ownerId;
    }
}
