/*
 * Collects an adoption application: the user photographs or picks the front and back of an
 * identity document, chooses a district, and types a detailed address and a phone number, then
 * submits. Each image goes from onActivityResult to upLoadFromID, which sends it to getInfoFromID
 * on a background thread and stores the returned image URL (plus the name and certificate number
 * for the front) in fields. isCanGoOn re-checks those fields and the text inputs after each
 * relevant change to enable the continue button, and upSave sends them along with the adoptId from
 * the launching intent. clickView is set when an image view is tapped, and later callbacks read it
 * to know which side was chosen.
 */
package com.by.aidog.modules.government.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.bean.AreaBean;
import com.by.aidog.baselibrary.device.gps.AssertsFileUtils;
import com.by.aidog.baselibrary.http.webbean.BatchImgCheckBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.comment.TakePicHepler;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.BottomMenuDialog;
import com.lanvidor.scanlibrary.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PetAdoptionApplyActivity extends DogBaseActivity {

    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.iv_take_front)
    ImageView ivTakeFront;
    @BindView(R.id.iv_take_reverse)
    ImageView ivTakeReverse;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_phone)
    EditText etPhone;
    private Intent intent;
    /**
     * Adoption record id read from the launching intent; it is -1 when the extra is missing and is
     * sent unchanged in upSave.
     */
    private int adoptId;

    /**
     * Stores adoptId under C.IKey.ADOPT_ID, the same key initArg reads back.
     */
    public static void actionStart(Context context, int adoptId) {
        context.startActivity(IntentHelper.get(context, PetAdoptionApplyActivity.class)
                .put(C.IKey.ADOPT_ID,adoptId)
                .intent());
    }

    //旋转图片
    public static Bitmap turnDegree(Bitmap bmp, int degree) {
        // Rotates about the origin by the given degrees; createBitmap applies the matrix to the
        // whole source with filtering on and returns a new bitmap sized to the rotated bounds, so
        // 4000x3000 turned by 90 gives 3000x4000.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                matrix, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_adoption_apply);
        // Binding must come after setContentView so the views can be found, and before
        // initListener, which uses etDetailAddress and etPhone.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        initArg();
        // Fills jilinshi asynchronously, so the district picker may open before the list is
        // filled; this is why its callback checks the list size.
        initJsonData();
        initListener();
    }

    private void initArg() {
        adoptId = getIntent().getIntExtra(C.IKey.ADOPT_ID,-1);
    }

    private void initListener() {
        // An edit to either text field re-evaluates whether the continue button may be enabled.
        etDetailAddress.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGoOn();
            }
        });
        etPhone.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                isCanGoOn();
            }
        });

    }



    @OnClick({R.id.iv_take_front, R.id.iv_take_reverse, R.id.tv_choose_address, R.id.tv_go_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_front:
            case R.id.iv_take_reverse:
                // Both image views open the same two-item menu; which side the chosen image
                // belongs to is decided later from clickView.
                menu = new BottomMenuDialog.Builder(context)
                        .setTitle("选取图片").addMenu("拍照", v -> {
                            takePic();
                        })
                        .addMenu("从手机相册选择", v -> {
                            takeGallery();
                        })
                        .create();
                menu.show();
                // Read in onActivityResult and upLoadFromID to choose between front (type "1") and
                // back (type "2").
                clickView = view.getId() == R.id.iv_take_front ? ivTakeFront : ivTakeReverse;
                break;
            case R.id.tv_choose_address:
                // options1 is the selected index into jilinshi; the chosen district name becomes
                // address_info, the district that upSave sends.
                pickerView = new OptionsPickerBuilder(getSelf(), (options1, option2, option3, v) -> {
                    if (jilinshi.size() > 0) {
                        String tx = jilinshi.get(options1);
                        tvChooseAddress.setText(tx);
                        address_info = tx;
                        isCanGoOn();
                    }
                })
                        .setContentTextSize(14)
                        .setOutSideCancelable(true)
                        .setTitleSize(18)
                        .setTitleText("区域选择").build();
                // The picker shows whatever jilinshi holds at this moment.
                pickerView.setPicker(jilinshi);//添加数据
                pickerView.show();
                break;
            case R.id.tv_go_on:
                upSave();
                break;
        }
    }

    private BottomMenuDialog menu;
    private ImageView clickView;

    private void upSave() {
        // Province and city are fixed to the same names initJsonData searches for; only the
        // district comes from the picker. idCad and trueName come from the front-side result and
        // are not part of the isCanGoOn check.
        BatchImgCheckBean bean = new BatchImgCheckBean();
        bean.setCertificateFrontImg(takeFrontUrl);
        bean.setCertificateBackImg(takeReverseUrl);
        bean.setProvince("吉林省");
        bean.setCity("吉林市");
        bean.setDistrict(address_info);
        bean.setAdoptId(adoptId);
        bean.setCheckPhone(etPhone.getText().toString().trim());
        bean.setAddress(etDetailAddress.getText().toString().trim());
        bean.setCertificateNum(idCad);
        bean.setTrueName(trueName);
        bean.setUserId(DogUtil.sharedAccount().getUserId());
        // On success the screen closes; on failure a toast is shown and the form keeps its
        // contents.
        DogUtil.httpCovernment().saveAdoptCheck(bean)
                .setRetrofitShowMessage(PetAdoptionApplyActivity.this)
                .addOnErrorListener(e -> DogUtil.showDefaultToast("提交失败"))
                .start(resp -> {
                    DogUtil.showDefaultToast("领养成功");
                    finish();
                });
    }

    //申请人证件号 以及姓名
    private String idCad;
    private String trueName;
    /**
     * Image URLs returned by getInfoFromID for the two sides; both must be non-empty before
     * isCanGoOn enables submission.
     */
    private String takeFrontUrl;
    private String takeReverseUrl;


    private OptionsPickerView pickerView;

    private List<String> jilinshi = new ArrayList<>();//吉林市区县集合
    /**
     * Selected district name; it is null until a district is picked.
     */
    private String address_info;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 2 is handled as a gallery pick: the returned content URI is resolved
            // through MediaStore's DATA column to a file path before uploading.
            if (requestCode == 2) {
                Uri selectedImage = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);

                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                String imagePath = c.getString(columnIndex);
                c.close();
                upLoadFromID(imagePath, clickView == ivTakeFront ? "1" : "2", clickView);
            }

            // Request code 1 is handled as a camera capture written to tempFile, which takePic's
            // callback set; a missing file is ignored.
            if (requestCode == 1 && tempFile != null && tempFile.exists()) {
                String filePath = tempFile.getAbsolutePath();// 获取绝对路径
                int pictureDegree = getPictureDegree(filePath);
                // If EXIF reports a rotation, the decoded bitmap is turned upright and written
                // back over the same file, so both the upload and the preview read the corrected
                // image. For example, ROTATE_90 gives 90 and a clockwise quarter turn.
                if (pictureDegree > 0) {
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    if (bitmap != null) {
                        ImageUtils.saveBitmap(turnDegree(bitmap, pictureDegree), filePath);
                    }
                }
                String type = clickView == ivTakeFront ? "1" : "2";
                String path = tempFile.getAbsolutePath();
                upLoadFromID(path, type, clickView);
            }
        }
    }

    /**
     * Decoding, compression and the request all run on the computation scheduler, off the UI
     * thread. The progress dialog shown first is dismissed by the network success or error path,
     * or by the outer error consumer.
     */
    private void upLoadFromID(String picturePath, String imageType, ImageView clickView) {
        showProgressDialog("图片上传中...", R.color.tv_24b3fd, false);
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    Bitmap bitmap = DogUtil.bitmap().read(picturePath);
                    // The DogUtil helper is called with 100 * 1000 as its size argument. The
                    // result is then re-encoded in memory as JPEG at quality 100 for the multipart
                    // body.
                    Bitmap bitmap1 = DogUtil.bitmap().compress(bitmap, 100 * 1000);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byteArrayOutputStream.flush();
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                    MultipartBody.Part part = MultipartBody.Part.createFormData("image", "imageName.jpg"
                            , RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), bytes));
                    // The plain-text type part tells the service which side is sent: "1" for the
                    // front, "2" for the back.
                    RequestBody type = RequestBody.create(MediaType.parse("text/plain"), imageType);
                    DogUtil.httpCovernment().getInfoFromID(part, type)
                            .addOnErrorListener(error -> {
                                DogUtil.showDefaultToast(error.getMessage());
                                dissMIssDialog();
                            }).start(stringDogResp -> {
                        // Front uploads also return the holder's name and certificate number; a
                        // back upload only yields its image URL.
                        if (stringDogResp != null
                                && PetAdoptionApplyActivity.this.clickView == ivTakeFront) {
                            trueName = stringDogResp.getData().getTruename();
                            takeFrontUrl = stringDogResp.getData().getImgUrl();
                            idCad = stringDogResp.getData().getCertificateNum();
                            trueName = stringDogResp.getData().getTruename();

                        } else {
                            takeReverseUrl = stringDogResp.getData().getImgUrl();
                        }
                        // The preview loads the local file path, not the returned URL; isCanGoOn
                        // then re-checks now that one URL field is filled.
                        DogUtil.image(clickView).load(picturePath).into(clickView);
                        dissMIssDialog();
                        isCanGoOn();
                    });
                } catch (IOException ie) {
                    // Only logged here; other exceptions thrown in subscribe reach the error
                    // consumer of the outer subscribe, which switches to the UI thread to toast
                    // and dismiss the dialog.
                    ie.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.computation())
                .subscribe(o -> {
                }, error -> runOnUiThread(() -> {
                    DogUtil.showDefaultToast("上传失败,请检查图片");
                    dissMIssDialog();
                }));
    }

    private void isCanGoOn() {
        // Enabled only when the district, trimmed detail address, trimmed phone and both image
        // URLs are all non-empty; a complete form with only the front uploaded stays disabled.
        tvGoOn.setEnabled(!TextUtils.isEmpty(address_info)
                && !TextUtils.isEmpty(etDetailAddress.getText().toString().trim())
                && !TextUtils.isEmpty(etPhone.getText().toString().trim())
                && !TextUtils.isEmpty(takeFrontUrl)
                && !TextUtils.isEmpty(takeReverseUrl));
    }

    //判断图片旋转角度
    public int getPictureDegree(String path) {
        // Maps the EXIF orientation tag to a clockwise angle of 0, 90, 180 or 270. Mirrored
        // orientations, a missing tag and an unreadable file all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    private void takeGallery() {
        TakePicHepler.takeGallery(this);
        menu.dismiss();
    }

    private File tempFile;

    private void takePic() {
        // The callback sets tempFile, so onActivityResult can find the captured file under request
        // code 1.
        TakePicHepler.takePic(this, file -> tempFile = file);
        menu.dismiss();
    }


    /**
     * Finds the MediaStore row whose DATA column equals the file's absolute path and builds its
     * content URI from the row id. If there is no such row, an existing file is inserted as a new
     * row and that URI is returned; otherwise the result is null.
     */
    public Uri getImageContentUri(File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private void initJsonData() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // Scans the bundled area data for the province, then its city, and appends each
                // district name to jilinshi in file order; if either name is absent the list stays
                // empty. It runs on the IO scheduler with no observer callbacks.
                List<AreaBean> areas = AssertsFileUtils.getAreasData();

                for (int i = 0; i < areas.size(); i++) {
                    String name = areas.get(i).getName();
                    if ("吉林省".equals(name)) {
                        ArrayList<AreaBean.City> city = areas.get(i).getCity();
                        for (int i1 = 0; i1 < city.size(); i1++) {
                            String name1 = city.get(i1).getName();
                            if ("吉林市".equals(name1)) {
                                List<AreaBean.County> district = city.get(i1).getDistrict();
                                for (AreaBean.County county : district) {
                                    jilinshi.add(county.getName());
                                }
                            }
                        }
                    }
                }


            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }
}
