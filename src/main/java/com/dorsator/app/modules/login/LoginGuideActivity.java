/*
 * Runs a guided form for a new pet profile that collects name, sex, birthday, breed and a photo,
 * then saves it and opens the main screen. A picked or captured photo is cropped and then posted
 * for recognition, which can fill the breed and a face id. One shared Pet object gathers every
 * field, and uploadedPic holds the cropped photo's path. After each change saveBtn decides whether
 * saving is allowed. Saving chains face-id registration, photo upload and the pet save, and each
 * step waits for the one before it.
 */
package com.dorsator.app.modules.login;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.DogFaceAPI;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.face.ResultDogFaceBean;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.baselibrary.retrofit.FileRequestBody;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.common.MainApplication;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.SelectPetKindActivity;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.MiPictureHelper;
import com.by.aidog.util.ToastUtil;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.MainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginGuideActivity extends DogBaseActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these view fields in setCustomLayout and clears them again on unbind in
     * onDestroy, which is why async callbacks check ivCamera and tvSave for null before touching
     * them.
     */
    @BindView(R.id.rlSex)
    RelativeLayout rlSex;             //性别

    @BindView(R.id.rlBirthday)
    RelativeLayout rlBirthday;        //生日

    @BindView(R.id.rlFaceId)
    RelativeLayout rlFaceId;

    @BindView(R.id.rlVariety)
    RelativeLayout rlVariety;         //品种

    @BindView(R.id.tvSkip)
    TextView tvSkip;                  //跳过

    @BindView(R.id.ivCamera)
    CircleImageView ivCamera;         //拍照

    @BindView(R.id.tvFaceIdContent)
    TextView tvFaceIdContent;         //face_id

    @BindView(R.id.etName)
    EditText etName;                  //昵称

    /**
     * saveBtn reads this label's text as the flag that a sex was picked, so it must stay empty
     * until a menu item sets it.
     */
    @BindView(R.id.tvSexContent)
    TextView tvSexContent;            //性别内容

    /**
     * Also serves saveBtn as the flag that a birthday was chosen, since the date itself lives only
     * in pet.
     */
    @BindView(R.id.tvBirthdayContent)
    TextView tvBirthdayContent;       //生日内容

    @BindView(R.id.tvVarietyContent)
    TextView tvVarietyContent;        //品种内容

    @BindView(R.id.tvSave)
    TextView tvSave;                  //保存

    private Unbinder unbinder;
    /**
     * The sex dialog is rebuilt on every click of its row, and its menu lambdas dismiss it through
     * this field, so the field must be assigned before show.
     */
    private BottomMenuDialog bdSex;
    private BottomMenuDialog bdCamera;
    /**
     * Every form field is written straight into this single object, and savePetInfo sends it
     * whole, so whatever was last set for each field is what gets saved.
     */
    private final Pet pet = new Pet();
    /**
     * Assigned inside startPhotoZoom as the crop output target and read back when request code 3
     * returns.
     */
    private Uri uritempFile;
    /**
     * Local path of the cropped photo, set before recognition starts, so the photo still counts
     * for saveBtn and gets uploaded on save even when recognition fails.
     */
    private String uploadedPic;       //上传的照片
    /**
     * Kept apart from the photo request codes 1, 2 and 3 so the breed result can be told apart in
     * the result listener.
     */
    private final int SELECT_BREED_CODE = 102;

    /**
     * These three flags make each tracking point fire at most once per activity instance, however
     * many times the user retries.
     */
    private boolean isFirstUploadHead = true;//第一次上传头像的打点
    private boolean isFirstUploadHeadSuccess = true;//成功的打点
    private boolean isFirstSave = true;//第一次保存成功的打点
    private Handler uiHandler;//狗脸识别失败时切回主线程更新界面
    /**
     * Never reset, so the first recognition failure shows state 3 and every later one shows state
     * 4, even after a success in between.
     */
    private int dogFaceFailureNum = 0;//狗脸识别失败次数
    /**
     * Holds only the latest recognition stream, and onDestroy disposes it so no result is
     * delivered to dogFaceResult after the screen is gone.
     */
    private Disposable disposable;//会话对象统一销毁
    /**
     * Static entry point that starts this screen from any context through IntentHelper.
     */
    public static void skip(Context context){
        context.startActivity(IntentHelper.get(context, LoginGuideActivity.class).intent());
    }

    @Override
    public boolean needShowCopyDialog() {
        return false;
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        // Binding must follow setContentView so the ids resolve. The handler is tied to the main
        // looper because network callbacks use it to update views.
        setContentView(R.layout.activity_login_guide);
        unbinder = ButterKnife.bind(this);
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initOnClick() {
        // Every tappable row routes to the single onClick switch below.
        rlSex.setOnClickListener(this);
        rlBirthday.setOnClickListener(this);
        rlFaceId.setOnClickListener(this);
        rlVariety.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the whole text into pet and rechecks the save button, so
                // clearing the field stores an empty name and disables saving.
                pet.setPetName(s.toString());
                saveBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the breed picker's result is handled here. The photo request codes are handled in
        // the onActivityResult override.
        addOnActivityResultListener((requestCode, resultCode, data) -> {
            if (requestCode == SELECT_BREED_CODE) {
                SelectPetKindActivity.forResultExecute(resultCode, data, (vo, bundle) -> {
                    // A manual choice sets state 6, which updates only the breed row and leaves
                    // the face id row as it was.
                    pet.setPetBreed(vo.getBreedName());
                    setBreedState(6);
                    saveBtn();
                    return false;
                });
            }
        });

        //一开始默认保存按钮是不能点击的
        saveBtn();
        BuriedPoint.NEW_ADD_ARCHIVES.star();
    }

    @Override
    protected void initData() {
        // State 1 clears both content rows and shows their hints in place of text.
        setBreedState(1);
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing are dismissed so their windows do not outlive the activity, and
        // the recognition stream is disposed last.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (bdCamera != null && bdCamera.isShowing()) {
            bdCamera.dismiss();
        }

        if (bdSex != null && bdSex.isShowing()) {
            bdSex.dismiss();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlSex: //性别
                // Sex is stored as the string "0" for GG or "1" for MM, while the label shows the
                // menu text.
                bdSex = new BottomMenuDialog.Builder(context) //
                        .setTitle("性别") //
                        .addMenu("GG", v1 -> {
                            bdSex.dismiss();
                            pet.setSex("0");
                            tvSexContent.setText("GG");
                            saveBtn();
                        })
                        .addMenu("MM", v12 -> {
                            bdSex.dismiss();
                            pet.setSex("1");
                            tvSexContent.setText("MM");
                            saveBtn();
                        }).create();//
                bdSex.show();
                break;
            case R.id.rlBirthday: //出生日期
                selectBron();
                break;
            case R.id.rlVariety: //品种
                // The chosen breed comes back through the listener registered in initOnClick,
                // keyed on SELECT_BREED_CODE.
                SelectPetKindActivity.skip(context, false, SELECT_BREED_CODE);
                break;
            case R.id.ivCamera:  //拍照
                takePhoto();
                break;
            case R.id.tvSkip:   //跳过
                // Skipping fires its tracking point and leaves without saving anything typed so
                // far.
                BuriedPoint.NO_UPLOAD_INFO.star();
                startMain();
                break;
            case R.id.tvSave:    //保存
                saveFaceId();
                break;
        }
    }

    private void startMain() {
        // The switch to MainActivity is posted on the application-wide handler with a 500 ms
        // delay, and this activity is not finished here.
        MainApplication.handler.postDelayed(() -> {
            MainActivity.skip(this);
        }, 500L);
    }

    /**
     * 保存 Face id
     */
    private void saveFaceId() {
        // Save runs as a chain: register the face id, then upload the photo, then save the pet,
        // then open the main screen. Each step starts only from the previous one's response.
        // Without a face id the registration is skipped. A null body, or a message other than the
        // literal "true", stops the chain with a toast.
        if (TextUtils.isEmpty(pet.getFaceId())) {
            // Without a face id the chain starts at the photo upload. The button only enables when
            // uploadedPic is non-empty, so a path is present here.
            dealUploadPic(uploadedPic);
            return;
        }
        DogFaceAPI.create(true).dogFaceSave(pet.getFaceId(),//
                String.valueOf(DogUtil.sharedAccount().getUserId()))//
                .addOnRetrofitResponseListener(resp -> {
                    // Success is read only from the literal message "true" inside the body's data,
                    // and any other answer stops the chain before the upload.
                    if (resp.getData() != null && "true".equals(resp.getData().getMessage())) {
                        dealUploadPic(uploadedPic);
                    } else {
                        DogUtil.showDefaultToast("保存失败");
                    }
                })//
                .start();
    }

    private void takePhoto() {
        // The callback returns null to satisfy the callback's return type. Only a granted
        // permission opens the dialog, and a denial does nothing.
        PermissionHelper.Companion.camera(this, (result, denied) -> {
            if (result) {//表示权限获取成功
                showPhotoDialog();
            }
            return null;
        });
    }

    /*===============================调用 摄像头开始 ==========================*/
    private void showPhotoDialog() {
        bdCamera = new BottomMenuDialog.Builder(context) //
                .setTitle("选取图片") //
                .addMenu("拍摄", v -> {
                    // The camera writes to the user id plus ".jpg" in external storage. From
                    // Android N a FileProvider content uri is used because passing file uris in
                    // intents is rejected there, and the authority must match the provider
                    // declared for the app.
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,//
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? FileProvider.getUriForFile(context, "com.by.aidog.fileprovider",
                                    new File(Environment.getExternalStorageDirectory(), DogUtil.sharedAccount().getUserId() + ".jpg"))
                                    : Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                    DogUtil.sharedAccount().getUserId() + ".jpg")));
                    startActivityForResult(intentFromCapture, 2);
                    bdCamera.dismiss();
                })
                .addMenu("从手机相册选择", v -> {
                    // Request code 1. The picked image's uri arrives later as data.getData().
                    Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentFromGallery, 1);
                    bdCamera.dismiss();
                }).create(); //
        bdCamera.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://相册
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // A missing intent is ignored, so nothing is cropped.
                        startPhotoZoom(data.getData());
                    }
                }
                break;
            case 2://相机
                if (resultCode == Activity.RESULT_OK) {
                    // Rebuilds the exact path the camera was told to write in showPhotoDialog, so
                    // the two must stay in step. getImageContentUri returns null if the file is
                    // missing.
                    File tempFile = new File(Environment.getExternalStorageDirectory() + "/" + DogUtil.sharedAccount().getUserId() + ".jpg");
                    startPhotoZoom(getImageContentUri(context, tempFile));
                }
                break;
            case 3: //裁剪图片
                // The crop writes its result to uritempFile, set in startPhotoZoom, not into data,
                // which many crop screens leave empty.
                if (resultCode == Activity.RESULT_OK) {
                    dealUploadPicWithDogface(MiPictureHelper.getPath(context, uritempFile));// 上传裁剪图片进行狗脸识别
                }
                break;
        }
    }

    private void dealUploadPicWithDogface(String gif) {
        // The path is stored before recognition so that a failed scan still leaves a usable photo
        // for saving.
        uploadedPic = gif;
        try {
            setBreedState(2);//加载的时候提示，正在加载
            uploadImageWithDogFace(gif);
            // The tracking point fires only after uploadImageWithDogFace returned without
            // throwing, and only the first time.
            if (isFirstUploadHead) {
                isFirstUploadHead = false;
                BuriedPoint.UPLOAD_HEAD_PIC.star();
            }
        } catch (Exception e) {
            ToastUtil.showLong(context, "图片上传识别失败");
        }
    }

    /**
     * 上传头像
     *
     * @param gif 图片路径
     */
    private void dealUploadPic(String gif) {
        // Plain upload with no recognition, used by the save chain once the face id step has
        // passed or been skipped.
        upLoadHeader(gif);
    }

    /*===============================调用 摄像头结束 ==========================*/

    /**
     * 更新宠物的头像信息
     *
     * @param path 客户端路径
     */
    public void upLoadHeader(String path) {
        File file = new File(path);
        FileRequestBody requestBody = new FileRequestBody(file, null);

        // The name is URL-encoded for the multipart header. If encoding throws, the raw name is
        // kept. UTF-8 is always supported, so that branch should not occur.
        String finalName = file.getName();
        try {
            finalName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 利用RequestBody来构建上传的part
        MultipartBody.Part part = MultipartBody.Part.createFormData(//
                "file",//
                finalName,//
                requestBody);
        DogUtil.httpUser().uploadImg(part)//
                .addLifecycle(this)//
                .addOnErrorListener(e -> {
                    DogUtil.showDefaultToast("上传失败");
                })//
                .addOnRetrofitResponseListener(resp -> {//
                    // The server's reply data becomes the pet's image value. The save then runs
                    // only while views are still bound, and ivCamera stands in for the whole
                    // binding.
                    pet.setPetImg(resp.getData());
                    if (ivCamera != null) {
                        savePetInfo();
                    }
                    if (isFirstUploadHeadSuccess) {
                        isFirstUploadHeadSuccess = false;
                        BuriedPoint.UPLOAD_HEAD_SUCCESS.star();
                    }
                })
                .start();
    }

    /**
     * The user id is set just before sending, and a successful save fires its one-time tracking
     * point and then opens the main screen.
     */
    private void savePetInfo() {
        int userId = DogUtil.sharedAccount().getUserId();
        pet.setUserId(userId);
        DogUtil.httpUser().petSave(pet).//
                setRetrofitShowMessage(this).//
                addOnRetrofitResponseListener(resp -> {// 界面更新
                    if (isFirstSave) {
                        isFirstSave = false;
                        BuriedPoint.INPUT_END.star();
                    }
                    startMain();
                }).//
                start();
    }

    /**
     * 狗脸识别
     *
     * @param picPath 图片路径
     */
    private void uploadImageWithDogFace(String picPath) {
        // Runs the read and encode on a computation thread. It only ever emits through the inner
        // request's success path. On request failure nothing reaches dogFaceResult, so the failure
        // branch has to update the UI itself. An IOException while reading, or a response without
        // data, reaches dogFaceResult as null.
        disposable = Observable.create((ObservableOnSubscribe<ResultDogFaceBean>) emitter -> {
            try {
                int CAMERA_IMAGE_MAX_SIZE = 500000;
                Bitmap bitmap = DogUtil.bitmap().read(picPath, CAMERA_IMAGE_MAX_SIZE);// 把图片读取到bitmap中
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 keeps the JPEG at full quality. The bytes go out as part "img" with
                // the fixed file name croppedImage, plus the user id as a text part.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 参数100表示不压缩
                baos.flush();
                byte[] croppedImage = baos.toByteArray();
                baos.close();

                MultipartBody.Part imagePart = MultipartBody.Part.createFormData(//
                        "img", //
                        "croppedImage",//
                        RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), croppedImage));//

                // The inner request subscribes on the io scheduler independently, so the outer
                // emitter is completed from inside its callbacks rather than by the outer lambda
                // returning.
                DogFaceAPI.create(3L).dogFaceRegisterNew(imagePart,//
                        RequestBody.create(MediaType.parse("text/plain"), //
                                String.valueOf(DogUtil.sharedAccount().getUserId()))).getObservable()//
                        .subscribeOn(Schedulers.io())//
                        .subscribe(t -> {//
                            // A null body or null data goes to dogFaceResult through uiHandler and
                            // completes without onNext, so dogFaceResult runs once, not twice.
                            ResultDogFaceBean bean = t.body() == null ? null : t.body().getData();
                            if (bean == null) {
                                uiHandler.post(() -> dogFaceResult(null));
                                emitter.onComplete();
                                return;
                            }
                            emitter.onNext(bean);
                            emitter.onComplete();
                        }, e -> {//
                            uiHandler.post(() -> {
                                // Failure count drives the message: the first failure (count 1)
                                // shows state 3 and any later one shows state 4. The chosen photo
                                // is still shown in the avatar.
                                dogFaceFailureNum++;
                                if (dogFaceFailureNum > 0 && dogFaceFailureNum <= 1) {
                                    setBreedState(3);
                                } else if (dogFaceFailureNum > 1) {
                                    setBreedState(4);
                                }

                                if (!TextUtils.isEmpty(uploadedPic) && ivCamera != null) {
                                    DogUtil.image(this).load(uploadedPic).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCamera);
                                }
                            });
                            e.printStackTrace();
                        });//
            } catch (IOException e) {
                e.printStackTrace();
                uiHandler.post(() -> dogFaceResult(null));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.computation())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(this::dogFaceResult, Throwable::printStackTrace);
    }

    private void dogFaceResult(ResultDogFaceBean data) {
        // The event is logged for every outcome, including the null case.
        EventBaseUtil.eventBase("狗脸扫描结果", "");
        // A null body ends here with a toast and a failure state. The save button is not
        // re-evaluated.
        if (data == null) {
            dogFaceFailureNum++;
            // Same counting as elsewhere. The first null gives count 1 and state 3, and the second
            // gives count 2 and state 4.
            setBreedState(dogFaceFailureNum > 1 ? 4 : 3);
            DogUtil.showDefaultToast("获取失败");
            return;
        }

        if (data != null) {
            String breedname = data.getBreed();
            // An empty breed counts as a failure and shows state 3 or 4, but execution continues.
            // The empty breed and the face id are still stored, and state 5 then leaves the breed
            // row's failure text in place because the breed is empty.
            if (TextUtils.isEmpty(breedname)) {
                dogFaceFailureNum++;
                if (dogFaceFailureNum > 0 && dogFaceFailureNum <= 1) {
                    setBreedState(3);
                } else if (dogFaceFailureNum > 1) {
                    setBreedState(4);
                }
            }

            //获取品种
            pet.setPetBreed(breedname);
            pet.setFaceId(data.getFaceId());
            // State 5 shows the stored breed, and shows the face id or a failure text in the face
            // id row.
            setBreedState(5);

            if (!TextUtils.isEmpty(uploadedPic) && ivCamera != null) {
                DogUtil.image(this).load(uploadedPic).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCamera);
            }
        }
        // Rechecked here because the breed may have just been filled. With an empty breed the
        // button stays disabled until one is picked by hand.
        saveBtn();
    }

    /**
     * * 加载的状态显示
     * 0：初始化
     * 1：点击加载
     * 2：正在加载
     * 3：加载失败（狗脸扫描）
     * 4：加载失败（品种选择）
     * 5：加载成功
     * 6：加载成功（手动选择）
     */
    private void setBreedState(int state) {
        // 品种
        String petBreed;
        //face id
        String faceId;
        // State 0 changes nothing. States 5 and 6 touch the breed row only when pet has a breed,
        // and state 6 never touches the face id row.
        switch (state) {
            case 0://初始
                break;
            case 1://点击加载
                petBreed = "请选择宠物品种";
                updatePetBreed(petBreed, state);
                faceId = "上传照片获取";
                updateFaceid(faceId, state);
                break;
            case 2: //正在加载
                petBreed = "努力识别狗狗中...";
                updatePetBreed(petBreed, state);
                faceId = "获取中...";
                updateFaceid(faceId, state);
                break;
            case 3: //加载失败（狗脸扫描）
                petBreed = "识别失败，换张照片试试";
                updatePetBreed(petBreed, state);
                faceId = "识别失败，无法生成FACE ID";
                updateFaceid(faceId, state);
                break;
            case 4: //加载失败（品种选择）
                petBreed = "识别失败，请手动选择品种";
                updatePetBreed(petBreed, state);
                faceId = "识别失败，无法生成FACE ID";
                updateFaceid(faceId, state);
                break;
            case 5://加载成功
                petBreed = "识别失败，无法生成FACE ID";
                faceId = "识别失败，无法生成FACE ID";
                // The default texts are replaced only by non-empty stored values. Example: a face
                // id with no breed updates only the face id row, while the breed row keeps its
                // earlier text.
                if (!TextUtils.isEmpty(pet.getPetBreed())) {
                    petBreed = pet.getPetBreed();// 识别狗成功
                    updatePetBreed(petBreed, state);
                }

                if (!TextUtils.isEmpty(pet.getFaceId())) {
                    faceId = pet.getFaceId();// face_id获取成功
                }
                updateFaceid(faceId, state);
                break;
            case 6://加载成功（手动选择）
                petBreed = "识别失败，无法生成FACE ID";
                if (!TextUtils.isEmpty(pet.getPetBreed())) {
                    petBreed = pet.getPetBreed();// 识别狗成功
                    updatePetBreed(petBreed, state);
                }
                break;
        }
    }

    private void updatePetBreed(String petBreed, int state) {
        if (tvVarietyContent != null) {
            // State 1 shows the text as a hint with empty content. States 2 to 4 use the tv_ff5722
            // color, and states 5 and 6 use tv_212121.
            if (state == 1) {
                tvVarietyContent.setText("");
                tvVarietyContent.setHint(petBreed);
            } else if (state == 2) {
                tvVarietyContent.setText(petBreed);
                tvVarietyContent.setTextColor(DogUtil.getColor(R.color.tv_ff5722));
            } else if (state == 3) {
                tvVarietyContent.setText(petBreed);
                tvVarietyContent.setTextColor(DogUtil.getColor(R.color.tv_ff5722));
            } else if (state == 4) {
                tvVarietyContent.setText(petBreed);
                tvVarietyContent.setTextColor(DogUtil.getColor(R.color.tv_ff5722));
            } else if (state == 5 || state == 6) {
                tvVarietyContent.setText(petBreed);
                tvVarietyContent.setTextColor(DogUtil.getColor(R.color.tv_212121));
            }
        }
    }


    /**
     * State 6 has no branch here, so a manual breed choice leaves the face id row unchanged.
     */
    private void updateFaceid(String faceId, int state) {
        if (tvFaceIdContent != null) {
            if (state == 1) {
                tvFaceIdContent.setText("");
                tvFaceIdContent.setHint(faceId);
            } else if (state == 2) {
                tvFaceIdContent.setText(faceId);
                tvFaceIdContent.setTextColor(DogUtil.getColor(R.color.tv_212121));
            } else if (state == 3) {
                tvFaceIdContent.setText(faceId);
                tvFaceIdContent.setTextColor(DogUtil.getColor(R.color.tv_212121));
            } else if (state == 4) {
                tvFaceIdContent.setText(faceId);
                tvFaceIdContent.setTextColor(DogUtil.getColor(R.color.tv_212121));
            } else if (state == 5) {
                tvFaceIdContent.setText(faceId);
                tvFaceIdContent.setTextColor(DogUtil.getColor(R.color.tv_212121));
            }
        }
    }

    /**
     * 根据图片路径地址，获取uri
     *
     * @param context  上下文对象
     * @param imageFile 图片地址
     * @return 返回uri
     */
    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks up the MediaStore row whose DATA column equals the file's absolute path and turns
        // its _ID into a content uri.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed on both branches before returning.
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no matching row, a new row is inserted for an existing file and the insert's
            // uri is returned. A missing file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 裁剪图片
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Asks a crop screen for a square 3:3 crop scaled to 600 by 600 JPEG. The result goes to
        // dog_temp.jpg in external storage, which each crop overwrites, and comes back as request
        // code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 宽高的比例
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 3);
        // 裁剪分辨率
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,//
                uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/dog_temp.jpg"));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }

    // 生日
    private void selectBron() {
        // The picker opens on today and allows dates from January 1, 1900 (month 0 is January) up
        // to the current moment.
        Calendar startDate = Calendar.getInstance();
        //设置当前时间

        Calendar minDate = Calendar.getInstance();// 最小时间
        minDate.set(Calendar.YEAR, 1900);
        minDate.set(Calendar.MONTH, 0);
        minDate.set(Calendar.DAY_OF_MONTH, 1);

        Calendar maxDate = Calendar.getInstance();// 最大时间

        TimePickerBuilder builder = new TimePickerBuilder(this, (date1, v) -> {
            // A picked date is stored as year-month-day joined by hyphens, with a four-digit year
            // and two-digit month and day, and shown unchanged in the row.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String format = simpleDateFormat.format(date1);
            pet.setBirthday(format);
            tvBirthdayContent.setText(format);
            saveBtn();
        });

        //通过 TimePickerBuilder 设置各种属性
        builder
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("出生日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleBgColor(getResources().getColor(R.color.gray_soft))
                .setBgColor(Color.WHITE)
                .setDate(startDate)
                .setRangDate(minDate, maxDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * 保存按钮是否可以点击
     * 先不校验face id
     */
    private void saveBtn() {
        // Requires a name, sex text, birthday text, a stored breed and a photo path, and a face id
        // is not needed. Example: a form that is all filled but has an empty recognized breed
        // stays disabled until a breed is chosen by hand.
        boolean saveEnable = !TextUtils.isEmpty(etName.getText().toString()) //
                && !TextUtils.isEmpty(tvSexContent.getText().toString()) //
                && !TextUtils.isEmpty(tvBirthdayContent.getText().toString()) //
                && !TextUtils.isEmpty(pet.getPetBreed()) //
                && !TextUtils.isEmpty(uploadedPic);
        // Enablement and look are set together so the gray or orange style always matches whether
        // the button is clickable.
        saveEnable(saveEnable);
        saveBtnPic(saveEnable);
    }

    private void saveEnable(boolean enable) {
        // The null check covers calls from async callbacks that arrive after views were unbound.
        if (tvSave != null) {
            tvSave.setEnabled(enable);
        }
    }

    private void saveBtnPic(boolean enable) {
        if (tvSave != null) {
            // Enabled gives the orange background with white text, and disabled gives the gray
            // background with the tv_9e9e9e1 text color.
            tvSave.setBackgroundResource(enable ? R.drawable.shape_solid_orange_conner_20 : //
                    R.drawable.shape_solid_gray_conner_20);
            tvSave.setTextColor(ContextCompat.getColor(context, enable ? R.color.white : R.color.tv_9e9e9e1));
        }
    }
}
