/*
 * Collects a dog's registration details (name, sex, coat colour, birth date, immunisation image)
 * and a short video from which a remote service identifies the breed, then saves the record. On
 * create it reads a detail id and an apply id from the intent, fills the form from the server when
 * a detail id is present, and, once camera permission is granted, preloads local videos into the
 * picker popup. A chosen or recorded video is trimmed, sent directly, or transcoded first, and
 * every successful path ends in dogDiscern, which sets dogBreed and dogUrl. The immunisation image
 * is first checked by the server and then uploaded to set ivDataUrl. canGoOn runs after each field
 * change and enables the submit button, whose handler uploadData sends all the collected fields.
 */
package com.by.aidog.modules.government.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.DogDetailBean;
import com.by.aidog.baselibrary.http.webbean.DogDetailSaveBean;
import com.by.aidog.baselibrary.http.webbean.UpLoadVideoBean;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.comment.TakePicHepler;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.edit.UIUtil;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.FileSizeUtil;
import com.by.aidog.util.L;
import com.by.aidog.util.MiPictureHelper;
import com.by.aidog.widget.pop.PictureSelectPopupWindow;
import com.lanvidor.scanlibrary.ImageUtils;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaLoader;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.widget.PhotoPopupWindow;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DogCardInfoActivity extends DogBaseActivity {

    // 获取编码码率的方法
    private int getEncodingBitrateLevel(int level) {
        // Maps a level index to a bitrate in bits per second; the index must be 0 to 8, or the
        // array access throws ArrayIndexOutOfBoundsException. For example, level 6 gives 2500 *
        // 1000 = 2,500,000, the value compressVideo uses.
        return ENCODING_BITRATE_LEVEL_ARRAY[level];
    }
    /**
     * Nine ascending bitrates, indexed 0 to 8 by getEncodingBitrateLevel.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000,
            2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000,
    };
    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException. The
     * caller receives the result under DogCardBidActivity.REQUEST_CODE, not under this class's
     * REQUEST_CODE.
     */
    public static void actionStart(Context context, String dogdetail_id,Integer applyId) {
        final Intent intent = IntentHelper.get(context,DogCardInfoActivity.class)
                .put(C.IKey.DOGDETAIL_ID,dogdetail_id)
                .put(C.IKey.APPLY_ID,applyId)
                .intent();
        ((Activity) context).startActivityForResult(intent,DogCardBidActivity.REQUEST_CODE);
    }
    public static final int REQUEST_CODE = 25;
    /**
     * onActivityResult sends this code and REQUEST_CAMERA to the immunisation image handlers, not
     * to the video flow.
     */
    public static final  int REQUEST_GALLERY = 2;
    public static final  int REQUEST_CAMERA = 1;
    protected PictureSelectionConfig config;
    /**
     * Set by the takePic callback and read back by upDataForCameda once the camera returns; a null
     * or absent file makes that handler do nothing.
     */
    protected File tempFile;
    protected PictureSelectPopupWindow popupWindow;
    protected BottomMenuDialog menu;
    /**
     * A yyyy-MM-dd string from the date picker, or the birth value from a loaded record;
     * uploadData sends it as is.
     */
    protected String brithday;
    /**
     * Face image URL from the last successful breed recognition; null until then.
     */
    protected String dogUrl;

    /**
     * A null value means a new record; otherwise it is parsed with Integer.parseInt in loadData
     * and uploadData, so it must be numeric.
     */
    protected String dogDetailId;
    /**
     * Defaults to 0 when the intent has no apply id; checkImage sends it with each image check.
     */
    private int applyId;
    @BindView(R.id.sex_man)
    protected CheckBox sexMan;
    @BindView(R.id.sex_women)
    protected CheckBox sexWomen;
    @BindView(R.id.iv_data)
    protected ImageView ivData;
    @BindView(R.id.rl_upload)
    protected RelativeLayout rlUpload;
    @BindView(R.id.tv_go_on)
    protected TextView tvGoOn;
    @BindView(R.id.rl_birthday)
    protected RelativeLayout rlBirthday;
    @BindView(R.id.toolbar)
    protected DogToolbar toolbar;
    @BindView(R.id.tv_birthday)
    protected TextView tvBirthday;
    @BindView(R.id.et_dog_name)
    protected EditText etDogName;
    @BindView(R.id.et_dog_color)
    protected EditText etDogColor;
    /**
     * Shared by the picker popup, the gallery picker and onActivityResult; after a selection is
     * handled, the chosen video sits at index 0. It is final so the popup, which receives this
     * instance at construction, sees every later change.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();
    protected Intent intent;
    protected boolean isUploadVideo = true;
    protected String url;
    /**
     * Immunisation image URL, from a loaded record or from upDataForImage; canGoOn keeps submit
     * disabled while it is empty.
     */
    protected String ivDataUrl;
    /**
     * Empty until a loaded record or a recognition result sets it; an empty breed keeps submit
     * disabled.
     */
    protected String dogBreed = "";
    /**
     * Path of the video handed to dogDiscern: the raw file, the trimmed file or the transcoded
     * output, depending on the route taken.
     */
    protected String videoCompress = "";
    @BindView(R.id.tv_breed)
    protected TextView tvBreed;

    /**
     * Last recognition response. The feedback action reads its file name and status and falls back
     * to "未知" and "500" while it is null.
     */
    private UpLoadVideoBean bean;
    @BindView(R.id.tv_feedback)
    protected TextView tvFeedback;

    /**
     * Views must be bound and the intent arguments read before loadData runs, because loadData
     * reads dogDetailId and writes into the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_card_transaction);
        ButterKnife.bind(this);
        initArg();
        setSupportActionBar(toolbar);
        initViewListenter();
        loadData();
        // The popup must exist before requestPermission, since the permission callback leads to
        // initConfig, which passes the loaded videos to popupWindow.setPicture.
        initPopwindow();
        requestPermission();
    }

    private void requestPermission() {
        // The preload and the picker cache cleanup run only when the permission is granted. The
        // lambda returns null because the callback type expects a return value.
        PermissionHelper.Companion.camera(this, (allow, noList) -> {
            if (allow) {
                initConfig();
                PictureFileUtils.deleteCacheDirFile(getSelf());
            }
            return null;
        });
    }

    private void loadData() {
        // A record is fetched only when editing; for a new record the form starts empty.
        if (dogDetailId!=null) {
            DogUtil.httpCovernment().dogDetailSelectById(Integer.parseInt(dogDetailId))
                    .setRetrofitShowMessage(this)
                    .start(dogDetail -> {
                        if (dogDetail!=null){
                            final DogDetailBean dogDetailBean = dogDetail.getData();
                            if (dogDetailBean!=null){
                                etDogName.setText(dogDetailBean.getDogName());
                                // Sex code "1" checks male and "2" checks female; any other code
                                // leaves both boxes unchecked.
                                sexMan.setChecked(dogDetailBean.getDogSex().equals("1"));
                                sexWomen.setChecked(dogDetailBean.getDogSex().equals("2"));
                                etDogColor.setText(dogDetailBean.getHairColor());
                                tvBreed.setText(dogDetailBean.getDogBreed());
                                brithday = dogDetailBean.getBirth();
                                tvBirthday.setText(dogDetailBean.getBirth());
                                dogBreed = dogDetailBean.getDogBreed();
                                ivDataUrl = dogDetailBean.getImmuneInfoImg();
                                DogUtil.image(ivData).load(ivDataUrl).into(ivData);
                                // Setting the name text fires the text listener before ivDataUrl
                                // and dogBreed are assigned, so this final call re-evaluates the
                                // button with every loaded value in place.
                                canGoOn();
                            }
                        }
                    });
        }
    }

    private void initArg() {
        dogDetailId = getIntent().getStringExtra(C.IKey.DOGDETAIL_ID);
        applyId = getIntent().getIntExtra(C.IKey.APPLY_ID,0);
        // Keeps the picker library's shared selection configuration; initConfig fetches the same
        // singleton again for itself.
        config = PictureSelectionConfig.getInstance();
    }

    private void initPopwindow() {
        url = Constants.WEB_VIEW_HOST + "uploading_detail";
        // The popup writes its selection into selectList, which is the same list the Yes handler
        // reads below.
        popupWindow = new PictureSelectPopupWindow(getSelf(), selectList);
        popupWindow.setTvcamera("拍摄");
        popupWindow.setOnPictureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                openPictureLibrary();
            }
        });

        popupWindow.setOnCameraClickListener(new View.OnClickListener() {
            public PhotoPopupWindow photoPopupWindow;

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Opens the library camera in video mode; the recording comes back in
                // onActivityResult under PictureConfig.REQUEST_CAMERA.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofVideo()).forResult(PictureConfig.REQUEST_CAMERA);
            }
        });

        popupWindow.setOnYesClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies and then clears the selection so that only the first item is kept. For
                // example, with three selected items, selectList ends up holding just the first.
                final List<LocalMedia> temp = new ArrayList<>();
                temp.addAll(selectList);
                selectList.clear();
                L.e("本页面的文件长度====="+temp.size());
                popupWindow.dismiss();
                if (temp.size()>0){
                    final LocalMedia localMedia = temp.get(0);
                    selectList.add(localMedia);
                    // A non-video item stays in selectList but is not uploaded; only the temporary
                    // copy is cleared.
                    if (localMedia.getPictureType().startsWith("video")){
                        long videoDuration = UIUtil.getVideoDuration(localMedia.getPath());
                        final double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(localMedia.getPath(),3);
                        // Picks one of three routes. A duration of 8000 goes to the trim screen
                        // with 5 and request code 900. A duration of 3000 with size 3.2 goes
                        // straight to recognition. A duration of 4000 with size 7.5 is transcoded
                        // first.
                        if (videoDuration>5000){
                            PetTrimVideoActivity.startActivityForReslut(getSelf(), localMedia.getPath(), 5,900);
                        }else if (fileOrFilesSize<5.0){
                            videoCompress = localMedia.getPath();
                            dogDiscern();
                        }else {
                            compressVideo(localMedia.getPath());
                        }
                    }else {
                        temp.clear();
                    }
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Loads the device's videos asynchronously and offers at most the first ten items of the first
     * folder to the popup. Items already in selectList are swapped for the freshly loaded object,
     * which keeps the old compress path, while the old object is marked checked and shown.
     */
    private void initConfig() {
        final PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        final LocalMediaLoader mediaLoader = new LocalMediaLoader(this, PictureMimeType.ofVideo(), config.isGif, config.videoMaxSecond, config.videoMinSecond);
        mediaLoader.loadAllMedia(new LocalMediaLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List<LocalMediaFolder> folders) {
                final List<LocalMedia> allImages = new ArrayList<>();
                // With no folders, allImages stays empty and the popup is given an empty list.
                if(folders.size()>0){
                    final LocalMediaFolder localMediaFolder = folders.get(0);
                    final List<LocalMedia> images = localMediaFolder.getImages();
                    localMediaFolder.setChecked(true);
                    final int size = images.size();
                    for (int i = 0; i < size; i++) {
                        // Caps the preview. A folder of 25 videos shows items 0 to 9.
                        if (i == 10) {
                            break;
                        }

                        LocalMedia media = images.get(i);
                        // 获取所有选择的已选本地图集列表
                        boolean isAdded = false;
                        for (LocalMedia localMedia : selectList) {
                            final String url = localMedia.getPath();
                            if (url.equals(media.getPath())) {
                                media.setCompressPath(localMedia.getCompressPath());
                                // The remove and add change selectList during the for-each; the
                                // break right after them stops the iteration, which otherwise
                                // would throw ConcurrentModificationException.
                                selectList.remove(localMedia);
                                selectList.add(media);
                                localMedia.setChecked(true);
                                allImages.add(localMedia);
                                isAdded = true;
                                break;
                            }
                        }

                        if (!isAdded){
                            allImages.add(media);
                        }
                    }

                }
                popupWindow.setPicture(allImages);
            }
        });
    }


    /**
     * Only the name and colour fields need listeners, because the birthday, breed and image paths
     * call canGoOn themselves after setting their values.
     */
    private void initViewListenter() {
        etDogName.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                canGoOn();
            }
        });
        etDogColor.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                canGoOn();
            }
        });
    }

    @OnClick({R.id.sex_man, R.id.sex_women, R.id.iv_data, R.id.tv_go_on,R.id.rl_birthday,R.id.rl_upload,R.id.tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sex_man:
            case R.id.sex_women:
                // Makes the two boxes act like a radio pair. Clicking the already checked box
                // toggles it off, and these lines check it again and clear the other.
                sexWomen.setChecked(view.getId() == R.id.sex_women);
                sexMan.setChecked(view.getId() == R.id.sex_man);
                break;
            case R.id.iv_data:
                // A new menu is built on each click and kept in the field so takePic and
                // takeGallery can dismiss it.
                menu = new BottomMenuDialog.Builder(context)
                        .setTitle("选取图片")
                        .addMenu("拍照", v -> takePic()).addMenu("从手机相册选择", v -> takeGallery())
                        .create();
                menu.show();
                break;
            case R.id.rl_birthday:
                selectBirthday();
                break;
            case R.id.rl_upload:
                // After the dismiss, isShowing is false, so the popup is shown again anchored at
                // the bottom of the content view.
                popupWindow.dismiss();
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_feedback:
                final String fileName = bean==null?"未知":bean.getFile_name();
                final String error_code = bean==null?"500":String.valueOf(bean.getStatus());
                // Reports the last recognition result as wrong. It runs on the io scheduler and
                // shows a dialog on the main thread for either success or failure.
                DogUtil.httpCovernment().dogFeedback(Constants.backend("http://203.0.113.17:5031/dog_breed/feedback"),fileName,error_code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            showDialog("反馈成功");
                        }, e -> {
                            showDialog("反馈失败");
                        });
                break;
            case R.id.tv_go_on:
                // Ignores rapid repeat taps so the record is not submitted twice.
                if (ClickTracker.isDoubleClick()) return;
                uploadData();
                break;
        }
    }

    private void uploadData() {
        showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
        final String dogName = etDogName.getText().toString().trim();
        // Male gives "1"; female, or neither box checked, gives "2".
        final String dogSex = sexMan.isChecked()?"1":sexWomen.isChecked()?"2":"2";
        final String hairColor = etDogColor.getText().toString().trim();
        DogDetailSaveBean saveBean = new DogDetailSaveBean();
        saveBean.setDogFaceImg(dogUrl);
        saveBean.setDogName(dogName);
        saveBean.setDogSex(dogSex);
        saveBean.setBirth(brithday);
        saveBean.setDogBreed(dogBreed);
        saveBean.setHairColor(hairColor);
        saveBean.setImmuneInfoImg(ivDataUrl);
        saveBean.setDogFaceImg(dogUrl);
        saveBean.setStatus("1");
        saveBean.setUserId(DogUtil.sharedAccount().getUserId());
        // The id is only included when editing a loaded record; a new record is sent without it.
        if (dogDetailId!=null) {
            saveBean.setDogDetailId(Integer.parseInt(dogDetailId));
        }

        // On error the dialog asks the user to complete the form and closes the progress dialog;
        // on success it shows a toast and finishes the activity.
        DogUtil.httpCovernment().dogDetailSave(saveBean).setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    showDialog("信息提交失败请确保已填资料的完整性");
                    dissMIssDialog();
                })
                .start(dogDetailResp -> {
                    DogUtil.showDefaultToast("提交成功");
                    dissMIssDialog();
                    finish();
                });
    }

    /**
     * Both image actions delegate to TakePicHepler and then close the bottom menu that invoked
     * them.
     */
    private void takeGallery() {
        TakePicHepler.takeGallery(this);
        menu.dismiss();
    }


    /**
     * The callback keeps the capture file so upDataForCameda can find it after the camera returns.
     */
    private void takePic() {
        TakePicHepler.takePic(this, file -> tempFile = file);
        menu.dismiss();
    }


    /**
     * Opens the gallery for videos only, with exactly one item allowed, since the maximum and
     * minimum are both 1. The current selection is passed in, and the result returns under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void openPictureLibrary() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(false)// 同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(3, 2)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏底部控制栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .videoQuality(1)//视频录制质量 0 or 1
                .recordVideoSecond(20)//录制视频秒数
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Re-encodes a video at its own width and height with bitrate level 6 and then sends the
     * output to recognition. Error codes 13, 14 and 15 show a message and stop. Any other failure
     * code, or an exception such as missing metadata failing Integer.parseInt, falls back to
     * sending the raw file.
     */
    private void compressVideo(final String rawPath){
        showProgressDialog(getResources().getString(R.string.in_process), R.color.tv_24b3fd, true);
        try {
            L.e("压缩前得视频大小====="+FileSizeUtil.getFileOrFilesSize(rawPath,3));

            // 参数检查
            if (TextUtils.isEmpty(rawPath)) {
                DogUtil.showDefaultToast("请先选择转码文件！");
                return;
            }
            // The output is written under ShortVideo on external storage, named with
            // SystemClock.currentThreadTimeMillis() and the .mp4 extension.
            String targetPath = Environment.getExternalStorageDirectory() + "/ShortVideo/";//储存文件夹的路径
            targetPath += SystemClock.currentThreadTimeMillis() + ".mp4";//压缩后的输出文件
            L.e("视频地址"+Environment.getExternalStorageDirectory() + "/ShortVideo/"+SystemClock.currentThreadTimeMillis()+".mp4");
            // 初始化转码类 PLShortVideoTranscoder
            PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(this, rawPath, targetPath);
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(rawPath);
            L.e("压缩前得视频大小2====="+rawPath);
            // 获取视频的高度 HEIGHT 和宽度 WIDTH
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // 获取视频的旋转角度
            String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Metadata is read and the retriever is released before the transcoder starts, so the
            // width and height strings are already parsed.
            retr.release();
            int w = Integer.parseInt(width);
            int h = Integer.parseInt(height);
            // Level 6 gives 2,500,000 bits per second.
            int encodingBitrateLevel = getEncodingBitrateLevel(6);//编码的比特率等级


            // 设置完分辨率进行转码
            mShortVideoTranscoder.transcode(w, h, encodingBitrateLevel, false, new PLVideoSaveListener() {
                // The transcoder callbacks are wrapped in runOnUiThread before they touch dialogs,
                // fields or views.
                @Override
                public void onSaveVideoSuccess(final String destFile) {//转码成功
                    DogCardInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMIssDialog();
                            videoCompress = destFile;
                            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoCompress, 3);
                            dogDiscern();
                            L.e("压缩后得视频大小====="+fileOrFilesSize);
                        }
                    });
                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {//转码失败
                    DogCardInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMIssDialog();
                            // Only these three codes end the flow. For every other code, the raw
                            // path is sent to recognition unchanged.
                            switch (errorCode){
                                case 15://手机内存不足，无法对该视频进行时光倒流！
                                    DogUtil.showDefaultToast("手机内存不足，无法对该视频进行时光倒流！");
                                    break;
                                case 13://该文件没有视频信息！
                                    DogUtil.showDefaultToast("该文件没有视频信息！");
                                    break;
                                case 14://源文件路径和目标路径不能相同！
                                    DogUtil.showDefaultToast("源文件路径和目标路径不能相同！");
                                    break;
                                default:
                                    videoCompress = rawPath;
                                    dogDiscern();
                                    break;
                            }


                        }
                    });
                }

                @Override
                public void onProgressUpdate(final float percentage) {//转码进度百分比
                    DogCardInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog is shown again on each update. For example, a
                            // percentage of 0.4267 becomes (int) 42.67 = 42, which displays as
                            // "视频解压中:42%".
                            DogCardInfoActivity.this.showProgressDialog(String.format("视频解压中:%s%s",(int) (100 * percentage),"%"), R.color.tv_24b3fd, false);
                        }
                    });
                    L.e("压缩进度===="+percentage);
                }

                @Override
                public void onSaveVideoCanceled() {

                }
            });
        } catch (Exception e) {
            // Any exception thrown while the transcode is being set up is handled like a generic
            // failure: the raw file is sent to recognition.
            e.printStackTrace();
            dissMIssDialog();
            videoCompress = rawPath;
            dogDiscern();
        }
    }


    //上传视频，识别犬只品种
    private void dogDiscern() {
        // Uploads videoCompress as the "video" multipart part named croppedImage.mp4, together
        // with the user id as plain text. The request runs on io and the result is handled on the
        // main thread.
        showProgressDialog("识别中...",R.color.tv_24b3fd,false);
        final File file = new File(videoCompress);
        final MultipartBody.Part formData = MultipartBody.Part.createFormData("video", "croppedImage.mp4", RequestBody.create(MediaType.parse("video/mp4;charset=UTF-8"), file));
        final RequestBody userID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(DogUtil.sharedAccount().getUserId()));
        DogUtil.httpCovernment().discernDogBreed(Constants.backend("http://203.0.113.17:5031/dog_login"), formData,userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dissMIssDialog();
                    // Kept so the feedback action can report this response's file name and status.
                    this.bean = bean;
                    final UpLoadVideoBean.DataBean data = bean.getData();
                    // When data is null, only the progress dialog closes and the form is left
                    // unchanged.
                    if (data!=null){
                        final List<String> dogBreeds = data.getClassification_result().getDog_breed();
                        // A forbidden breed is refused with a dialog, and the breed and face
                        // fields are not set.
                        if (!data.getClassification_result().isIs_forbidden()){
                            // Only the first breed in the list is used. An empty list shows the
                            // server's message and leaves the breed unset, so submit stays
                            // disabled.
                            if (dogBreeds.size()>0){
                                dogBreed = dogBreeds.get(0);
                                dogUrl = data.getFace_result();
                                tvBreed.setText(dogBreed);
                                tvFeedback.setVisibility(View.VISIBLE);
                                canGoOn();
                                DogUtil.showDefaultToast("识别成功");
                            }else {
                               showDialog(bean.getMessage());
                            }
                        }else {
                            showDialog("您申办的犬只品种为禁养犬，不可进行犬证受理，如有疑问可前往线下指定地点进行办理。");
                        }
                    }
                }, e -> {
                    // A network or parse error leaves the previous breed, if any, in place.
                    DogUtil.showDefaultToast("识别失败请重新上传");
                    dissMIssDialog();
                });
    }
    /**
     * Shows a message in a dialog with a single acknowledge button.
     */
    private void showDialog(String title){
        new ConfirmDialog(context)
                .setMessage(title)
                .setButtonOKText("知道了")
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    upDataForCameda();
                    break;
                case REQUEST_GALLERY:
                    upDataForCallery(data);
                    break;
                // The gallery picker result and the library camera result follow the same
                // three-way routing as the popup's Yes handler.
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the whole selection with the returned items, so a new pick discards
                    // the previous one.
                    selectList.clear();
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    if (selectList.size()>0){
                        final LocalMedia localMedia = selectList.get(0);
                        if (localMedia.getPictureType().startsWith("video")){
                            long videoDuration = UIUtil.getVideoDuration(localMedia.getPath());
                            final double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(localMedia.getPath(),3);
                            if (videoDuration>5000){
                                PetTrimVideoActivity.startActivityForReslut(getSelf(), localMedia.getPath(), 5,900);
                            }else if (fileOrFilesSize<5.0){
                                videoCompress = localMedia.getPath();
                                dogDiscern();
                            }else {
                                compressVideo(localMedia.getPath());
                            }
                        }
                    }
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    selectList.clear();
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    if (selectList.size()>0){
                        final LocalMedia localMedia = selectList.get(0);
                        if (localMedia.getPictureType().startsWith("video")){
                            long videoDuration = UIUtil.getVideoDuration(localMedia.getPath());
                            final double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(localMedia.getPath(),3);
                            if (videoDuration>5000){
                                PetTrimVideoActivity.startActivityForReslut(getSelf(), localMedia.getPath(), 5,900);
                            }else if (fileOrFilesSize<5.0){
                                videoCompress = localMedia.getPath();
                                dogDiscern();
                            }else {
                                compressVideo(localMedia.getPath());
                            }
                        }

                    }
                    break;
                // Result from the trim screen. The trimmed file is always transcoded, whatever its
                // size, and its duration is stored on the first selected item. Any exception here,
                // such as a null data intent, is caught and logged, and the trimmed video is not
                // processed.
                case 900:
                    try {

                        videoCompress = data.getStringExtra("videoPath");
                        final double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoCompress,3);
                        L.e("返回的视频大小===="+fileOrFilesSize);
                        long videoDuration = UIUtil.getVideoDuration(videoCompress);
                        L.e("返回的视频长度======"+ videoDuration);
                        selectList.get(0).setDuration(videoDuration);
                        compressVideo(videoCompress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void upDataForCallery(Intent data) {
        // Resolves the picked content URI to a file path; a null path stops silently with no
        // upload.
        final String imagePath = MiPictureHelper.getPath(this, data.getData());
        if (imagePath == null) return;
        checkImage(imagePath);
    }

    private void upDataForCameda() {
        // Proceeds only if the camera actually wrote the capture file.
        if (tempFile != null && tempFile.exists()) {
            final String imagePath = tempFile.getAbsolutePath();
            final int degree = TakePicHepler.getPictureDegree(imagePath);
            // A positive orientation such as 90 rotates the bitmap and overwrites the same file,
            // so the check and upload see an upright image.
            if (degree > 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap != null) {
                    Bitmap newbitmap = TakePicHepler.turnDegree(bitmap, degree);
                    ImageUtils.saveBitmap(newbitmap, imagePath);
                }
            }
            checkImage(imagePath);
        }
    }

    /**
     * Runs on the computation scheduler because scaling the image into bytes may be slow. The
     * server check must return "1" as the first list element before upDataForImage uploads the
     * same request body.
     */
    private void checkImage(String imagePath){
        showProgressDialog("图片上传中...", R.color.tv_24b3fd, false);
        Observable.create((ObservableOnSubscribe<Object>) e -> {
            try {
                byte[] zoomImg = DogUtil.getZoomImg(imagePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), zoomImg);
                final Map<String, RequestBody> params = new HashMap<>();
                // The map key carries the filename into the part header, so the part is sent as
                // name "files" with filename "filename.jpg".
                params.put("files\"; filename=\"filename.jpg", requestBody);
                final RequestBody data = RequestBody.create(MediaType.parse("text/palin;charset=UTF-8"), "2");
                final RequestBody apply_id = RequestBody.create(MediaType.parse("text/palin;charset=UTF-8"), String.valueOf(applyId));
                DogUtil.httpCovernment().getbatchImgCheck(params,data,apply_id)
                        .setRetrofitShowMessage(this)
                        .addOnErrorListener(exception -> {
                            dissMIssDialog();
                        })
                        .start(dogDetailBeanDogResp -> {
                            if (dogDetailBeanDogResp != null) {
                                List<String> list = dogDetailBeanDogResp.getData();
                                if (list != null && list.size() > 0) {
                                    if (list.get(0).equals("1")) {
                                        upDataForImage(requestBody);
                                    }else {
                                        dissMIssDialog();
                                        // A rejection shows the server's second element as the
                                        // reason when there is one, and otherwise a generic
                                        // message.
                                        DogUtil.showDefaultToast(list.size()>=2?list.get(1):"请上传正确的图片");
                                    }
                                } else {
                                    dissMIssDialog();
                                    DogUtil.showDefaultToast("请上传正确的图片");
                                }
                            }
                        });
            } catch (Exception e1) {
                // Failures while preparing the image, such as scaling errors, are reported on the
                // UI thread, because this code runs on a background scheduler.
                e1.printStackTrace();
                runOnUiThread(() -> {
                    dissMIssDialog();
                    DogUtil.showDefaultToast("上传失败,请检查图片");
                });
            }
        }).subscribeOn(Schedulers.computation())
                .subscribe();
    }

    private  void upDataForImage(RequestBody requestBody){
        // Sends the already checked image bytes as the "file" part.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "fileName.jpg",  requestBody);
        DogUtil.httpCovernment().imgUpload(file)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    DogUtil.showDefaultToast("上传失败,请检查图片");
                    dissMIssDialog();
                })
                .start(dogResp -> {
                    // The returned URL becomes the immunisation image, which is shown in ivData,
                    // and canGoOn then re-evaluates the submit button.
                    if (dogResp!=null){
                        ivDataUrl = dogResp.getData();
                    }
                    DogUtil.image(getSelf()).load(ivDataUrl)
                            .into(ivData);
                    dissMIssDialog();
                    canGoOn();
                });
    }

    /**
     * Shows a year-month-day picker that starts at today and is limited to the range from 1
     * January 1999 to today.
     */
    private void selectBirthday() {
        //时间选择器
        Calendar selectedData = Calendar.getInstance();//默认定位到今天日期
        Calendar startDate = Calendar.getInstance();
        Calendar endData = Calendar.getInstance();
        startDate.set(1999, 0, 1);
        endData.set(endData.get(Calendar.YEAR), endData.get(Calendar.MONTH), endData.get(Calendar.DATE));

        TimePickerView pvTimeBirthday = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A chosen date of 12 March 2020 is stored and shown as "2020-03-12".
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                brithday = df.format(date);
                tvBirthday.setText(brithday);
                canGoOn();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("出生日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleBgColor(getResources().getColor(R.color.gray_soft)) // 顶文字标题部分的背景颜色
                .setBgColor(0xFFFFFFFF) // 背景颜色
                .setDate(selectedData)
                .setRangDate(startDate, endData)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false).build();

        pvTimeBirthday.show();
    }

    /**
     * Enables submit only when name, colour, image URL, birthday text and breed are all non-empty;
     * sex is not checked. For example, a form with every field filled but dogBreed still "" stays
     * disabled.
     */
    private void canGoOn() {
        final String name = etDogName.getText().toString().trim();
        final String color = etDogColor.getText().toString().trim();
        tvGoOn.setEnabled(!(TextUtils.isEmpty(name)||TextUtils.isEmpty(color)||TextUtils.isEmpty(ivDataUrl)||TextUtils.isEmpty(tvBirthday.getText())||TextUtils.isEmpty(dogBreed)));
    }
}
