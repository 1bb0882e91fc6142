/*
 * Lets the user add a health record, or open an existing one to edit, with three required text
 * fields, a date picker and up to nine pictures. actionStart opens it with only a group manager
 * id. skip opens it with a HealthManagerBean whose texts and picture URLs fill the form. initView
 * reads the arguments first, then builds the grid adapter over selectList, which both the picker
 * result and the later loading of existing pictures change. Submitting uploads any pictures first
 * and joins the returned file ids into a comma list, then saves the record and closes the screen
 * on success.
 */
package com.dorsator.app.modules.group;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.glide.GlideApp;
import com.by.aidog.baselibrary.http.webbean.HealthManagerBean;
import com.by.aidog.baselibrary.http.webbean.HealthManagerBody;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.L;
import com.by.aidog.util.zbar.utils.BitmapFileUtils;
import com.by.aidog.widget.FullyGridLayoutManager;
import com.dorsator.app.event.GroupRecordsEvent;
import com.dorsator.app.modules.launch_circle.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddHealthActivity extends DogBaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @BindView(R.id.constraintDate)
    ConstraintLayout constraintDate;

    @BindView(R.id.tv_bron_date)
    TextView tvbrondate;

    @BindView(R.id.tvSymptom)
    EditText tvSymptom;

    @BindView(R.id.tvDiagnoses)
    EditText tvDiagnoses;

    @BindView(R.id.tvIllness)
    EditText tvIllness;

    @BindView(R.id.toolbar)
    DogToolbar toolbar;

    /**
     * Sent with every saved record. It comes from the edited bean when there is one, else from the
     * intent extra, which falls back to -1 when absent.
     */
    private int groupManagerId;
    /**
     * Request body read by healthRecordSave. Both submit paths rebuild it right before that call,
     * so it must be set first.
     */
    private HealthManagerBody healthManagerBean;
    private Uri uritempFile;
    private TimePickerView pvTime;
    /**
     * Last confirmed date as yyyy-MM-dd, also shown in tvbrondate; null until the picker is
     * confirmed.
     */
    private String time;
    private GridImageAdapter adapter;
    /**
     * Comma-joined server file ids from the last upload; reset to empty before each join.
     */
    private String fileId = "";
    /**
     * Record being edited; null means a new record is being added.
     */
    private HealthManagerBean growFilesBean;
    /**
     * Pictures shown in the grid and uploaded on submit. Items from an edited record keep the
     * server URL as their path and carry a local File; items from the picker use their compressed
     * local path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_add_health);
        ButterKnife.bind(this);
    }

    /**
     * Opens the screen for a new record: there is no bean extra, so initArgs reads the id from the
     * GROUP_MANAGER_ID extra.
     */
    public static void actionStart(Context context, int groupManagerId){
        context.startActivity(IntentHelper.get(context, AddHealthActivity.class)
                .put(C.IKey.GROUP_MANAGER_ID, groupManagerId)
                .intent());
    }

    /**
     * Opens the screen for an existing record; initArgs takes the id and the pictures from the
     * bean.
     */
    public static void skip(Context context, HealthManagerBean bean){
        context.startActivity(IntentHelper.get(context, AddHealthActivity.class)
                .put("bean", bean)
                .intent());
    }

    /**
     * Reads the mode and the id from the intent. Then, for each picture URL of an edited record,
     * it loads the picture as a bitmap and asks for storage permission. If permission is granted,
     * it stores the bitmap as a File on a LocalMedia so uploadPic can send it again. These loads
     * finish later and in any order, so selectList fills up after initView has built the adapter.
     */
    protected void initArgs(Intent intent) {
        growFilesBean = (HealthManagerBean) intent.getSerializableExtra("bean");
        if (growFilesBean != null)    groupManagerId = growFilesBean.getGrowManagerId();
        else groupManagerId = intent.getIntExtra(C.IKey.GROUP_MANAGER_ID,-1);

        // Runs only for an edited record with at least one file; a new record starts with an empty
        // list.
        if (growFilesBean != null && growFilesBean.getDiseaseFiles()!= null && growFilesBean.getDiseaseFiles().size()>0){
            for (int i = 0 ; i < growFilesBean.getDiseaseFiles().size(); i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(growFilesBean.getDiseaseFiles().get(i).getFileUrl());
                // The compress path is set to the URL as well, so uploadPic's http check picks
                // this item out and sends its File instead of reading a local path.
                localMedia.setCompressPath(growFilesBean.getDiseaseFiles().get(i).getFileUrl());
                GlideApp.with(context)
                        .asBitmap()
                        .load(growFilesBean.getDiseaseFiles().get(i).getFileUrl())
                        .centerCrop()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // When permission is refused nothing is added, so that picture is
                                // missing from the grid and from the next upload.
                                PermissionHelper.Companion.storage(AddHealthActivity.this, (b, list) -> {
                                    if (b){
                                        File[] files = {BitmapFileUtils.getFile(resource)};
                                        localMedia.setFile(files[0]);
                                        selectList.add(localMedia);
                                        // Each answer refreshes the grid (if the adapter already
                                        // exists): the answers need not come in the files' order.
                                        if (adapter != null){
                                            adapter.setList(selectList);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    return null;
                                });
                            }
                        });
            }
        }
    }

    @Override
    protected void initView(Bundle savedState) {
        setSupportActionBar(toolbar);
        // Must come before the fields are filled and the adapter is built, since both depend on
        // growFilesBean and selectList.
        initArgs(getIntent());
        if (growFilesBean != null){
            tvSymptom.setText(growFilesBean.getSymptom());
            tvDiagnoses.setText(growFilesBean.getDiagnosticResult());
            tvIllness.setText(growFilesBean.getDesc());
            // The prefilled fields make an edited record submittable at once.
            tvLogin.setEnabled(true);
            toolbar.setTitle("记录详情");
        }else {
            toolbar.setTitle("添加记录");
        }
        // Three columns, matching the picker's imageSpanCount(3) and its limit of nine.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // onAddPicClickListener is a field set when the instance is created, so it already exists
        // here.
        adapter = new GridImageAdapter(context, onAddPicClickListener);
        adapter.setDefaultAddImgRadius(0);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initOnClick() {
        initListener();
        tvLogin.setOnClickListener(view -> submit());
        constraintDate.setOnClickListener(view -> {
            // The picker's upper bound is today. The date is formatted as yyyy-MM-dd and split,
            // and the month part is lowered by one because Calendar months start at zero.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            L.e("获取当前日期====="+date);
            String[] s = date.split("-");
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Earliest selectable day is the first of January 1900 (month index 0).
            startDate.set(1900, 0, 1);
            endDate.set(Integer.parseInt(s[0]), Integer.parseInt(s[1])-1, Integer.parseInt(s[2]));
            // A new picker is built on every tap; confirming stores the picked date in time and
            // shows it.
            pvTime = new TimePickerBuilder(this, (date1, v) -> {
                    time = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(date1);
                    tvbrondate.setText(time);
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setTitleBgColor(getResources().getColor(R.color.gray_soft))
                    .setBgColor(Color.WHITE)
                    .setDate(selectedDate)
                    .setRangDate(startDate,endDate)
                    .setLabel("年","月","日","时","分","秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
            pvTime.show();
        });
    }

    /**
     * Opens the multi-select gallery for one to nine JPEG images, with the current selectList
     * passed so that earlier choices start out selected. The result comes back in onActivityResult
     * under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = ()->{
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.JPEG)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(3, 2)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(100)
                .videoQuality(1)
                .recordVideoSecond(8)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    };

    /**
     * Each of the three text fields rechecks the submit button on every edit.
     */
    private void initListener(){
        tvSymptom.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });
        tvDiagnoses.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });
        tvIllness.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });
    }

    /**
     * Enables submit only when all three fields hold more than whitespace; a symptom of three
     * spaces trims to empty and leaves the button disabled.
     */
    private void isCanGOon(){
        boolean allFilled = !TextUtils.isEmpty(tvSymptom.getText().toString().trim())
                && !TextUtils.isEmpty(tvDiagnoses.getText().toString().trim())
                && !TextUtils.isEmpty(tvIllness.getText().toString().trim());
        tvLogin.setEnabled(allFilled);
    }

    /**
     * Toasts for the first empty field, checked in order. With pictures it goes through uploadPic,
     * whose success handler builds the body. Without pictures it builds the body here with no file
     * ids.
     */
    public void submit(){
        // Only the exact empty string stops here; unlike isCanGOon, the text is not trimmed.
        if ("".equals(tvSymptom.getText().toString())){
            DogUtil.showDefaultToast("请描述症状");
        }else if ("".equals(tvDiagnoses.getText().toString())){
            DogUtil.showDefaultToast("请填写诊断结果");
        }else if ("".equals(tvIllness.getText().toString())){
            DogUtil.showDefaultToast("请输入病情描述");
        }else {
            if (selectList!= null && selectList.size()>0){
                uploadPic();
            }else {
                healthManagerBean = new HealthManagerBody();
                healthManagerBean.setSymptom(tvSymptom.getText().toString());
                healthManagerBean.setDiagnosticResult(tvDiagnoses.getText().toString());
                healthManagerBean.setDesc(tvIllness.getText().toString());
                healthManagerBean.setGrowManagerId(groupManagerId);
                // The disease record id is set only for an edited record that has one; a new
                // record is sent without it.
                if (growFilesBean != null && growFilesBean.getDiseaseRecordsId() != null){
                    healthManagerBean.setDiseaseRecordsId(growFilesBean.getDiseaseRecordsId());
                }
                healthRecordSave();
            }
        }
    }

    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 375);
        intent.putExtra("outputY", 214);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/dog_temp.jpg");
        intent.putExtra("output", uritempFile);
        // 设置输出的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }

    /**
     * Maps a file to a MediaStore content URI. It looks up the images table by file path and
     * builds the URI from the row's _ID. If there is no row but the file exists, it inserts a row
     * and returns that row's URI; otherwise it returns null. The cursor is closed on both
     * branches.
     */
    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA
                        + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor
                    .getColumnIndex(MediaStore.Images.Media._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Sends every entry of selectList as a part named files in one multipart request. Entries
     * whose path or compress path contains http came from the edited record and use the File
     * stored by initArgs. All others are read from their compressed local path.
     */
    public void uploadPic(){
        pd.show();
        List<MultipartBody.Part> builder = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            File file;
            if (selectList.get(i).getCompressPath().contains("http") || selectList.get(i).getPath().contains("http")){
                file = selectList.get(i).getFile();
            }else {
                file= new File(selectList.get(i).getCompressPath());
            }

            builder.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file)));
        }
        MultipartBody.Part[] parts = builder.toArray(new MultipartBody.Part[0]);
        DogUtil.httpUser().fileImgUploads(DogUtil.sharedAccount().getUserId(), parts)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                .start(resp -> {
                    // Joins the returned ids in response order, with a comma after each, so ids 11
                    // and 12 give "11,12,".
                    fileId = "";
                    for (int i = 0; i< resp.getData().size(); i++){
                        fileId = fileId +resp.getData().get(i).getFileId()+",";
                    }
                    // The body is built only after the upload succeeds, from the field texts at
                    // that moment.
                    healthManagerBean = new HealthManagerBody();
                    healthManagerBean.setSymptom(tvSymptom.getText().toString());
                    healthManagerBean.setDiagnosticResult(tvDiagnoses.getText().toString());
                    healthManagerBean.setDesc(tvIllness.getText().toString());
                    healthManagerBean.setGrowManagerId(groupManagerId);
                    healthManagerBean.setFileIds(fileId);
                    if (growFilesBean != null && growFilesBean.getDiseaseRecordsId() != null){
                        healthManagerBean.setDiseaseRecordsId(growFilesBean.getDiseaseRecordsId());
                    }
                    healthRecordSave();
                });
    }

    /**
     * Saves healthManagerBean. On success it shows a toast, posts GroupRecordsEvent(true) on the
     * default EventBus and closes the screen. On error the screen stays open and the message goes
     * only to L.v.
     */
    public void healthRecordSave(){
        DogUtil.httpUser().diseaseRecordSave(healthManagerBean)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> L.v("healthRecordSave","healthRecordSave____"+e.getMessage()))
                .start(resp -> {
                    DogUtil.showDefaultToast("添加成功");
                    EventBus.getDefault().post(new GroupRecordsEvent(true));
                    finish();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or failed are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Case 2 crops a JPEG in external storage named after the user id; case 1 crops
                // the image URI returned in the intent.
                case 2: {
                    File temp = new File(Environment.getExternalStorageDirectory() + "/" + DogUtil.sharedAccount().getUserId() + ".jpg");
                    startPhotoZoom(getImageContentUri(context, temp));
                }
                break;
                case 1: {
                    if (data != null)    startPhotoZoom(data.getData());
                }
                break;
                // The picker's list replaces selectList, so items loaded by initArgs stay only if
                // the picker returns them as still selected. The adapter is refreshed only when
                // the result is non-empty.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size()>0){
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
