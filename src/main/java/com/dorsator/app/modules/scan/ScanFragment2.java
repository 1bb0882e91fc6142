/*
 * Runs a camera scan screen that reads QR codes and repeatedly uploads preview frames to a
 * dog-face recognition service, with a zoom slider and an on-screen log. The camera controller
 * feeds two preview processors registered in onCreate: the QR processor calls qrCodeScanResult,
 * and previewGet stores frames that the ScanDogFace loop reads every two seconds and uploads
 * through uploadImage. onStart must get camera permission before it starts the controller, the
 * gathering, the scan animation and the face loop, and onStop, together with the ON_STOP lifecycle
 * hook, stops both gathering and the loop. The nested Activity hosts the fragment and can return a
 * QR result to a caller through startActivityForResult. ScanBean carries each upload's status,
 * message and frame between the loop and its callbacks.
 */
package com.dorsator.app.modules.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.PictureSelect;
import com.by.aidog.baselibrary.http.DogFaceAPI;
import com.by.aidog.baselibrary.http.face.TFLiteModelBean;
import com.by.aidog.baselibrary.http.webbean.DogFaceVO;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.baselibrary.http.webbean.PetLoss;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.webview.PetLoseWebActivity;
import com.by.aidog.webview.PetWikiWebActivity;
import com.by.aidog.webview.ScanWhatWebActivity;
import com.by.aidog.webview.shopping.WebRegisterActivity;
import com.lanvidor.library.L;
import com.lanvidor.library.core.ActivityResultListener;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.widget.DogImageView;
import com.lanvidor.scanlibrary.AutoFitTextureView;
import com.lanvidor.scanlibrary.CameraPreviewManage;
import com.lanvidor.scanlibrary.DefaultPreviewProcess;
import com.lanvidor.scanlibrary.ScanSignView;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 摄像头
 */
public class ScanFragment2 extends DogBaseFragment {
    private final float maxSearchValue = 0.50f;
    private final float maxUploadValue = 0.75f;
    private LogAdapter logAdapter;
    private RecyclerView logRecyclerView;
    /**
     * Created in onCreate with no explicit looper, so it is bound to the thread that runs
     * onCreate; LogAdapter posts every list change through it, which lets background threads call
     * print.
     */
    private Handler handler;
    /**
     * Explicitly bound to the main looper, so view updates posted from Rx threads or camera
     * callbacks run on the UI thread.
     */
    private Handler uiHandler;
    private AutoFitTextureView textrueVieww;
    private CameraPreviewManage.CameraController cameraController;
    private ImageView icScanCover;
    private ImageView icScanCoverCache;
    private ImageView ivBack;
    private TextView tvOpenPictureBox;
    private ScanSignView scanSignView;
    private TextView tvReset;
    private ImageView ivBg;
    private TextView tvPetName;
    private TextView tvPetDescription;
    private ImageView iv1;
    private ConstraintLayout clScanCard;
    private TextView tvLose;
    /**
     * Set true once the first non-empty QR result has been handled, so later decodes of the same
     * code are ignored; starScan clears it to accept a new code.
     */
    private boolean isQRCodeProcess = false;
    //回调
    private CallbackListener<String> qrCodeResult;
    private DogImageView ivLine;
    private DogTextView tvDogName;
    private TextView tvScanTag;
    private TextView tvNoScanToast;
    private VerticalRangeSeekBar seekBar;
    /**
     * Replaced in onCreate; the instance registered with the camera controller there is the same
     * one passed to ScanDogFace.starScan, so frames gathered by the controller are the ones the
     * upload loop reads.
     */
    private DefaultPreviewProcess previewGet = new DefaultPreviewProcess();
    private ImageView ivScanBoxPane;
    private FrameLayout flTitleBar;
    /**
     * Registered as a lifecycle observer in onCreate, so its stop method also runs automatically
     * on the fragment's ON_STOP event.
     */
    private ScanDogFace dogFace;
    private TextView tvQuestion;
    private boolean showDialog = true;

    /**
     * Starts the host Activity without the identification extra, so the fragment's identfication
     * flag falls back to false.
     */
    public static void skip(Context context) {
        context.startActivity(new Intent(context, Activity.class));
    }

    /**
     * Puts the identification flag into the intent; the Activity reads it in onCreateView and
     * copies it into the fragment's arguments.
     */
    public static void skip(Context context, boolean identfication) {
        context.startActivity(IntentHelper.get(context, Activity.class)
                .put(C.IKey.IDENTFICATION, identfication)
                .intent());
    }

    /**
     * Delegates to Activity.skip, which wires the result listener before launching.
     */
    public static void skip(DogBaseActivity context, int requestCode, CallbackListener<String> callback) {
        Activity.skip(context, requestCode, callback);
    }

    /**
     * Read from the arguments in initArgs; when true, the background image is shown and
     * startIdentficationAnima is allowed to proceed.
     */
    boolean identfication;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle,
        // as Activity.defaultFragment does.
        initArgs();
        cameraController = CameraPreviewManage.createController(getContext());
        // The QR processor is created through a supplier and reports each decoded string to
        // qrCodeScanResult.
        cameraController.registerPreviewGatherController(() -> new QRCodeProcess(this::qrCodeScanResult));//识别二维码
        previewGet = new DefaultPreviewProcess();
        // Registers the frame holder that the ScanDogFace loop polls; the extra argument 1 is
        // passed through to the controller as given.
        cameraController.registerPreviewGatherController(() -> previewGet, 1);//识别way2
        handler = new Handler();
        uiHandler = new Handler(Looper.getMainLooper());
        dogFace = new ScanDogFace();
        // Observer registration ties dogFace.stop to the fragment's stop, so the polling thread,
        // timer and upload are disposed even if onStop's own call fails.
        getLifecycle().addObserver(dogFace);
    }

    private void initArgs() {
        // A missing key yields false, so a Bundle without the flag behaves like a normal scan.
        identfication = getArguments().getBoolean(C.IKey.IDENTFICATION, false);
    }


    /**
     * Inflates the scan layout; every view lookup in onViewCreated depends on ids from this
     * layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    /**
     * 二维码回调
     *
     * @param qrCodeResult
     */
    public void setQrCodeResult(CallbackListener<String> qrCodeResult) {
        // Stored for later use; qrCodeScanResult reads it each time a code is accepted.
        this.qrCodeResult = qrCodeResult;
    }

    /**
     * Full-screen host that keeps the screen on and turns the fragment's first QR result into an
     * activity result under the "result" extra.
     */
    public static class Activity extends FrameLayoutActivity {
        /**
         * Holds the identification flag from the launching intent so defaultFragment can copy it
         * into the new fragment's arguments.
         */
        private boolean booleanExtra;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStatusBarFullTransparent();
            // The keep-screen-on bit is OR-ed into the existing window attribute flags so the
            // other flags stay as they are.
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }

        /**
         * The listener is registered with the caller under requestCode before the launch, so the
         * result can be routed back; the callback runs only on RESULT_OK and receives the "result"
         * string extra.
         */
        public static void skip(DogBaseActivity context, int requestCode, CallbackListener<String> callback) {
            context.register(requestCode, (ActivityResultListener) (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    callback.callback(data.getStringExtra("result"));
                }
            });
            context.startActivityForResult(new Intent(context, Activity.class), requestCode);
        }

        @Override
        protected void onCreateView(Bundle savedInstanceState, FrameLayout container) {
            // defaultFragment passes this field to the fragment, so the flag it sees is only the
            // intent's value once this method has run.
            booleanExtra = getIntent().getBooleanExtra(C.IKey.IDENTFICATION, false);
        }

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            // The fragment gets the identification flag in its arguments, and a QR callback that
            // writes the text into the launching intent, sets RESULT_OK and finishes, so only the
            // first accepted code reaches the caller.
            ScanFragment2 fragment = new ScanFragment2();
            Bundle bundle = new Bundle();
            bundle.putBoolean(C.IKey.IDENTFICATION, booleanExtra);
            fragment.setArguments(bundle);
            fragment.setQrCodeResult(result -> {
                Intent intent1 = getIntent();
                intent1.putExtra("result", result);
                setResult(RESULT_OK, intent1);
                finish();
            });
            return fragment;
        }

        /**
         * Lets content lay out behind the status bar and makes that bar transparent so the camera
         * preview fills the screen.
         */
        protected void setStatusBarFullTransparent() {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE draws content under the status bar while
            // keeping the insets stable as system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textrueVieww = view.findViewById(R.id.textrueVieww);
        icScanCover = view.findViewById(R.id.icScanCover);
        icScanCoverCache = view.findViewById(R.id.icScanCoverCache);
        ivBack = view.findViewById(R.id.ivBack);
        tvOpenPictureBox = view.findViewById(R.id.tvOpenPictureBox);
        flTitleBar = view.findViewById(R.id.flTitleBar);
        ivScanBoxPane = view.findViewById(R.id.ivScanBoxPane);
        scanSignView = view.findViewById(R.id.scanSignView);
        tvReset = view.findViewById(R.id.tvReset);
        ivBg = view.findViewById(R.id.iv_bg);
        tvPetName = view.findViewById(R.id.tvPetName);
        tvPetDescription = view.findViewById(R.id.tvPetDescription);
        iv1 = view.findViewById(R.id.iv1);
        clScanCard = view.findViewById(R.id.clScanCard);
        tvLose = view.findViewById(R.id.tvLose);
        logRecyclerView = view.findViewById(R.id.logRecyclerView);
        tvQuestion = view.findViewById(R.id.tvQuestion);
        ivLine = view.findViewById(R.id.ivLine);
        tvDogName = view.findViewById(R.id.tvDogName);
        tvScanTag = view.findViewById(R.id.tvScanTag);
        tvNoScanToast = view.findViewById(R.id.tvNoScanToast);
        seekBar = view.findViewById(R.id.seekBar);
        // Puts every result and overlay view into its idle, hidden state before scanning starts;
        // starScanAnim and setQueryResultForView show them later.
        scanSignView.setVisibility(View.INVISIBLE);
        tvReset.setVisibility(View.GONE);
        tvLose.setVisibility(View.GONE);
        clScanCard.setVisibility(View.GONE);
        icScanCover.setVisibility(View.GONE);
        ivLine.setVisibility(View.GONE);
        tvDogName.setVisibility(View.GONE);
        tvScanTag.setVisibility(View.GONE);
        tvNoScanToast.setVisibility(View.GONE);
        // Only the identification mode shows the background image; otherwise it keeps the
        // visibility set in the layout.
        if (identfication) {
            ivBg.setVisibility(View.VISIBLE);
        }
        // The adapter attaches itself and its layout manager to the list, so the recycler view
        // only needs hiding here.
        logAdapter = new LogAdapter(logRecyclerView);
        logRecyclerView.setVisibility(View.GONE);
        ivBack.setOnClickListener(v -> getActivity().onBackPressed());
        // Camera gathering stops before the picker opens so live frames do not compete with the
        // chosen picture; request code 188 with a max of one item means only the first picked path
        // is analysed.
        tvOpenPictureBox.setOnClickListener(v -> {
            ScanFragment2.this.stopScan();
            PictureSelect.Type.Image
                    .show(this, 188, videoSelectModel -> videoSelectModel.maxSelectNum(1), null, result -> {
                        // An empty selection leaves the scan stopped; only a non-empty result
                        // starts analysisImgForPath.
                        if (result.size() > 0) {
                            analysisImgForPath(result.get(0).getPath());//识别
                        }
                    });
        });
        tvQuestion.setOnClickListener(v -> {
            ScanWhatWebActivity.skip(getContext());
        });
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        {//部分机型图片会变形。这里调整了比例
            // When Build.BOARD equals either listed name, the preview height is recomputed from
            // each reported preview size; any other board keeps its layout height.
            if ("HUAWEI".equals(Build.BOARD) || "vivo".equals(Build.BOARD)) {
                int screenWidth = displayMetrics.widthPixels;
                cameraController.setPreviewSizeCallback((width, height) -> {
                    if (textrueVieww != null) {
                        // On these boards the preview height follows the camera's aspect ratio at
                        // full screen width. With a 1080 px wide screen and a 1920x1080 callback,
                        // previewHeight = 1080 * 1080 / 1920 = 607. Multiplying before dividing
                        // stops the integer result from truncating to 0 or 1.
                        int previewHeight = screenWidth * height / width;
                        ViewGroup.LayoutParams layoutParams = textrueVieww.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = previewHeight;
                        }
                    }
                });
            } else if (textrueVieww != null) {
                ViewGroup.LayoutParams layoutParams = textrueVieww.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).height = 0;
                }
            }
        }
        // Zooms the preview by applying a scale matrix to the texture view, centred on the middle
        // of the screen.
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                L.tag("seekbar 扫描滑动控件").i("leftValue:" + leftValue + "  rightValue:" + rightValue);
                Matrix matrix = textrueVieww.getMatrix();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                // The slider value is turned into extra scale: leftValue 50 gives s = 100 / 100 =
                // 1.0 and a 2x zoom, while 0 gives 1x.
                float s = (leftValue * 2) / 100;
                // The pivot is half the display width and height, so zooming keeps the screen
                // centre fixed.
                matrix.setScale(1 + s, 1 + s, width / 2f, height / 2f);
                textrueVieww.setTransform(matrix);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset clears the cached cover image, then restarts QR gathering, the scan animation and
        // the face loop in the same order onStart uses.
        tvReset.setOnClickListener(v -> {
            icScanCoverCache.setVisibility(View.GONE);
            icScanCoverCache.setImageBitmap(null);
            starScan();
            starScanAnim();
            scanDogFace();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Camera work only begins inside the permission callback, so nothing touches the camera
        // before access is granted.
        PermissionHelper.Companion.camera(this, (result, denyPermission) -> {
            if (result) {
                // The controller is started with the fragment as both its first arguments and with
                // the texture view that receives the preview.
                cameraController.start(this, this, textrueVieww);
                starScan();
                starScanAnim();
                ScanFragment2.this.scanDogFace();
            } else {
                // Denial closes the whole host activity, since the screen cannot work without the
                // camera.
                getActivity().finish();
            }
            // The callback type requires a return value, so null is returned.
            return null;
        });
    }

    @Override
    public void onStop() {
        // Errors from stopping the gathering are only printed, so the rest of the stop sequence is
        // never interrupted.
        super.onStop();
        try {
            stopScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the polling upload loop on its own thread plus a repeating timeout timer; the three
     * disposables and modelBeans are shared state that stop resets.
     */
    public class ScanDogFace implements LifecycleObserver {
        boolean first = true;
        private Disposable scanDisposable;
        private Disposable timeSubscribe, uploadSubscribe;
        private ScanBean modelBeans;

        /**
         * Calls stop first so a restart never leaves an earlier loop, timer or upload running,
         * then starts a new loop thread and a timer of the given seconds.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void starScan(DefaultPreviewProcess previewGet, int seconds, CallbackListener<ScanBean> resultCallback) {
            stop();
            scanDisposable = Observable.create(new ObservableOnSubscribe<ScanBean>() {
                // Flag shared with the upload callback: a 200 response clears it so the loop ends
                // at its next check.
                boolean scan = true;

                // Each pass waits 2000 ms, reads the latest preview frame, rotates it and uploads
                // it; a pass with no frame just waits again.
                @Override
                public void subscribe(ObservableEmitter<ScanBean> emitter) throws Exception {
                    ScanFragment2.this.logAdapter.print("开始请求");
                    try {
                        // Pass counter used only to number the log lines.
                        int i = 0;
                        this.scan = true;
                        // The loop ends when a 200 response clears scan, when the stream is
                        // disposed, or when an exception reaches the outer catch, which completes
                        // the emitter.
                        while (this.scan && !emitter.isDisposed()) {
                            try {
                                // An interrupted or failing sleep breaks the loop instead of
                                // polling again.
                                Thread.sleep(2000);
                            } catch (Exception e) {
                                break;
                            }
                            i++;
                            ScanFragment2.this.logAdapter.print("获取预览" + i);
                            Bitmap prviewImg = previewGet.getPrviewImg();
                            if (prviewImg != null) {
                                Matrix m = new Matrix();
                                // Rotates 90 degrees about the frame centre; createBitmap fits the
                                // rotated bounds, so a 640x480 frame becomes 480x640.
                                m.postRotate(90f, prviewImg.getWidth() / 2f, prviewImg.getHeight() / 2f);//旋转90
                                // Filtering is enabled, so the rotated copy is smoothed; the
                                // rotated copy is what gets uploaded and later kept as the cached
                                // bitmap.
                                Bitmap resizedBitmap = Bitmap.createBitmap(prviewImg, 0, 0, prviewImg.getWidth(), prviewImg.getHeight(), m, true);//转换
                                ScanFragment2.this.logAdapter.print("上传预览图" + i);
                                uploadImage(resizedBitmap, new CallbackListener<ScanBean>() {
                                    @Override
                                    public void callback(ScanBean data) {
                                        try {
                                            // Status 300 only resets the first flag and the loop
                                            // keeps polling; statuses other than 300 and 200 are
                                            // ignored the same way.
                                            if (data.getStatus() == 300) {
                                                first = true;
                                            } else if (data.getStatus() == 200) {
                                                // A 200 response ends the loop, stops camera
                                                // gathering and the animation, disposes this
                                                // observer's work, and then hands the result to the
                                                // caller.
                                                scan = false;
                                                if (data != null) {
                                                    ScanFragment2.this.logAdapter.print(data.getMessage());
                                                }
                                                ScanFragment2.this.stopScan();
                                                ScanFragment2.this.stopScanAnim();
                                                ScanDogFace.this.stop();
                                                resultCallback.callback(data);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        }
                        // Reached when the loop leaves normally; the emitter never emits items, so
                        // the subscriber's onNext is never called.
                        ScanFragment2.this.logAdapter.print("上传图片结束");
                    } catch (Exception e) {
                        // Any exception escaping the loop completes the stream instead of
                        // signalling an error.
                        emitter.onComplete();
                        e.printStackTrace();
                    }

                }
            }).subscribeOn(Schedulers.newThread()).subscribe(o -> {

            }, Throwable::printStackTrace);
            // The timer starts right after the loop is subscribed and runs independently of the
            // upload responses.
            starTimer(seconds, resultCallback);
        }

        /**
         * Returns at once unless identification mode is on; otherwise it saves the cached frame
         * into the shared image store, records the returned uri on the model bean and closes the
         * activity.
         */
        private void startIdentficationAnima(ScanBean resultBean) {
            synchronized (this) {
                synchronized (this) {
                    if (!identfication) return;
                    first = false;
                    // insertImage returns the new image's content uri as a string, which Uri.parse
                    // turns back into a Uri.
                    String insertImage = MediaStore.Images.Media.insertImage(_context.getContentResolver(), resultBean.getCacheBitmap(), null, null);
                    Uri uri = Uri.parse(insertImage);
                    resultBean.getTfLiteModelBean().setBitmapUri(uri);
                    getActivity().finish();
                }
            }
        }

        /**
         * Waits the given seconds; with no stored result it shows the no-result tag and toast,
         * hides the toast after 3000 ms and schedules itself again, otherwise it ends the loop and
         * delivers the result.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void starTimer(long seconds, CallbackListener<ScanBean> resultCallback) {
            ScanFragment2.this.logAdapter.print("开启一个延时器 ：" + seconds + "s");
            timeSubscribe = Observable.timer(seconds, TimeUnit.SECONDS).subscribe(o -> {
                // modelBeans is shared with stop, which resets it to null, so a stop before the
                // timer fires means the no-result branch runs.
                if (modelBeans == null) {
                    ScanFragment2.this.logAdapter.print("重新计时！：" + seconds);
                    // View changes are posted to uiHandler because the timer fires on an Rx
                    // computation thread.
                    ScanFragment2.this.uiHandler.post(() -> {
                        tvScanTag.setVisibility(View.VISIBLE);
                        tvNoScanToast.setVisibility(View.VISIBLE);
                    });
                    ScanFragment2.this.uiHandler.postDelayed(() -> {
                        tvNoScanToast.setVisibility(View.GONE);
                    }, 3000);
                    // Each repeat replaces timeSubscribe, so stop always disposes the newest
                    // timer; with 10 seconds, the tag shows at 10 s, 20 s and so on until stopped.
                    starTimer(seconds, resultCallback);
                } else {
                    // Disposing the loop here prevents a second result arriving after the timer
                    // has delivered one.
                    if (scanDisposable != null) {
                        scanDisposable.dispose();
                    }
                    ScanFragment2.this.logAdapter.print("延时器：时间到返回结果");
                    // The callback runs on the timer thread, not the UI thread.
                    resultCallback.callback(modelBeans);
                    ScanFragment2.this.uiHandler.post(() -> {
                        tvScanTag.setVisibility(View.GONE);
                        tvNoScanToast.setVisibility(View.GONE);
                    });
                }
            }, Throwable::printStackTrace);
        }

        /**
         * 上传图片
         */
        private void uploadImage(Bitmap resizedBitmap, CallbackListener<ScanBean> callback) throws IOException {
            // Encodes the frame as JPEG at quality 80 and sends it as the "img" part together with
            // the account's user id as plain text; the response's status and message are copied
            // into a new ScanBean with the uploaded bitmap attached.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);//图片质量80
            out.flush();
            byte[] imageByte = out.toByteArray();
            // The part is named "img" and given a .jpeg file name; the same field name is used for
            // picked pictures in analysisImgForPath.
            MultipartBody.Part file = MultipartBody.Part.createFormData("img", "croppedImage.jpeg"
                    , RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), imageByte));
            out.close();
            DogFaceAPI api = DogFaceAPI.createSync();
            // Each upload replaces uploadSubscribe, so stop disposes only the most recent request.
            uploadSubscribe = api.androidIdentify(file, RequestBody.create(MediaType.parse("text/plain"),
                    String.valueOf(DogUtil.sharedAccount().getUserId()))
            ).getObservable().subscribe(stringResponse -> {
                String message = stringResponse.body().getMessage();
                int status = stringResponse.body().getStatus();
                // No model bean is attached, so getTfLiteModelBean returns null for beans built
                // here.
                ScanBean scanBean = new ScanBean(null);
                scanBean.setMessage(message);
                scanBean.setStatus(status);
                scanBean.setCacheBitmap(resizedBitmap);
                callback.callback(scanBean);
            }, Throwable::printStackTrace);
        }

        /**
         * Runs both when called directly and on the fragment's ON_STOP event; each disposable is
         * disposed only if present and still active, so calling it again is harmless.
         */
        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        public void stop() {
            ScanFragment2.this.logAdapter.print("退出影藏");
            if (scanDisposable != null && !scanDisposable.isDisposed()) {
                scanDisposable.dispose();
            }
            if (timeSubscribe != null && !timeSubscribe.isDisposed()) {
                timeSubscribe.dispose();
            }
            if (uploadSubscribe != null && !uploadSubscribe.isDisposed()) {
                uploadSubscribe.dispose();
            }
            // Clearing the stored result makes the next timer tick take the no-result branch.
            modelBeans = null;
        }

    }

    /**
     * Returns all result views to the idle state on the main looper; posting lets callers on any
     * thread use it.
     */
    private void resetView() {
        new Handler(Looper.getMainLooper()).post(() -> {
            logAdapter.clear();
            clScanCard.setVisibility(View.GONE);
            tvPetDescription.setText("");
            tvPetName.setText("");
            // Dropping the click listener stops a stale result card from opening a page after a
            // reset.
            clScanCard.setOnClickListener(null);
            tvReset.setVisibility(View.GONE);
            tvLose.setVisibility(View.GONE);
            icScanCover.setVisibility(View.GONE);
            icScanCover.setImageBitmap(null);
            ivScanBoxPane.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.GONE);
            tvDogName.setVisibility(View.GONE);
            scanSignView.setVisibility(View.INVISIBLE);
            scanSignView.stop();
        });
    }

    //开启扫描动画
    private void starScanAnim() {
        // Shows the green scan image and loops it top to bottom on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            icScanCover.setImageResource(R.drawable.scan_green_action);
            icScanCover.setVisibility(View.VISIBLE);
            // X moves from -0.1 px to 0 px in absolute units, while Y moves from -0.5 to 0.9 of
            // the parent's height, so the bar starts above the view and ends near its bottom.
            TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, -0.1f, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, -0.5f, Animation.RELATIVE_TO_PARENT, 0.9f);
            anim.setDuration(4000);
            // A repeat count of -1 repeats forever; stopScanAnim's clearAnimation is the only
            // thing that ends it.
            anim.setRepeatCount(-1);
            anim.getStartOffset();
            anim.setRepeatMode(Animation.RESTART);
            anim.setInterpolator(new LinearInterpolator());
            icScanCover.startAnimation(anim);
        });
    }

    //停止动画
    private void stopScanAnim() {
        // Posted to the main looper so background callbacks can stop the animation; clearing the
        // bitmap and hiding the view resets what starScanAnim set.
        new Handler(Looper.getMainLooper()).post(() -> {
            icScanCover.clearAnimation();
            icScanCover.setImageBitmap(null);
            icScanCover.setVisibility(View.GONE);
        });
    }

    /**
     * Clears the QR guard and resets the views, then stops and restarts gathering so the
     * controller begins from a clean state even if it was already running.
     */
    private void starScan() {
        isQRCodeProcess = false;
        resetView();
        cameraController.stopGather();
        cameraController.startGather();
    }

    /**
     * Stops only camera gathering; the ScanDogFace loop and its timer keep running until
     * dogFace.stop.
     */
    private void stopScan() {
        cameraController.stopGather();
    }

    /**
     * On-screen log list whose changes all go through handler, so print is callable from any
     * thread.
     */
    public class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> logs = new ArrayList<>();
        private final RecyclerView recyclerView;

        /**
         * The adapter attaches itself and a vertical LinearLayoutManager to the given list at
         * construction.
         */
        public LogAdapter(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            recyclerView.setAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scan_log, viewGroup, false);
            return new RecyclerView.ViewHolder(inflate) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            TextView tvMessage = viewHolder.itemView.findViewById(R.id.tvMessage);
            // Reads the holder's adapter position rather than the passed index.
            tvMessage.setText(logs.get(viewHolder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }

        /**
         * Posted like print, so a clear queued after earlier prints runs after those prints.
         */
        public void clear() {
            handler.post(() -> {
                logs.clear();
                notifyDataSetChanged();
            });
        }

        /**
         * Must run on handler's thread; after the third entry itemCount is 3, so position 2 is
         * announced and scrolled to.
         */
        private void appendLog(String s) {
            logs.add(s);
            int itemCount = getItemCount();
            notifyItemInserted(itemCount - 1);
            recyclerView.smoothScrollToPosition(itemCount - 1);
        }

        /**
         * Queues the entry instead of adding it directly so background threads never modify the
         * list.
         */
        public void print(final String s) {
            handler.post(() -> appendLog(s));
        }
    }

    /**
     * Analyses a picked picture: stops live gathering, resets the views and starts the animation,
     * then on a computation thread decodes the file, encodes it as JPEG at quality 100 and uploads
     * it on an io thread.
     */
    public void analysisImgForPath(String path) {
        cameraController.stopGather();
        resetView();
        starScanAnim();
        Observable.create(emitter -> {
            try {
                // The second argument 500 * 1000 = 500000 is passed to the bitmap reader as given.
                Bitmap read = DogUtil.bitmap().read(path, 500 * 1000);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                read.compress(Bitmap.CompressFormat.JPEG, 100, out);//图片质量100
                out.flush();
                byte[] imageByte = out.toByteArray();
                MultipartBody.Part file = MultipartBody.Part.createFormData("img", "croppedImage"
                        , RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), imageByte));
                out.close();
                DogFaceAPI api = DogFaceAPI.createSync();
                // The upload is subscribed inside the outer stream, so its success and error
                // handlers run independently of the outer doOnNext chain.
                api.androidIdentify(file, RequestBody.create(MediaType.parse("text/plain"),
                        String.valueOf(DogUtil.sharedAccount().getUserId()))
                ).getObservable().subscribeOn(Schedulers.io()).subscribe(stringResponse -> {
                    String message = stringResponse.body().getMessage();
                    int status = stringResponse.body().getStatus();
                    // On success the server message is only logged, then gathering, the animation
                    // and the face loop are all stopped.
                    ScanFragment2.this.logAdapter.print(message);
                    ScanFragment2.this.stopScan();
                    ScanFragment2.this.stopScanAnim();
                    if (dogFace != null) {
                        dogFace.stop();
                    }
                }, throwable -> {
                    // A failed request hands onScanFinish and the toast to the main thread.
                    uiHandler.post(() -> {
                        onScanFinish();
                        DogUtil.showDefaultToast("未识别到结果");
                    });
                    throwable.printStackTrace();
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A file that cannot be read restarts live scanning and shows the same no-result
                // toast.
                uiHandler.post(() -> {
                    starScan();
                    DogUtil.showDefaultToast("未识别到结果");
                });
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())//
                .doOnNext(o -> stopScan())//
                .doOnNext(o -> onScanFinish())//
                .doOnNext(o -> dogFace.stop()).subscribe(o -> {
            // The item is cast to ScanBean, so anything emitted here must be a ScanBean.
            dogFaceResult((ScanBean) o);
        }, Throwable::printStackTrace);
    }

    /**
     * Starts the face loop with the shared frame holder and a 10 second timeout, forwarding every
     * delivered bean to dogFaceResult.
     */
    private void scanDogFace() {
        dogFace.starScan(previewGet, 10, new CallbackListener<ScanBean>() {
            @Override
            public void callback(ScanBean data) {
                dogFaceResult(data);
            }
        });
    }

    private void dogFaceResult(ScanBean data) {

    }


    /**
     * 结果
     */
    public void qrCodeScanResult(String result) {
        // Every decode is logged first; empty text and repeats while isQRCodeProcess is set return
        // early, so only the first non-empty code per scan is handled.
        logAdapter.print("二维码识别：" + result);
        if (TextUtils.isEmpty(result)) return;
        if (isQRCodeProcess) return;
        if (qrCodeResult != null) {
            qrCodeResult.callback(result);
        }
        // The external callback runs before the guard is set, so a callback that finishes the
        // activity still receives the text.
        isQRCodeProcess = true;
        // The text after the first "&" is kept; with no "&", indexOf gives -1, so the offset is 0
        // and the whole string is kept.
        int indexOf = result.indexOf("&") + 1;
        String substring = result.substring(indexOf);
        // Links to the group-share user page open a profile whose id is parsed from the text after
        // "&"; "...&123" opens id 123, and a non-numeric tail is caught and only printed.
        if (result.contains(Constants.WEB_VIEW_HOST + "groupShare/user")) {
            uiHandler.post(() -> {
                try {
                    PersonalFragment.skip(_context, Integer.valueOf(substring));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                onScanFinish();
            });
            return;
        }
        // Invite-registration links open the registration screen; both link branches return after
        // posting, so the later checks are skipped.
        if (result.contains(Constants.WEB_VIEW_HOST + "inviteRegister")) {
            uiHandler.post(() -> {
                WebRegisterActivity.skip(_context);
                onScanFinish();
            });
            return;
        }
        // Any text not starting with "http" is treated as a device code and looked up as pet info;
        // other http links get no further handling here.
        if (!result.startsWith("http")) {
            // The finally listener posts onScanFinish to the main thread whether the request
            // succeeds or fails.
            DogUtil.httpUser().petDeviceToPetInfo(result).setRetrofitShowMessage(ScanFragment2.this).addOnFinallyListener(() -> {
                ScanFragment2.this.uiHandler.post(() -> {
                    ScanFragment2.this.onScanFinish();
                });
            }).start((bean) -> {
                DogFaceVO data = bean.getData();
                ScanFragment2.this.setQueryResultForView(data);
            });
        }
    }

    private void onScanFinish() {

    }

    /**
     * Fills the result card from a lookup: the breed name and description go on the card, and
     * tapping it opens the breed wiki only when both breed and breed id are non-null.
     */
    private void setQueryResultForView(DogFaceVO data) {
        this.onScanFinish();
        if (data != null) {
            Integer resultPetBreedId = data.getBreedId();
            this.tvPetDescription.setText(data.getDogDepict());
            this.tvPetName.setText(data.getBreed());
            this.clScanCard.setOnClickListener((v) -> {
                String breed = data.getBreed();
                if (breed != null && resultPetBreedId != null) {
                    try {
                        PetWikiWebActivity.skip(this.getContext(), breed, resultPetBreedId, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    DogUtil.l(this).e("数据有空无法跳转！");
                }
            });
            // The divider line and dog name are always shown for a non-null result, but the name
            // text is only replaced when the breed is non-empty.
            this.ivLine.setVisibility(View.VISIBLE);
            this.tvDogName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getBreed())) {
                this.tvDogName.setText(data.getBreed());
            }
            if (data.isSuccess()) {
                data.getFaceId();
                // For a successful match flagged as lost with loss details, the card shows the
                // owner's note instead of the breed text and its click listener is replaced with
                // one opening the loss page.
                if (data.getPetLoss() != null && data.isLossFlag()) {
                    PetLoss petLoss = data.getPetLoss();
                    this.tvPetDescription.setText("主人留言");
                    this.tvPetName.setText(petLoss.getLeaveWord());
                    this.tvLose.setVisibility(View.VISIBLE);
                    this.clScanCard.setOnClickListener((v) -> {
                        try {
                            Pet pet = data.getPet();
                            boolean success = data.isSuccess();
                            // Any exception from the loss page launch, including from the pet
                            // data, is caught and only printed.
                            PetLoseWebActivity.skip(this.getContext(), "挂失", pet.getPetName(), pet.getPetImg(), petLoss.getLossId(), success, petLoss.getLeaveWord());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    // Returning here keeps the loss listener set in this branch as the card's
                    // click action.
                    return;
                }
            } else {
                data.getBreed();
            }
        }
    }

    /**
     * Result of one recognition attempt: status and message come from the server, cacheBitmap
     * holds the uploaded frame, and tfLiteModelBean is null unless set through the constructor or
     * setter.
     */
    public static class ScanBean {
        private int status;
        private String message;
        private TFLiteModelBean tfLiteModelBean;
        private String cacheImg;
        private Bitmap cacheBitmap;
        private int tag;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * The only constructor takes the model bean; uploadImage passes null and fills the other
         * fields through setters.
         */
        public ScanBean(TFLiteModelBean tfLiteModelBean) {
            this.tfLiteModelBean = tfLiteModelBean;
        }

        public TFLiteModelBean getTfLiteModelBean() {
            return tfLiteModelBean;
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

        public void setTfLiteModelBean(TFLiteModelBean tfLiteModelBean) {
            this.tfLiteModelBean = tfLiteModelBean;
        }
    }
}
