/*
 * Shows a full-screen camera preview and recognizes a dog's face either from live frames or from
 * one gallery photo, then opens the result screen with the recognized face. onResume starts the
 * camera controller and frame gathering, then starts ScanDogFace. ScanDogFace polls frames from
 * the shared DefaultPreviewProcess on a new thread, rotates and uploads each one, and sends the
 * first reply with both breed and face id to dogFaceResult. A self-repeating timer shows a retry
 * toast each period, and once reveals the gallery hint. Picking a photo uploads it once through a
 * separate Rx chain that ends in the same dogFaceResult, and onStop tears down gathering, the
 * loop, the timer and the animation.
 */
package com.dorsator.app.modules.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.PictureSelect;
import com.by.aidog.baselibrary.http.DogFaceAPI;
import com.by.aidog.baselibrary.http.face.BaseResp;
import com.by.aidog.baselibrary.http.face.ResultDogFaceBean;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.scanlibrary.AutoFitTextureView;
import com.lanvidor.scanlibrary.CameraPreviewManage;
import com.lanvidor.scanlibrary.DefaultPreviewProcess;
import com.luck.picture.lib.config.PictureConfig;
import com.dorsator.app.util.AnimatUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScanActivity extends DogBaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.textrueVieww)
    AutoFitTextureView textrueVieww;

    @BindView(R.id.tv_photo)
    ImageView tvPhoto;
    @BindView(R.id.tv_photo_hint)
    ImageView tvPhotohint;
    /**
     * Shared frame source: the controller gets it through the registered supplier and the scan
     * loop reads frames from it; initView replaces this instance before either uses it.
     */
    private DefaultPreviewProcess previewGet = new DefaultPreviewProcess();
    private CameraPreviewManage.CameraController cameraController;
    @BindView(R.id.iv_scan2)
    ImageView ivScan2;
    /**
     * Runs the scan loop and timer; it is also a lifecycle observer, so its stop runs on ON_STOP.
     */
    private ScanDogFace dogFace;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, ScanActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        setStatusBarFullTransparent();
        initView();
    }

    /**
     * Lets content draw under a transparent status bar and a translucent navigation bar.
     * FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
     * setStatusBarColor only takes effect under those flags.
     */
    protected void setStatusBarFullTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private void initView() {
        previewGet = new DefaultPreviewProcess();
        cameraController = CameraPreviewManage.createController(getSelf());
        // The supplier lambda reads the previewGet field each time it is called rather than
        // capturing one instance.
        cameraController.registerPreviewGatherController(() -> previewGet, 1);
        dogFace = new ScanDogFace();
        // Registering the observer makes ScanDogFace.stop run on ON_STOP, in addition to the
        // direct disposals in onStop.
        getLifecycle().addObserver(dogFace);
        //华为/vivo
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // On boards equal to either named value, the texture view's height follows the reported
        // preview size so the full screen width keeps the preview's aspect, for example screen
        // width 1080 with width 1440 and height 1080 gives h = 1080 * 1080 / 1440 = 810.
        if ("HUAWEI".equals(Build.BOARD) || "vivo".equals(Build.BOARD)) {
            int widthPixels = displayMetrics.widthPixels;
            cameraController.setPreviewSizeCallback((width, height) -> {
                if (textrueVieww != null) {
                    int h = widthPixels * height / width;
                    ViewGroup.LayoutParams layoutParams = textrueVieww.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = h;
                    }
                }
            });
        } else if (textrueVieww != null) {//其他设备
            // On other devices a height of 0 inside a ConstraintLayout means match-constraints, so
            // the view takes its size from its constraints.
            ViewGroup.LayoutParams params1 = textrueVieww.getLayoutParams();
            if (params1 instanceof ConstraintLayout.LayoutParams) {
                params1.height = 0;
            }
        }
    }

    /**
     * Common end point of both recognition paths: passes the server's face data to the result
     * screen and finishes this activity, which later brings onStop and its teardown.
     */
    private void dogFaceResult(ScanBean modelBeans) {
        DogUtil.showDefaultToast("识别成功");
        ScanResultActivity.actionStart(this, modelBeans.tfLiteModelBean);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_photo:
                // The picker allows one image; only the first picked path is analysed, and an
                // empty selection does nothing.
                PictureSelect.Type.Image.show(this, PictureConfig.CHOOSE_REQUEST, model -> model.maxSelectNum(1), null, list -> {
                    if (list.size() > 0) {
                        analysisImgForPath(list.get(0).getPath());
                    }
                });
                break;
        }
    }

    /**
     * Reading and encoding run on a computation thread, and the network reply is handled on the
     * main thread. Only a reply with both breed and face id emits a ScanBean, which stops
     * gathering and the scan loop before dogFaceResult runs. A failed read only prints the error
     * and emits nothing.
     */
    private void analysisImgForPath(String img) {
        Observable.create((ObservableOnSubscribe<ScanBean>) emitter -> {
            try {
                Bitmap bitmap = DogUtil.bitmap().read(img, 500 * 1000);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The picked image is re-encoded as JPEG at quality 100 into memory for the
                // multipart body.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                byte[] images = outputStream.toByteArray();
                outputStream.close();
                MultipartBody.Part part = MultipartBody.Part.createFormData("img", "croppedImage", RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), images));
                // Sends the image as part "img" together with the signed-in user's id as plain
                // text, the same request the live scan uses.
                DogFaceAPI.createSync().dogFaceRegisterNew(part, RequestBody.create(MediaType.parse("text/plain"), String.valueOf(DogUtil.sharedAccount().getUserId()))).getObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            BaseResp<ResultDogFaceBean> dogFaceResult = response.body();
                            // A null body ends this call with no toast and no emission.
                            if (dogFaceResult != null) {
                                ResultDogFaceBean faceBean = dogFaceResult.getData();
                                // Both breed and face id must be non-empty; otherwise a failure
                                // toast asks for another photo.
                                if (TextUtils.isEmpty(faceBean.getBreed()) || TextUtils.isEmpty(faceBean.getFaceId())) {
                                    DogUtil.showDefaultToast("识别失败，请重新上传照片识别！");
                                } else {
                                    ScanBean scanBean = new ScanBean(faceBean);
                                    scanBean.setCacheBitmap(bitmap);
                                    scanBean.setCacheImg(img);
                                    scanBean.setCacheBitmap(bitmap);
                                    // Completing right after the single emission ends the outer
                                    // chain.
                                    emitter.onNext(scanBean);
                                    emitter.onComplete();
                                }
                            }
                        }, error -> {
                            DogUtil.showDefaultToast("识别失败，请重新上传照片识别！");
                            error.printStackTrace();
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(scanBean -> ScanActivity.this.onStop())
                .doOnNext(scanBean -> dogFace.stop())
                .subscribe(ScanActivity.this::dogFaceResult, Throwable::printStackTrace);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Gathering stops on every stop, and onResume starts it again.
        if (cameraController != null) {
            cameraController.stopGather();
        }
        if (dogFace != null) {
            dogFace.timeSubscribe.dispose();
            dogFace.scanDisposable.dispose();
        }
        // Ends the rotating scan indicator that onResume sets.
        ivScan2.clearAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraController != null) {
            // start attaches the preview to textrueVieww for this lifecycle; gathering is stopped
            // and then started again on every resume.
            cameraController.start(this, this, textrueVieww);
            cameraController.stopGather();
            cameraController.startGather();
        }
        if (dogFace != null) {
            // Restarts scanning with a 10-second retry period, routing a successful result to
            // dogFaceResult.
            dogFace.starScan(previewGet, 10, ScanActivity.this::dogFaceResult);
        }
        // The animation is set again here because onStop cleared it.
        ivScan2.setAnimation(AnimatUtil.getRotateAnimation(4000));
    }

    /**
     * Runs the upload loop and the retry timer. Each loop delivers at most one recognition result.
     */
    public class ScanDogFace implements LifecycleObserver {
        /**
         * Disposing this subscription ends the while loop through emitter.isDisposed.
         */
        private Disposable scanDisposable;
        /**
         * Last result delivered by the loop, cleared by stop.
         */
        private ScanBean modelBeans;
        /**
         * Seconds added up across timer ticks; neither stop nor starScan resets it, so it keeps
         * counting across restarts.
         */
        private int tempTime;
        private Disposable timeSubscribe;
        /**
         * Holds only the latest upload's subscription, since each frame's upload overwrites it.
         */
        private Disposable uploadSubscribe;

        /**
         * Calls stop first so that only one loop and one timer exist at a time, then subscribes
         * the loop on a new thread and starts the timer with the same timeout in seconds.
         */
        private void starScan(DefaultPreviewProcess previewGet, int timeout, CallbackListener<ScanBean> success) {
            stop();
            scanDisposable = Observable.create(new ObservableOnSubscribe<ScanBean>() {
                // Per-subscription flags: scan keeps the loop running, and first lets only one
                // result through to the emitter.
                boolean scan = true;
                boolean first = true;

                @Override
                public void subscribe(ObservableEmitter<ScanBean> emitter) throws Exception {
                    try {
                        scan = true;
                        int i = 0;
                        // Polls the preview without waiting between frames and starts one upload
                        // per non-null frame. The loop ends once its subscription is disposed, or
                        // when an exception escapes it, and that completes the emitter.
                        while (scan && !emitter.isDisposed()) {
                            // Counts every loop pass, including passes that got no frame, and
                            // becomes the result's tag.
                            i++;
                            Bitmap imgBitmap = previewGet.getPrviewImg();
                            if (imgBitmap != null) {
                                // Rotates 90 degrees about the frame centre; createBitmap computes
                                // the rotated bounds, so a 640×480 frame becomes 480×640.
                                Matrix m = new Matrix();
                                m.postRotate(90,
                                        imgBitmap.getWidth() / 2f,
                                        imgBitmap.getHeight() / 2f);
                                Bitmap rotated = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight(),
                                        m, true);
                                int finalI = i;
                                // The callback filters replies: only those with both breed and
                                // face id count, and only the first of them reaches the emitter.
                                uploadImage(rotated, scanBean -> {
                                    try {
                                        if (!TextUtils.isEmpty(scanBean.getTfLiteModelBean().getBreed()) && !TextUtils.isEmpty(scanBean.getTfLiteModelBean().getFaceId())) {
                                            scanBean.setTag(finalI);
                                            if (first) {
                                                emitter.onNext(scanBean);
                                                first = false;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }
                    } catch (Exception ee) {
                        // Any exception escaping the loop completes the stream, so no later result
                        // can be delivered.
                        emitter.onComplete();
                        ee.printStackTrace();
                    }
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(scanBeans -> {
                        // Stores the result and calls success only when breed is non-empty, which
                        // the loop's filter already ensures.
                        String value = scanBeans.getTfLiteModelBean().getBreed();
                        modelBeans = scanBeans;
                        if (!TextUtils.isEmpty(value)) {
                            success.callback(scanBeans);
                        }
                    }, Throwable::printStackTrace);
            // The timer runs alongside the loop from the start, not after a failure.
            starTimer(timeout, success);
        }

        /**
         * One-shot timer that re-arms itself on each tick, so with timeout 10 it fires at 10, 20
         * and 30 seconds until stop disposes timeSubscribe.
         */
        private void starTimer(long timeout, CallbackListener<ScanBean> faildListener) {
            timeSubscribe = Observable
                    .timer(timeout, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // tempTime grows by timeout on each tick; with timeout 10 it equals 20
                        // only on the second tick, the one that shows the gallery hint and hides
                        // it again after 5000 ms.
                        tempTime += timeout;
                        DogUtil.showDefaultToast("识别失败，请重新对准爱宠正脸识别！");
                        // Re-arming replaces timeSubscribe, so stop always disposes the pending
                        // timer.
                        starTimer(timeout, faildListener);
                        if (tempTime == 20) {

                             tvPhotohint.setVisibility(View.VISIBLE);
                             tvPhotohint.postDelayed(() -> tvPhotohint.setVisibility(View.GONE), 5000);
                        }
                    }, Throwable::printStackTrace);
        }

        /**
         * Encodes the frame as JPEG at quality 80 and uploads it with the user id. Each reply's
         * data is wrapped in a ScanBean that keeps the rotated bitmap, and errors are only
         * printed.
         */
        private void uploadImage(Bitmap scandBitmap, CallbackListener<ScanBean> showObserver) throws IOException {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            scandBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            byte[] images = outputStream.toByteArray();
            MultipartBody.Part part = MultipartBody.Part.createFormData("img", "croppedImage.jpeg", RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), images));
            outputStream.close();
            uploadSubscribe = DogFaceAPI.createSync()
                    .dogFaceRegisterNew(part, RequestBody.create(MediaType.parse("text/plain"), String.valueOf(DogUtil.sharedAccount().getUserId())))
                    .getObservable()
                    .subscribe(faceBean -> {
                        ResultDogFaceBean bean = faceBean.body().getData();
                        ScanBean scanBean = new ScanBean(bean);
                        scanBean.setCacheBitmap(scandBitmap);
                        showObserver.callback(scanBean);
                    }, Throwable::printStackTrace);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void stop() {
            if (scanDisposable != null && !scanDisposable.isDisposed()) {
                scanDisposable.dispose();
            }
            if (timeSubscribe != null && !timeSubscribe.isDisposed()) {
                timeSubscribe.dispose();
            }
            if (uploadSubscribe != null && !uploadSubscribe.isDisposed()) {
                uploadSubscribe.dispose();
            }
            modelBeans = null;
        }
    }

    /**
     * Pairs a server recognition result with its source: the bitmap on both paths, the file path
     * only for gallery picks, and the loop pass count as the tag for live scans.
     */
    public static class ScanBean {
        private ResultDogFaceBean tfLiteModelBean;
        private String cacheImg;
        private Bitmap cacheBitmap;
        private int tag;

        ScanBean(ResultDogFaceBean tfLiteModelBean) {
            this.tfLiteModelBean = tfLiteModelBean;
        }

        ResultDogFaceBean getTfLiteModelBean() {
            return tfLiteModelBean;
        }

        public void setTfLiteModelBean(ResultDogFaceBean tfLiteModelBean) {
            this.tfLiteModelBean = tfLiteModelBean;
        }

        public String getCacheImg() {
            return cacheImg;
        }

        public void setCacheImg(String cacheImg) {
            this.cacheImg = cacheImg;
        }

        public Bitmap getCacheBitmap() {
            return cacheBitmap;
        }

        public void setCacheBitmap(Bitmap cacheBitmap) {
            this.cacheBitmap = cacheBitmap;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }

}
