/*
 * Edits an existing pet's profile. The screen is started with a PetVO, copies its fields into a
 * Pet, and updates that Pet as the user changes name, weight, sex, breed, birthday, adoption date
 * and neutering state. A new photo from the camera or gallery goes through a system crop, and the
 * cropped file is sent to a dog-face service that may return a breed and face id. The
 * setBreedState state machine drives the breed and face-id labels for that request. Every edit
 * calls saveEnable. Saving first uploads a newly chosen photo, then saves the Pet, posts
 * UpdatePetInfoEvent and finishes.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.DogFaceAPI;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.face.ResultDogFaceBean;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.retrofit.FileRequestBody;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.MiPictureHelper;
import com.by.aidog.util.ToastUtil;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.event.UpdatePetInfoEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

import org.greenrobot.eventbus.EventBus;

public class EditPetActivity extends DogBaseActivity implements View.OnClickListener {
    /**
     * Request payload for petSave. setData fills it from the bean and each edit handler updates
     * it, so fields the user never touches are still sent with their loaded values.
     */
    private final Pet pet = new Pet();
    /**
     * PetVO passed in by skipThis under the "bean" key. It stays null when the intent has no
     * extras, and initData then skips setData.
     */
    private PetVO bean = null;
    private TextView tvsave, tvstatus, tvsexright, tvbreed, tvtime, tvFaceId , tv_adopt_time;
    private EditText etweight, etname;
    private RelativeLayout rlNeutering, rlBorn, rlSex, rl_breed , rlAdoptTime;
    private CircleImageView civheader;
    private BottomMenuDialog bottomMenuDialog;
    private Disposable disposable;

    /**
     * Request code for SelectPetKindActivity, matched in the activity-result listener. Codes 1, 2
     * and 3 (gallery, camera, crop) are handled in onActivityResult instead.
     */
    private final int SELECT_BREED_CODE = 103;
    /**
     * Local path of the cropped photo. When non-empty, the save button uploads it before saving,
     * and both recognition outcomes reload it into the header.
     */
    private String uploadedPic;
    /**
     * File URI the crop intent writes to. Request code 3 resolves it back to a path.
     */
    private Uri uritempFile;
    /**
     * dogFaceFailureNum counts recognition failures for the life of this activity and is never
     * reset. countDogFaceFailure reads it to choose state 3 or 4.
     */
    private int breadStatus = 1 , dogFaceFailureNum = 0;
    /**
     * Face id the pet had when opened. If non-empty, recognition sends a change request instead of
     * a new registration, and updateFaceid never rewrites the face-id label.
     */
    private String faceId;
    /**
     * Main-looper handler used to run request-error handling on the UI thread. onDestroy clears
     * its pending callbacks.
     */
    private Handler uiHandler;

    /**
     * The "bean" key must match the one read in setCustomLayout.
     */
    public static void skipThis(Context context, PetVO petVO) {
        Intent intent = new Intent(context, EditPetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", petVO);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_edit_pet);

        // With no extras the screen finishes, bean stays null and initData fills nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = bundle.getParcelable("bean");
            faceId = bean.getFaceId();
        } else {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvsave = findViewById(R.id.tv_save);
        etweight = findViewById(R.id.et_weight);
        rlNeutering = findViewById(R.id.rlNeutering);
        tvstatus = findViewById(R.id.tv_status);
        rlBorn = findViewById(R.id.rlBorn);
        tvtime = findViewById(R.id.tv_time);
        tvbreed = findViewById(R.id.tv_breed);
        tvsexright = findViewById(R.id.tv_sex_right);
        etname = findViewById(R.id.et_name);
        civheader = findViewById(R.id.civ_header);
        DogToolbar toolbar = findViewById(R.id.toolbar);
        rlAdoptTime = findViewById(R.id.rlAdoptTime);
        tv_adopt_time = findViewById(R.id.tv_adopt_time);

        rlSex = findViewById(R.id.rlSex);
        rl_breed = findViewById(R.id.rl_breed);
        rlAdoptTime = findViewById(R.id.rlAdoptTime);
        rlNeutering = findViewById(R.id.rlNeutering);

        tvFaceId = findViewById(R.id.tvFaceId);

        setSupportActionBar(toolbar);
        // Name is capped at 8 characters. Weight is capped at 10 characters and restricted by the
        // decimal filter. setData attaches the same filters again.
        etname.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(8)});
        etweight.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(10), DogUtil.regex().doubleInputFilter()});
        // Starts the page tracking point. onDestroy records CLICK_BACK when the page goes away.
        BuriedPoint.EDIT_PET_PAGE.star();
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void initOnClick() {
        // All five rows share one listener; onClick dispatches on view id.
        super.initOnClick();
        rlSex.setOnClickListener(this);
        rl_breed.setOnClickListener(this);
        rlBorn.setOnClickListener(this);
        rlAdoptTime.setOnClickListener(this);
        rlNeutering.setOnClickListener(this);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();

        // Tapping the avatar opens a bottom menu. Camera results return as code 2 and gallery
        // results as code 1, and both go on to the crop step in onActivityResult.
        civheader.setOnClickListener(v -> {
            bottomMenuDialog = new BottomMenuDialog.Builder(context).setTitle("选取图片")
                    .addMenu("拍摄", view -> PermissionHelper.Companion.camera(EditPetActivity.this, (granted, rejectedPermissions) -> {
                        if (granted) {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, "com.by.aidog.fileprovider", new File(Environment.getExternalStorageDirectory(), DogUtil.sharedAccount().getUserId() + ".jpg")) : Uri.fromFile(new File(Environment.getExternalStorageDirectory(), DogUtil.sharedAccount().getUserId() + ".jpg")));
                            startActivityForResult(cameraIntent, 2);
                            bottomMenuDialog.dismiss();
                        }
                        return null;
                    }))
                    .addMenu("从手机相册选择", view -> PermissionHelper.Companion.storage(EditPetActivity.this, (granted, rejectedPermissions) -> {
                        // Request code 1 returns the picked image URI, which is then cropped.
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pickIntent, 1);
                        bottomMenuDialog.dismiss();
                        return null;
                    })).create();
            bottomMenuDialog.show();
        });

        etname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text longer than 9 characters only triggers a toast and is not stored on pet;
                // shorter text is stored and the save state is rechecked.
                if (charSequence.toString().length() > 9) {
                    DogUtil.showDefaultToast("您输入得字符过长");
                } else {
                    pet.setPetName(charSequence.toString());
                    saveEnable();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        etweight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores the raw text on every change. When afterTextChanged trims extra decimals,
                // the deletion fires this watcher again, so pet ends up holding the trimmed value.
                pet.setPetKg(charSequence.toString());
                saveEnable();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: "12.345" has posDot 2 and length 6, so 6 - 2 - 1 = 3 > 2 and delete(5,
                // 6) drops the trailing 5, giving "12.34". Each pass removes one character, and
                // the edit re-enters the watcher until at most two decimals remain.
                String temp = editable.toString().trim();
                // 得到小数点的位置
                int posDot = temp.indexOf(".");
                // 如果没有小数点
                if (posDot < 0) {
                    return;
                }
                // 当前位置 - 小数点的位置  > 2
                if (temp.length() - posDot - 1 > 2) {
                    // 只截取到小数点后2位的
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });

        addOnActivityResultListener((requestCode, resultCode, data) -> {
            // A manual breed choice sets state 6, which updates only the breed label and leaves
            // the face-id label unchanged.
            if (requestCode == SELECT_BREED_CODE) {//选择品种
                SelectPetKindActivity.forResultExecute(resultCode, data, (entity, bundle) -> {
                    pet.setPetBreed(entity.getBreedName());
                    tvbreed.setText(entity.getBreedName());
                    setBreedState(6);
                    saveEnable();
                    return false;
                });
            }
        });

        tvsave.setOnClickListener(v -> {
            // If a photo was chosen, dealUploadPic uploads it and the save happens inside the
            // upload callback. Otherwise pet is saved directly. On success both paths show a
            // toast, post UpdatePetInfoEvent and finish.
            if (!TextUtils.isEmpty(uploadedPic)) {
                dealUploadPic(uploadedPic);
            } else {
                // The user id is taken from the current account at save time, not from the bean.
                int userId = DogUtil.sharedAccount().getUserId();
                pet.setUserId(userId);

                DogUtil.httpUser().petSave(pet).setRetrofitShowMessage(this).addOnRetrofitResponseListener(resp -> {
                    DogUtil.showDefaultToast("修改成功");
                    EventBus.getDefault().post(new UpdatePetInfoEvent(true));
                    finish();
                }).start();
            }
        });
    }

    /**
     * Receives the cropped file path from request code 3. It records the path so save will upload
     * it, then shows state 2 before recognition starts.
     */
    private void dealUploadPicWithDogface(String filePath) {
        uploadedPic = filePath;
        saveEnable();
        // The catch only sees exceptions thrown while building and subscribing the chain. Work
        // inside the Observable runs later on the computation scheduler and reports through the
        // emitter instead.
        try {
            setBreedState(2);
            uploadImageWithDogFace(filePath);
        } catch (Exception e) {
            ToastUtil.showLong(this.context, "图片上传识别失败");
        }
    }

    /**
     * 获取狗品种
     */
    private void uploadImageWithDogFace(final String imageUrl) {
        // Bitmap work runs on the computation scheduler and the request runs on io. Only a
        // successful response or a read/encode error reaches the emitter, so dogFaceResult runs
        // on the main thread only on success. Request errors are handled in the error callback
        // and posted to the main thread through uiHandler.
        disposable = Observable.create(new ObservableOnSubscribe<ResultDogFaceBean>() {
            @Override
            public void subscribe(final ObservableEmitter<ResultDogFaceBean> emitter) {
                try {
                    // The image is decoded, re-encoded as full-quality JPEG in memory and sent as
                    // multipart field "img" under the file name "croppedImage".
                    Bitmap croppedBitMap = DogUtil.bitmap().read(imageUrl, 500000L);
                    ByteArrayOutputStream croppedBitMapByteOutPutStream = new ByteArrayOutputStream();
                    croppedBitMap.compress(Bitmap.CompressFormat.JPEG, 100, croppedBitMapByteOutPutStream);
                    croppedBitMapByteOutPutStream.flush();
                    byte[] croppedBitMapByte = croppedBitMapByteOutPutStream.toByteArray();
                    croppedBitMapByteOutPutStream.close();
                    // The user id goes as a text part. A change request also sends the literal
                    // "change" and the faceId field. That field keeps the value from the opened
                    // pet, because dogFaceResult writes the new id to pet only.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("img", "croppedImage", RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), croppedBitMapByte));
                    // 没有 faceId 时注册新的，否则更换
                    emitter.setDisposable((TextUtils.isEmpty(faceId)
                            ? DogFaceAPI.create(3L).
                                    dogFaceRegisterNew(body, RequestBody.create(MediaType.parse("text/plain"), String.valueOf(DogUtil.sharedAccount().getUserId())))
                            : DogFaceAPI.create(3L).
                                    dogFaceRegisterChange(body, RequestBody.create(MediaType.parse("text/plain"), String.valueOf(DogUtil.sharedAccount().getUserId())), RequestBody.create(MediaType.parse("text/plain"), "change"), RequestBody.create(MediaType.parse("text/plain"), faceId)))
                            .getObservable().subscribeOn(Schedulers.io()).subscribe(data -> {
                        // The response payload is handed to dogFaceResult on the main thread.
                        emitter.onNext(data.body().getData());
                        // The chain ends after this single result.
                        emitter.onComplete();
                    }, throwable -> {
                        // Request errors never reach the emitter, so the outer error handler does
                        // not run for them. The failure is counted here instead. The header shows
                        // the cropped file without memory or disk cache, because dog_temp.jpg is
                        // reused for every crop and a cached copy could be an older image.
                        uiHandler.post(() -> {
                            countDogFaceFailure();

                            if (!TextUtils.isEmpty(uploadedPic)) {
                                if (civheader != null) {
                                    DogUtil.image(EditPetActivity.this).load(uploadedPic).centerCrop()
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(civheader);
                                }
                            }
                        });
                        throwable.printStackTrace();
                    }));
                } catch (IOException e) {
                    e.printStackTrace();
                    // A decode or encode failure goes to the outer error handler, which also
                    // counts one failure.
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> dogFaceResult(data), throwable -> {
            throwable.printStackTrace();
            countDogFaceFailure();
        });
    }

    /**
     * Example: the first failure makes the count 1 and shows state 3, "try another photo". The
     * second makes it 2 and shows state 4, the underlined prompt to choose manually. Because the
     * count is never reset, any later failure also shows state 4, even after a success.
     */
    private void countDogFaceFailure() {
        dogFaceFailureNum = dogFaceFailureNum + 1;
        if (dogFaceFailureNum > 0 && dogFaceFailureNum <= 1) {
            setBreedState(3);
        } else if (dogFaceFailureNum > 1) {
            setBreedState(4);
        }
    }

    /**
     * Runs on the main thread with the service payload. A null payload only shows a toast.
     */
    private void dogFaceResult(ResultDogFaceBean resultBean) {
        EventBaseUtil.eventBase("狗脸扫描结果", "");
        if (resultBean == null) {
            DogUtil.showDefaultToast("获取失败");
            return;
        }
        if (resultBean != null) {
            String breed = resultBean.getBreed();
            // An empty breed counts a failure, but state 5 is set right after. State 5 skips the
            // breed label when the breed is empty, so the failure text stays. pet's breed is also
            // overwritten with the empty value, which disables save until a breed is chosen by
            // hand.
            if (TextUtils.isEmpty(breed)) {
                countDogFaceFailure();
            }
            pet.setPetBreed(breed);
            pet.setFaceId(resultBean.getFaceId());
            setBreedState(5);
            if (!TextUtils.isEmpty(uploadedPic)) {
                if (civheader != null) {
                    DogUtil.image(EditPetActivity.this).load(uploadedPic).centerCrop()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(civheader);
                }
            }
        }

        saveEnable();
    }

    /**
     * 1 待识别  2 识别中 3 识别失败 4 识别失败 手动选择 5 识别成功 6 手动选择
     */
    private void setBreedState(int status) {
        String errorAlert = "识别失败，无法生成FACE ID";
        switch (status) {
            case 1://待识别
                updatePetBreed("请选择宠物品种", status);
                updateFaceid("上传照片获取", status);
                break;
            case 2://识别中
                updatePetBreed("识别中...", status);
                updateFaceid("获取中...", status);
                break;
            case 3://识别失败 试另一张照片
                updatePetBreed("识别失败，换张照片试试", status);
                updateFaceid(errorAlert, status);
                break;
            case 4://识别失败 手动选择
                updatePetBreed("识别失败，请手动选择品种", status);
                updateFaceid(errorAlert, status);
                break;
            case 5://识别成功
                if (!TextUtils.isEmpty(pet.getPetBreed())) {
                    updatePetBreed(pet.getPetBreed(), status);
                }
                // Shows the error text when the service returned no face id.
                updateFaceid(TextUtils.isEmpty(pet.getFaceId()) ? errorAlert : pet.getFaceId(), status);
                break;
            case 6://手动选择
                if (!TextUtils.isEmpty(pet.getPetBreed())) {
                    updatePetBreed(pet.getPetBreed(), status);
                }
                break;
        }
    }

    /**
     * State 1 clears the text and shows the prompt as a hint. States 3 and 4 use the highlight
     * color, and 4 also underlines. setFlags(0) clears the underline for the other states, and it
     * also clears anti-aliasing, so every branch sets that again.
     */
    private void updatePetBreed(String petBreed, int status) {
        if (tvbreed == null) {
            return;
        }
        if (status == 1) {
            this.tvbreed.setText("");
            this.tvbreed.setHint(petBreed);
            this.tvbreed.getPaint().setFlags(0);
            this.tvbreed.getPaint().setAntiAlias(true);
        } else if (status == 2) {
            this.tvbreed.setText(petBreed);
            this.tvbreed.setTextColor(DogUtil.getColor(R.color.tv_212121));
            this.tvbreed.getPaint().setFlags(0);
            this.tvbreed.getPaint().setAntiAlias(true);
        } else if (status == 3) {
            this.tvbreed.setText(petBreed);
            this.tvbreed.setTextColor(DogUtil.getColor(R.color.tv_ff5722));
            this.tvbreed.getPaint().setFlags(0);
            this.tvbreed.getPaint().setAntiAlias(true);
        } else if (status == 4) {
            this.tvbreed.setText(petBreed);
            this.tvbreed.setTextColor(DogUtil.getColor(R.color.tv_ff5722));
            this.tvbreed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            this.tvbreed.getPaint().setAntiAlias(true);
        } else if (status == 5 || status == 6) {
            this.tvbreed.setText(petBreed);
            this.tvbreed.setTextColor(DogUtil.getColor(R.color.tv_212121));
            this.tvbreed.getPaint().setFlags(0);
            this.tvbreed.getPaint().setAntiAlias(true);
        }
    }

    /**
     * Returns early whenever the pet opened with a face id; the check reads the field, because the
     * parameter has the same name. In that case the label keeps the id shown by setData.
     */
    private void updateFaceid(String faceId, int status) {
        if (!TextUtils.isEmpty(this.faceId)) {
            return;
        }

        if (tvFaceId == null) {
            return;
        }
        if (status == 1) {
            this.tvFaceId.setText("");
            this.tvFaceId.setHint(faceId);
        } else if (status == 2) {
            this.tvFaceId.setText(faceId);
            this.tvFaceId.setTextColor(DogUtil.getColor(R.color.tv_212121));
        } else if (status == 3) {
            this.tvFaceId.setText(faceId);
            this.tvFaceId.setTextColor(DogUtil.getColor(R.color.tv_212121));
        } else if (status == 4) {
            this.tvFaceId.setText(faceId);
            this.tvFaceId.setTextColor(DogUtil.getColor(R.color.tv_212121));
        } else if (status == 5) {
            this.tvFaceId.setText(faceId);
            this.tvFaceId.setTextColor(DogUtil.getColor(R.color.tv_212121));
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void initData() {
        super.initData();
        // Fills the form only when setCustomLayout found a bean.
        if (bean != null) {
            setData(bean);
        }
    }

    private void setData(PetVO bean) {
        // Each field is written both to its view and to pet, so unchanged values are still
        // included in the saved request.
        pet.setPetId(bean.getPetId());
        if (bean.getPetName() != null) {
            etname.setText(bean.getPetName());
            pet.setPetName(bean.getPetName());
        }

        if (bean.getSex() != null) {
            // "0" is shown as GG and anything else as MM, the same codes the sex dialog writes.
            if (bean.getSex().equals("0")) {
                tvsexright.setText("GG");
            } else {
                tvsexright.setText("MM");

            }
            pet.setSex(bean.getSex());
        }

        // 设置品种
        if (bean.getPetBreed() != null) {
            tvbreed.setText(bean.getPetBreed());
            pet.setPetBreed(bean.getPetBreed());
        }

        if (bean.getBirthday() != null) {
            tvtime.setText(bean.getBirthday());
            pet.setBirthday(bean.getBirthday());
        }

        if (!TextUtils.isEmpty(bean.getAdoptionDate())){
            tv_adopt_time.setText(bean.getAdoptionDate());
            pet.setAdoptionDate(bean.getAdoptionDate());
        }
        if (bean.getIsSterilization() != null) {
            // "0" means 未绝育 and any other value 已绝育, the same codes showUpdateNeutering writes.
            if (bean.getIsSterilization().equals("0")) {
                tvstatus.setText("未绝育");
            } else {
                tvstatus.setText("已绝育");
            }
            pet.setIsSterilization(bean.getIsSterilization());
        }

        if (bean.getPetKg() != null) {
            etweight.setText(bean.getPetKg());
            pet.setPetKg(bean.getPetKg());
        }

        if (bean.getFaceId() != null) {
            tvFaceId.setText(bean.getFaceId());
            pet.setFaceId(bean.getFaceId());
        }

        if (!TextUtils.isEmpty(bean.getPetImg())) {
            DogUtil.image(context).load(bean.getPetImg()).into(civheader);
            pet.setPetImg(bean.getPetImg());
        }

        // setText above replaces the Editable, which drops the filters attached to the old one in
        // initView, so the name and weight filters are attached again.
        etname.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(8)});
        etweight.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(10), DogUtil.regex().doubleInputFilter()});
        // Sets the initial save-button state from the loaded values.
        saveEnable();
    }

    /**
     * Asks the system crop activity for a 600x600 crop (aspect 3:3, i.e. square) written as JPEG
     * to a fixed dog_temp.jpg, which is overwritten on every crop. The result returns as request
     * code 3.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/dog_temp.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery (1) and camera (2) results go to cropping, and crop results (3) go to
        // recognition. Cancelled results and unknown codes are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    startPhotoZoom(uri);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {

                    // Must stay the same path the camera intent was told to write to.
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + DogUtil.sharedAccount().getUserId() + ".jpg");
                    // The camera file is turned into a MediaStore content URI before being handed
                    // to the crop intent.
                    Uri uri = getImageContentUri(this.context, file);
                    startPhotoZoom(uri);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // MiPictureHelper converts the crop output URI to a file path for decoding and
                    // upload.
                    dealUploadPicWithDogface(MiPictureHelper.getPath(context, uritempFile));
                }
        }
    }

    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

//**************** 网络相关 *************

    private void dealUploadPic(String filePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image bounds are decoded here. Example: a 1300x900 image gives 1300 / 600 = 2
        // and 900 / 600 = 1 (integer division before ceil), so inSampleSize becomes 2.
        // upLoadHeader receives only the path.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int widthSampleSize = (int) Math.ceil(options.outWidth / 600);
        int heightSampleSize = (int) Math.ceil(options.outHeight / 600);

        if (widthSampleSize > 1 || heightSampleSize > 1) {
            if (widthSampleSize >= heightSampleSize) {
                options.inSampleSize = widthSampleSize;
            } else {
                options.inSampleSize = heightSampleSize;
            }
        }


        options.inJustDecodeBounds = false;

        upLoadHeader(filePath);
    }

    public void upLoadHeader(String filePath) {

        File file = new File(filePath);
        FileRequestBody fileRequestBody = new FileRequestBody(file, null);
        MultipartBody.Part part = null;

        String fileName = file.getName();


        try {
            // The file name is URL-encoded for the multipart header; if encoding throws, the raw
            // name is kept.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        part = MultipartBody.Part.createFormData("file", fileName, fileRequestBody);
        // The upload is tied to this activity's lifecycle. On failure only a toast is shown and
        // the pet is not saved.
        DogUtil.httpUser().uploadImg(part).addLifecycle(this).addOnErrorListener(e -> {
            DogUtil.showDefaultToast("上传失败");
        }).addOnRetrofitResponseListener(resp -> {
            // The value returned by the upload becomes the pet image, and then the same petSave
            // sequence as the direct save runs.
            pet.setPetImg(resp.getData());
            int userId = DogUtil.sharedAccount().getUserId();
            pet.setUserId(userId);

            DogUtil.httpUser().petSave(pet).setRetrofitShowMessage(this).addOnRetrofitResponseListener(resp1 -> {
                DogUtil.showDefaultToast("修改成功");
                EventBus.getDefault().post(new UpdatePetInfoEvent(true));
                finish();
            }).start();
        }).start();
    }

//******* 点击区域**********

    @Override
    public void onClick(View v) {
        // Routes each row tap by view id; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.rlAdoptTime:
                showUpdateAdoptTime();
                break;
            case R.id.rlSex:
                showUpdateSexDialog();
                break;
            case R.id.rl_breed:
                updateBreed();
                break;
            case R.id.rlBorn:
                showUpdateBorn();
                break;
            case R.id.rlNeutering:
                showUpdateNeutering();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BuriedPoint.CLICK_BACK.star();
        // Disposing the recognition chain also cancels its in-flight request, and clearing
        // uiHandler drops a queued error handler, so neither touches views after destroy.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Writes "0" for GG and "1" for MM, the codes setData reads.
     */
    private void showUpdateSexDialog() {
        bottomMenuDialog = new BottomMenuDialog.Builder(context)
                .setTitle("性别")
                .addMenu("GG", view -> {
                    bottomMenuDialog.dismiss();
                    pet.setSex("0");
                    tvsexright.setText("GG");
                    saveEnable();
                })
                .addMenu("MM", view -> {
                    bottomMenuDialog.dismiss();
                    pet.setSex("1");
                    tvsexright.setText("MM");
                    saveEnable();
                })
                .create();
        bottomMenuDialog.show();
    }

    private void updateBreed() {
        // Opens the breed picker. Its result is handled by the listener registered in
        // bindComponentEvent.
        SelectPetKindActivity.skip(context, false, SELECT_BREED_CODE);
    }

    private void showUpdateBorn() {
        // The chosen yyyy-MM-dd date is written to pet and shown, then the save state is
        // rechecked.
        selectBron(date -> {
            pet.setBirthday(date);
            tvtime.setText(date);
            saveEnable();
        });
    }

    private void showUpdateAdoptTime() {
        // Uses the same picker as the birthday row; only the target field and label differ.
        selectBron(date -> {
            pet.setAdoptionDate(date);
            tv_adopt_time.setText(date);
            saveEnable();
        });
    }

    private void showUpdateNeutering() {
        bottomMenuDialog = new BottomMenuDialog.Builder(context)
                .setTitle("是否绝育")
                .addMenu("已绝育", view -> {
                    bottomMenuDialog.dismiss();
                    // Writes "1" for 已绝育 and "0" for 未绝育.
                    pet.setIsSterilization("1");
                    tvstatus.setText("已绝育");
                    saveEnable();
                })
                .addMenu("未绝育", view -> {
                    bottomMenuDialog.dismiss();
                    pet.setIsSterilization("0");
                    tvstatus.setText("未绝育");
                    saveEnable();
                })
                .create();

        bottomMenuDialog.show();
    }

    private void saveEnable() {
        if (tvsave != null) {
            // Requires name, sex, breed, birthday, neutering state and weight; adoption date and
            // photo are optional. Breed is read from pet rather than the label, so when
            // recognition returns an empty breed, save stays disabled even though the label shows
            // text.
            boolean enable = !(TextUtils.isEmpty(etname.getText().toString()) || TextUtils.isEmpty(tvsexright.getText().toString()) || TextUtils.isEmpty(pet.getPetBreed()) || TextUtils.isEmpty(tvtime.getText().toString()) || TextUtils.isEmpty(tvstatus.getText().toString()) || TextUtils.isEmpty(etweight.getText().toString()));
            tvsave.setEnabled(enable);
        }
    }
    /**
     * Offers dates from 1900-01-01 up to the current moment and opens on today, so future dates
     * can't be picked. The chosen date is formatted as yyyy-MM-dd in the default locale and passed
     * to the listener.
     */
    private void selectBron(UpdateDateListener updateDateListener) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String format = simpleDateFormat.format(date);
            if (updateDateListener != null) {
                updateDateListener.update(format);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("出生日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleBgColor(ContextCompat.getColor(context, R.color.gray_soft))//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDate(nowCalendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Receives the picked date as a yyyy-MM-dd string.
     */
    public interface UpdateDateListener {
        void update(String date);
    }
}
