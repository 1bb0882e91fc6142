/*
 * Collects two photos for an inspection request, a face picture and a proof picture, uploads them,
 * and then submits one record built from both upload URLs, the intent extras and the server's
 * check result. Tapping an upload image opens a bottom menu for the camera or the gallery, and
 * records which image was tapped in selectId. onActivityResult turns the result into a file path
 * and sends it either to checkImage, which is a server check followed by upDataForImage, or to
 * checkFaceId, which uploads the picture and requests a face id. Each upload stores its URL and
 * calls isCanGoOn, which enables the button only once both URLs are set. submit then chooses the
 * next screen from the button's label.
 */
package com.by.aidog.modules.government.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.DogFaceAPI;
import com.by.aidog.baselibrary.http.face.ResultDogFaceBean;
import com.by.aidog.baselibrary.http.webbean.CertificateCheckBean;
import com.by.aidog.baselibrary.http.webbean.CertificateCheckUnFinishBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.comment.TakePicHepler;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.util.BottomMenuDialog;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.scanlibrary.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class AnnualInspectionActivity2 extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.tv_go_on)
    Button tvGoOn;
    @BindView(R.id.iv_upload_picture)
    ImageView ivUploadPicture;
    @BindView(R.id.iv_upload_prove)
    ImageView ivUploadProve;
    private BottomMenuDialog menu;
    /**
     * View id of the upload image that was tapped last; onActivityResult reads it after the camera
     * or gallery returns, to decide which upload path the picture takes.
     */
    private int selectId;
    /**
     * Set from the upload responses (ivPictureUrl in checkFaceId, ivProveUrl in upDataForImage or
     * preloaded in initArg); isCanGoOn needs both non-empty.
     */
    private String ivPictureUrl;
    private String ivProveUrl;
    /**
     * Set by the callback that takePic passes to the helper; onActivityResult reads it only for
     * the camera request code and skips it when it is null or missing on disk.
     */
    private File tempFile;
    /**
     * Result list of the last image check: entry 0 equal to "1" means the check passed, and entry
     * 1 is the failure message or, on submit, the immune code.
     */
    private List<String> data;
    private Intent intent;
    public static final int REQUEST_CODE = 23;
    private CertificateCheckUnFinishBean checkBean;
    private String peopleCard;
    private String dogCrad;
    /**
     * Filled asynchronously by dogFaceResult and may still be null at submit time, in which case
     * submit leaves it out of the request.
     */
    private String faceId;

    /**
     * Puts the bean and both strings under the keys that initArg reads back; initArg dereferences
     * the bean at once, so callers must pass a non-null one.
     */
    public static void actionStart(Context context, CertificateCheckUnFinishBean bean, String peopleCard, String dogCrad) {
        context.startActivity(IntentHelper.get(context, AnnualInspectionActivity2.class)
                .put(C.IKey.CHECK_BEAN, bean)
                .put(C.IKey.PEOPLE_CARD, peopleCard)
                .put(C.IKey.DOG_CARD, dogCrad).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_inspection2);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initArg();
    }

    private void initArg() {
        checkBean = (CertificateCheckUnFinishBean) getIntent().getSerializableExtra(C.IKey.CHECK_BEAN);
        peopleCard = getIntent().getStringExtra(C.IKey.PEOPLE_CARD);
        dogCrad = getIntent().getStringExtra(C.IKey.DOG_CARD);

        // The label set here also acts as the mode flag that submit compares against, so changing
        // either text breaks the choice of the next screen. In this mode the proof URL is
        // preloaded, so the button only waits for the face picture.
        if ("1".equals(checkBean.getIsPunish())) {
            tvGoOn.setText("继续");
            ivProveUrl = checkBean.getImmuneFrontImg();
            DogUtil.image(ivUploadProve)
                    .load(ivProveUrl)
                    .into(ivUploadProve);
            isCanGoOn();
        } else {
            tvGoOn.setText("提交");
        }
    }

    @OnClick({R.id.iv_example_picture, R.id.iv_example_prove, R.id.iv_upload_picture, R.id.iv_upload_prove, R.id.tv_go_on})
    public void onViewClicked(View view) {
        ArrayList<String> stringArrayList;
        switch (view.getId()) {
            case R.id.iv_example_picture:
                stringArrayList = new ArrayList<>();
                stringArrayList.add(com.by.aidog.baselibrary.retrofit.Constants.backend("https://static.petapp.example/dog/e943d09e2d214b1088b4f04987404c95.png"));
                ShowPictureActivity.skip(this, 0, stringArrayList);
                break;
            case R.id.iv_example_prove:
                stringArrayList = new ArrayList<>();
                stringArrayList.add(com.by.aidog.baselibrary.retrofit.Constants.backend("https://static.petapp.example/dog/0aecf0810a33486a960f5fdbc752ced6.png"));
                ShowPictureActivity.skip(this, 0, stringArrayList);
                break;
            case R.id.iv_upload_picture:
                // Stored before the menu opens, because the picked image comes back later through
                // onActivityResult without any link to the tapped view.
                selectId = view.getId();
                menu = new BottomMenuDialog.Builder(context)
                        .setTitle("选取图片")
                        .addMenu("拍照", v -> takePic())
                        .addMenu("从手机相册选择", v -> takeGallery())
                        .create();
                menu.show();
                break;
            case R.id.iv_upload_prove:
                selectId = view.getId();
                menu = new BottomMenuDialog.Builder(context)
                        .setTitle("选取图片")
                        .addMenu("拍照", v -> takePic())
                        .addMenu("从手机相册选择", v -> takeGallery())
                        .create();
                menu.show();
                break;
            case R.id.tv_go_on:
                // Repeated taps within the tracker's window are ignored, so one submit request
                // goes out per tap burst.
                if (ClickTracker.isDoubleClick())
                    return;
                submit();
                break;
        }
    }

    private void takePic() {
        // Only the file location is kept here; the photo is read from it when the camera result
        // arrives in onActivityResult.
        TakePicHepler.takePic(this, file -> tempFile = file);
        menu.dismiss();
    }

    private void takeGallery() {
        TakePicHepler.takeGallery(this);
        menu.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // sent back when the follow-up screen wants this one closed as well
        if (resultCode == PunishNeighboursOpinionActivity.RESULT_CODE) {
            finish();
        }
        // Any other result code, such as a cancel, leaves both URLs and the button state
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // picked from the gallery
            if (requestCode == 2) {
                Uri uri = data.getData();
                // Queries the DATA column to turn the content Uri into a file path, since both
                // upload paths read the picture from a path.
                String[] location = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, location, null, null, null);
                cursor.moveToFirst();
                int column = cursor.getColumnIndex(location[0]);
                String path = cursor.getString(column);
                cursor.close();
                // Only the proof picture goes through the server check first; any other selection,
                // in practice the face picture, goes to checkFaceId.
                if (selectId == R.id.iv_upload_prove) {
                    checkImage(path);
                } else {
                    checkFaceId(path);
                }
            }
            // taken with the camera
            if (requestCode == 1) {
                if (tempFile != null && tempFile.exists()) {
                    String currentPhotoPath = tempFile.getAbsolutePath();
                    int digree = TakePicHepler.getPictureDegree(currentPhotoPath);
                    // A nonzero rotation from the helper makes the photo be decoded, turned and
                    // saved back over the same path, so both upload paths read the upright image
                    // from currentPhotoPath.
                    if (digree > 0) {
                        Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);
                        Bitmap turnDegree = null;
                        if (bitmap != null) {
                            turnDegree = TakePicHepler.turnDegree(bitmap, digree);
                            ImageUtils.saveBitmap(turnDegree, currentPhotoPath);
                        }
                    }
                    if (selectId == R.id.iv_upload_prove) {
                        checkImage(tempFile.getAbsolutePath());
                    } else {
                        checkFaceId(tempFile.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * The bitmap is read with a 500000L limit, encoded as JPEG at quality 100, and the same bytes
     * feed two independent requests. The upload sets ivPictureUrl, closes the dialog and refreshes
     * the button. The face call passes its result through the emitter to dogFaceResult on the main
     * thread. The button can therefore be enabled before faceId arrives.
     */
    private void checkFaceId(String path) {
        showProgressDialog("图片上传中...", R.color.tv_24b3fd, false);
        Observable.create((ObservableOnSubscribe<ResultDogFaceBean>) emitter -> {
            try {
                Bitmap file = DogUtil.bitmap().read(path, 500000L);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                file.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                byte[] temp = bos.toByteArray();
                bos.close();
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), temp);
                // "img" is the part name the face call expects, while "file2" uses the "file" part
                // name of imgUpload; both wrap the same requestBody.
                MultipartBody.Part img = MultipartBody.Part.createFormData("img", "croppedImage", requestBody);
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("file", "fileName.jpg", requestBody);


                DogUtil.httpCovernment()
                        .imgUpload(file2)
                        .setRetrofitShowMessage(this)
                        .addOnErrorListener(error -> {
                            DogUtil.showDefaultToast("上传失败,请检查图片");
                            dissMIssDialog();
                        })
                        .start(resp -> {
                            if (resp != null) {
                                ivPictureUrl = resp.getData();

                                DogUtil.image(getSelf())
                                        .load(ivPictureUrl)
                                        .into(ivUploadPicture);
                            }
                            dissMIssDialog();
                            isCanGoOn();
                        });


                // The user id is sent as a plain-text part next to the image; the call runs on the
                // io scheduler and its body data becomes the single item of the outer Observable.
                DogFaceAPI.create(3L).dogFaceRegisterNew(img,
                        okhttp3.RequestBody.create(
                                MediaType.parse("text/plain"),
                                String.valueOf(DogUtil.sharedAccount().getUserId())))
                        .getObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe(resultDogFaceBeanResp -> {
                            emitter.onNext(resultDogFaceBeanResp.body().getData());
                            emitter.onComplete();
                        }, emitter::onError);
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    DogUtil.showDefaultToast("上传失败,请检查图片");
                    dissMIssDialog();
                });
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dogFaceResult, Throwable::printStackTrace);
    }

    private void dogFaceResult(ResultDogFaceBean resultDogFaceBean) {
        // A null result keeps any faceId from an earlier picture.
        if (resultDogFaceBean != null) {
            faceId = resultDogFaceBean.getFaceId();
        }
    }

    /**
     * The picture is read, compressed with a 200000L limit and sent to the batch check along with
     * a "2" text part. The progress dialog stays open through the follow-up upload when the check
     * passes, and is closed on every other branch. Examples: ["1","X"] uploads and keeps X as the
     * immune code; ["0","msg"] shows msg; ["0"] or an empty list shows the default message.
     */
    private void checkImage(String imagePath) {
        showProgressDialog("图片上传中...", R.color.tv_24b3fd, false);
        Observable.create((ObservableOnSubscribe<Response<DogResp<List<String>>>>) e -> {
            try {
                Bitmap file = DogUtil.bitmap().read(imagePath);
                Bitmap compress = DogUtil.bitmap().compress(file, 200000L);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                compress.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                byte[] temp = bos.toByteArray();
                bos.close();
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), temp);
                Map<String, RequestBody> map = new HashMap<>();
                // the part name carries the file name of the multipart entry
                map.put("files\"; filename=\"filename.jpg", requestBody);
                RequestBody body = RequestBody.create(MediaType.parse("text/palin;charset=UTF-8"), "2");
                DogUtil.httpCovernment().getbatchImgCheck(map, body)
                        .addOnErrorListener(error -> dissMIssDialog())
                        .setRetrofitShowMessage(this)
                        .start(resp -> {
                            if (resp != null) {
                                // Overwritten on every check, including failed ones, so submit
                                // always uses the latest check's list.
                                data = resp.getData();
                                if (data != null && data.size() > 0) {
                                    String msg = "请上传正确的图片";
                                    if (data.get(0).equals("1")) {
                                        // The already compressed body is reused, so the uploaded
                                        // image is the same one the server checked.
                                        upDataForImage(requestBody);
                                    } else {
                                        dissMIssDialog();
                                        if (data.size() >= 2) {
                                            msg = data.get(1);
                                        }
                                        DogUtil.showDefaultToast(msg);
                                    }
                                } else {
                                    dissMIssDialog();
                                    DogUtil.showDefaultToast("请上传正确的图片");
                                }
                            }
                        });
            } catch (Exception e1) {
                e1.printStackTrace();
                runOnUiThread(() -> {
                    DogUtil.showDefaultToast("上传失败,请检查图片");
                    dissMIssDialog();
                });
            }
        }).subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * Uploads the checked proof image under the "file" part and, on a response, stores and shows
     * its URL. The dialog is closed and the button rechecked even when the response is null.
     */
    private void upDataForImage(RequestBody requestBody) {
        MultipartBody.Part img = MultipartBody.Part.createFormData("file", "fileName.jpg", requestBody);
        DogUtil.httpCovernment()
                .imgUpload(img)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(error -> {
                    DogUtil.showDefaultToast("上传失败,请检查图片");
                    dissMIssDialog();
                })
                .start(resp -> {
                    if (resp != null) {
                        ivProveUrl = resp.getData();

                        DogUtil.image(getSelf())
                                .load(ivProveUrl)
                                .into(ivUploadProve);
                    }
                    dissMIssDialog();
                    isCanGoOn();
                });
    }

    /**
     * Builds the request from the intent extras, the two URLs and the user id. faceId, the ids
     * from checkBean and the immune code are set only when present. On success, the label chosen
     * in initArg decides between opening the neighbour opinion screen and finishing with a success
     * toast.
     */
    private void submit() {
        showProgressDialog("提交申请中...", R.color.tv_24b3fd, false);
        CertificateCheckBean certificateCheckBean = new CertificateCheckBean();
        certificateCheckBean.setCertificateNum(peopleCard);
        certificateCheckBean.setElectronicDogNum(dogCrad);
        certificateCheckBean.setImmuneFrontImg(ivProveUrl);
        certificateCheckBean.setFaceImg(ivPictureUrl);
        certificateCheckBean.setUserId(DogUtil.sharedAccount().getUserId());
        if (faceId != null) {
            certificateCheckBean.setFaceId(faceId);
        }
        if (checkBean.getApplyId() != null) {
            certificateCheckBean.setApplyId(checkBean.getApplyId());
        }
        if (checkBean.getCertificateCheckId() != null) {
            certificateCheckBean.setCertificateCheckId(checkBean.getCertificateCheckId());
        }
        if (checkBean.getNeighbourId() != null) {
            certificateCheckBean.setNeighbourId(checkBean.getNeighbourId());
        }
        // Entry 1 of the latest check list, for example "X" from ["1","X"], is sent as the immune
        // code.
        if (data != null && data.size() >= 2) {
            certificateCheckBean.setImmuneCode(data.get(1));
        }
        DogUtil.httpCovernment()
                .saveCertificateCheck(certificateCheckBean)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(error -> dissMIssDialog())
                .start(resp -> {
                    dissMIssDialog();
                    if ("继续".equals(tvGoOn.getText().toString().trim())) {
                        // A null response body sends a null neighbour id and -1 for both numeric
                        // ids to the next screen.
                        CertificateCheckBean data = resp.getData();
                        PunishNeighboursOpinionActivity.
                                actionStart(getSelf(),
                                        data == null ? null : String.valueOf(data.getNeighbourId()),
                                        data == null ? -1 : data.getApplyId().intValue(),
                                        data == null ? -1 : data.getCertificateCheckId());

                    } else {
                        DogUtil.showDefaultToast("提交申请成功");
                        // The finish screen is opened before this one closes, so it takes this
                        // screen's place in the task.
                        FinishActivity.Companion.actionStart(getSelf(), 1);
                        finish();
                    }

                });
    }

    /**
     * Called after each upload and in initArg; for example, with only the proof URL set, the
     * button stays disabled until the face picture upload returns a URL.
     */
    private void isCanGoOn() {
        tvGoOn.setEnabled(!TextUtils.isEmpty(ivProveUrl) && !TextUtils.isEmpty(ivPictureUrl));
    }

}
