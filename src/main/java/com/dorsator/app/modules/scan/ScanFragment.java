/*
 * Runs a full-screen camera scanner that reads QR codes and identifies dogs from camera frames or
 * a picked photo. Each camera frame goes to two processors: a QR decoder that calls
 * qrCodeScanResult, and a DefaultPreviewProcess that ScanDogFace polls on its own thread.
 * ScanDogFace rotates each frame, uploads it to the face-analysis API and reduces the replies to
 * one ScanBean. A state 2 reply is passed on at once, and other replies wait for a repeating timer
 * that hands over the best one so far. dogFaceResult then looks up the dog's details by face id,
 * and setQueryResultForView fills the result card. The nested Activity hosts the fragment and can
 * return decoded QR text to a caller that started it for a result.
 */
package com.dorsator.app.modules.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.PictureSelect;
import com.by.aidog.baselibrary.http.DogFaceAPI;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.face.ResultDataBean;
import com.by.aidog.baselibrary.http.face.TFLiteModelBean;
import com.by.aidog.baselibrary.http.webbean.DogFaceVO;
import com.by.aidog.baselibrary.http.webbean.Pet;
import com.by.aidog.baselibrary.http.webbean.PetLoss;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.shared.APP;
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
import com.dtr.zbar.build.ZBarDecoder;
import com.lanvidor.library.L;
import com.lanvidor.library.core.ActivityResultListener;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.widget.DogImageView;
import com.lanvidor.scanlibrary.AutoFitTextureView;
import com.lanvidor.scanlibrary.Bmp2YUV;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScanFragment extends DogBaseFragment {

    /**
     * A frame's analysis counts only if its first probability is strictly above this. For example,
     * 0.62 is emitted, while 0.5 or 0.4 is dropped inside ScanDogFace's loop.
     */
    private final float maxSearchValue = 0.5f;
    private final float maxUploadValue = 0.75f;

    /**
     * Host screen for the scanner: it draws behind a transparent status bar, keeps the screen on,
     * and builds the ScanFragment with the intent's identification flag and a result callback.
     */
    public static class Activity extends FrameLayoutActivity{

        /**
         * Copied from the intent in onCreateView and written into the fragment's arguments in
         * defaultFragment. The fragment carries the intent's value only if onCreateView runs
         * before defaultFragment.
         */
        private boolean booleanExtra;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStatusBarFullTransparent();
            // Setting the bit directly on the window attributes keeps the display awake while the
            // preview runs.
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }

        /**
         * The listener is registered under requestCode before the activity starts, so the caller's
         * result can be routed to it. Only RESULT_OK passes the "result" extra on to qrCodeResult;
         * any other result code is dropped without a callback.
         */
        public static void skip(DogBaseActivity dogBaseActivity,int requestCode, CallbackListener<String> qrCodeResult){
            dogBaseActivity.register(requestCode, (ActivityResultListener) (resultCode, data) -> {
                if(resultCode == Activity.RESULT_OK){
                    qrCodeResult.callback(data.getStringExtra("result"));
                }
            });
            dogBaseActivity.startActivityForResult(new Intent(dogBaseActivity,Activity.class),requestCode);
        }

        @Override
        protected void onCreateView(@Nullable Bundle savedInstanceState, FrameLayout parent) {
            booleanExtra = getIntent().getBooleanExtra(C.IKey.IDENTFICATION,false);
        }

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            ScanFragment scanFragment = new ScanFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(C.IKey.IDENTFICATION,booleanExtra);
            scanFragment.setArguments(bundle);
            // Whatever text the fragment reports is written into this activity's own intent as
            // "result" and returned with RESULT_OK. That is the extra the listener in skip reads.
            // The activity then finishes, so one QR result ends the screen.
            scanFragment.setQrCodeResult(s -> {
                Intent intent1 = getIntent();
                intent1.putExtra("result",s);
                setResult(Activity.RESULT_OK,intent1);
                finish();
            });
            return scanFragment;
        }

        /**
         * Lays the content out behind the status bar and makes that bar transparent. The
         * navigation bar is made translucent, so the camera preview can fill the window.
         */
        protected void setStatusBarFullTransparent() {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Opens the host with a plain startActivity, so no listener is registered for the result that
     * the host sets when a QR code is handed to its callback.
     */
    public static void skip(Context context){
        context.startActivity(new Intent(context,Activity.class));
    }

    public static void skip(DogBaseActivity dogBaseActivity,int requestCode, CallbackListener<String> qrCodeResult){
        Activity.skip(dogBaseActivity,requestCode,qrCodeResult);
    }

    /**
     * Created in onCreate. It owns the preview on textrueVieww and feeds each frame to the two
     * processors registered there; startGather and stopGather switch that feeding on and off.
     */
    private CameraPreviewManage.CameraController cameraController;

    private AutoFitTextureView textrueVieww;
    private ImageView icScanCover;
    private ImageView icScanCoverCache;
    private ImageView ivBack;
    private TextView tvOpenPictureBox;
    private FrameLayout flTitleBar;
    private ImageView ivScanBoxPane;
    private ScanSignView scanSignView;
    private TextView tvReset;
    private ImageView ivBg;
    private TextView tvPetName;
    private TextView tvPetDescription;
    private ImageView iv1;
    private ConstraintLayout clScanCard;
    private TextView tvLose;
    private RecyclerView logRecyclerView;
    private TextView tvQuestion;
    private DogImageView ivLine;
    private DogTextView tvDogName;
    private TextView tvScanTag;
    private TextView tvNoScanToast;
    private VerticalRangeSeekBar seekBar;

    private LogAdapter logAdapter;
    /**
     * Both handlers post to the main thread. The first one takes the looper of the thread running
     * onCreate, which is the main thread for a fragment. LogAdapter uses this one for all list
     * changes.
     */
    private Handler handler;
    private Handler uiHandler;
    /**
     * Latch so that only the first QR text of a scan session is acted on. starScan clears it, and
     * qrCodeScanResult sets it, so later frames are ignored until a reset or restart.
     */
    private boolean isQRCodeProcess = false;

    private ScanDogFace dogFace;

    /**
     * Frame source that ScanDogFace polls for bitmaps. onCreate replaces this initial instance
     * before registering it, so the registered object and the one passed to scanDogFace are the
     * same.
     */
    private DefaultPreviewProcess previewGet = new DefaultPreviewProcess();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraController = CameraPreviewManage.createController(getContext());
        // The QR processor is supplied through a factory and reports decoded text to
        // qrCodeScanResult. previewGet is registered as a second processor, with the extra
        // argument 1.
        cameraController.registerPreviewGatherController(()->new QRCodeProcess(this::qrCodeScanResult));
        previewGet = new DefaultPreviewProcess();
        cameraController.registerPreviewGatherController(()->previewGet,1);

        handler = new Handler();
        uiHandler = new Handler(Looper.getMainLooper());
        dogFace = new ScanDogFace();
        // Registering dogFace as a lifecycle observer makes its stop() run on ON_STOP. That
        // disposes the frame loop, timer and upload together with the fragment's own onStop.
        getLifecycle().addObserver(dogFace);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan,container,false);
    }

    private CallbackListener<String> qrCodeResult;

    public void setQrCodeResult(CallbackListener<String> qrCodeResult) {
        this.qrCodeResult = qrCodeResult;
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

        // Only the preview, scan frame and title bar start visible. Result card, lost tag,
        // animation cover, name line and no-result hints stay hidden until a scan produces
        // something.
        scanSignView.setVisibility(View.INVISIBLE);
        tvReset.setVisibility(View.GONE);
        tvLose.setVisibility(View.GONE);
        clScanCard.setVisibility(View.GONE);
        icScanCover.setVisibility(View.GONE);
        ivLine.setVisibility(View.GONE);
        tvDogName.setVisibility(View.GONE);
        tvScanTag.setVisibility(View.GONE);
        tvNoScanToast.setVisibility(View.GONE);
        // The adapter attaches itself and a vertical layout manager to logRecyclerView in its
        // constructor, so no further setup is needed here.
        logAdapter = new LogAdapter(logRecyclerView);

        // The log list is shown only in debug builds; LogAdapter.print also adds nothing outside
        // debug.
        logRecyclerView.setVisibility(APP.isDebug()?View.VISIBLE:View.GONE);

        ivBack.setOnClickListener(v->Objects.requireNonNull(getActivity()).onBackPressed());

        // Live gathering stops first so camera frames don't compete with the picked photo. If the
        // selection list is empty, nothing happens. Otherwise the first image is converted to
        // YUV420sp and decoded by ZBar. Non-empty text goes down the same path as a camera QR
        // code; empty text sends the file to analysisImgForPath for dog recognition.
        tvOpenPictureBox.setOnClickListener(v->{
            stopScan();
            PictureSelect.Type.Image.show(this, 0x00BC, pictureSelectionModel -> pictureSelectionModel.maxSelectNum(1), null, list -> {
                if(list.size()>0){
                    String path = list.get(0).getPath();
                    Bitmap bitmap = DogUtil.bitmap().read(path);
                    String qrText = new ZBarDecoder().decodeRaw(
                            Bmp2YUV.getYUV420sp(bitmap.getWidth(),bitmap.getHeight(),bitmap)
                            ,bitmap.getWidth(),bitmap.getHeight());
                    if(!TextUtils.isEmpty(qrText)){
                        qrCodeScanResult(qrText);
                    }else{
                        analysisImgForPath(path);
                    }
                }
            });
        });

        tvQuestion.setOnClickListener(v->{
            ScanWhatWebActivity.skip(getContext());
        });

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // For two specific Build.BOARD values, the preview height is set once the preview size is
        // known, from the screen width and that size.
        if("HUAWEI".equals(Build.BOARD)||"vivo".equals(Build.BOARD)){
            int widthPixels = displayMetrics.widthPixels;
            cameraController.setPreviewSizeCallback((w, h)->{
                if(textrueVieww!=null){
                    // Integer math with the multiply first keeps the precision. For example, width
                    // 1080 with w 1920 and h 1080 gives 1080 * 1080 / 1920 = 607 pixels.
                    int defaultHeight = widthPixels * h / w ;
                    ViewGroup.LayoutParams layoutParams = textrueVieww.getLayoutParams();
                    if(layoutParams!=null){
                        layoutParams.height = defaultHeight;
                    }
                }
            });
        }else{
            // On all other boards, a height of 0 in ConstraintLayout params sizes the preview from
            // its constraints instead of a fixed value.
            if(textrueVieww != null){
                ViewGroup.LayoutParams layoutParams = textrueVieww.getLayoutParams();
                if(layoutParams instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams){
                    layoutParams.height = 0;
                }
            }
        }

        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                L.tag("seekbar 扫描滑动控件").i("leftValue:"+leftValue+"  rightValue:"+rightValue);
                Matrix matrix = textrueVieww.getMatrix();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                // leftValue maps linearly to zoom: 0 gives 1.0, 25 gives 1.5 and 50 gives 2.0. The
                // scale pivots on the screen centre, and the result is applied as the texture
                // view's transform.
                float scale = (leftValue * 2/100) + 1;//放大的倍数  =1的时候是原图大小
                matrix.setScale(scale, scale, width / 2f, height / 2f);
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
        // Reset hides and clears the picked-photo image, then restarts the whole live flow in the
        // same order as onStart: gathering, scan animation, then the dog-face loop.
        tvReset.setOnClickListener(v->{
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
        // Camera permission is checked on every onStart. When it is granted, the preview binds to
        // textrueVieww and scanning restarts; when it is refused, the host activity is finished.
        // The callback must return a value, here null.
        PermissionHelper.Companion.camera(this,(success, e)->{
            if(success){
                cameraController.start(this,this,textrueVieww);
                starScan();
                starScanAnim();
                scanDogFace();
            }else{
                Objects.requireNonNull(getActivity()).finish();
            }
            return null;
        });

    }

    @Override
    public void onStop() {
        // Only stops frame gathering, and any exception from the controller is printed and
        // swallowed. The dog-face loop is stopped separately by ScanDogFace.stop on ON_STOP.
        super.onStop();
        try {
            stopScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All view changes are posted to the main looper, so starScan and analysisImgForPath can call
     * this from any thread. The log clear is posted again through LogAdapter's handler.
     */
    private void resetView(){
        Handler handler =  new Handler(Looper.getMainLooper());
        handler.post(()->{
            logAdapter.clear();
            clScanCard.setVisibility(View.GONE);
            tvPetDescription.setText("");
            tvPetName.setText("");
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

    /**
     * Posted to the main looper. Slides the green scan image from 0.5 parent heights above to 0.9
     * below its place, with a slight horizontal offset. Each pass takes 4 seconds at constant
     * speed and restarts endlessly until stopScanAnim clears it.
     */
    private void starScanAnim(){
        new Handler(Looper.getMainLooper()).post(()-> {
            icScanCover.setImageResource(R.drawable.scan_green_action);
            icScanCover.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, -0.1f,
                    Animation.ABSOLUTE, 0f,
                    Animation.RELATIVE_TO_PARENT, -0.5f,
                    Animation.RELATIVE_TO_PARENT, 0.9f);
            translateAnimation.setDuration(4000);
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.getStartOffset();
            translateAnimation.setRepeatMode(TranslateAnimation.RESTART);
            translateAnimation.setInterpolator(new LinearInterpolator());
            icScanCover.startAnimation(translateAnimation);
        });
    }

    private void stopScanAnim(){
        new Handler(Looper.getMainLooper()).post(()->{
            icScanCover.clearAnimation();
            icScanCover.setImageBitmap(null);
            icScanCover.setVisibility(View.GONE);
        });
    }

    /**
     * Clears the QR latch and the result views. Gathering is stopped before it is started again,
     * so a call while frames are already flowing restarts from a clean state instead of doubling
     * it.
     */
    private void starScan(){
        isQRCodeProcess = false;
        resetView();
        cameraController.stopGather();
        cameraController.startGather();
    }


    private void stopScan(){
        cameraController.stopGather();
    }

    /**
     * Runs one dog recognition on a stored image. The live camera flow is halted and the scan
     * animation shown. On a computation thread the file is read, re-encoded as JPEG at quality
     * 100, and sent as the "img" form part named "croppedImage".
     */
    public void analysisImgForPath(String imgPath){
        cameraController.stopGather();
        resetView();
        starScanAnim();
        Observable
                .create((ObservableOnSubscribe<ScanBean>) emitter -> {
                    try {
                        Bitmap photo = DogUtil.bitmap().read(imgPath,500_000L);
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        byte[] imgByte = outputStream.toByteArray();
                        outputStream.close();
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"),imgByte);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("img", "croppedImage", requestBody);
                        DogFaceAPI.createSync().analysisNew(body).getObservable().subscribeOn(Schedulers.io()).subscribe((response)->{
                            TFLiteModelBean tfLiteModelBean = response.body();
                            // A null body or result_state 0 means no match: a toast is shown and
                            // nothing is emitted. Otherwise the reply is wrapped with both the
                            // file path and the bitmap, so dogFaceResult can show the picked
                            // photo.
                            if(tfLiteModelBean!=null && tfLiteModelBean.getResult_state()!=0){
                                ScanBean modelBean = new ScanBean(tfLiteModelBean);
                                modelBean.setCacheImg(imgPath);
                                modelBean.setCacheBitmap(photo);
                                emitter.onNext(modelBean);
                                emitter.onComplete();
                            }else{
                                onScanFinish();
                                DogUtil.showDefaultToast("未识别到结果");
                            }
                        },(e)->{
                            uiHandler.post(()->{
                                onScanFinish();
                                DogUtil.showDefaultToast("未识别到结果");
                            });
                            e.printStackTrace();
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(p->stopScan())
                .doOnNext(p->onScanFinish())
                .doOnNext(p->dogFace.stop())
                .subscribe(modelBean->dogFaceResult(modelBean),Throwable::printStackTrace);
    }


    /**
     * Starts the live recognition loop on previewGet with a 10-second timer. With no state 2
     * reply, the best breed-only result is delivered when the timer fires.
     */
    private void scanDogFace(){
        dogFace.starScan(previewGet,10,modelBean -> {
            dogFaceResult(modelBean);
        });
    }


    /**
     * A null bean means nothing was recognised: the finish hook is posted and a retry toast is
     * shown. Otherwise the server is asked for the dog's details, using the face id, the first
     * probability and the first breed.
     */
    private void dogFaceResult(ScanBean modelBean){
        EventBaseUtil.eventBase("狗脸扫描结果", "");
        if(modelBean == null){
            uiHandler.post(()->onScanFinish());
            DogUtil.showDefaultToast("获取失败，换个角度试试");
            return;
        }
        ResultDataBean result_data = modelBean.getTfLiteModelBean().getResult_data();
        // An empty probability array or breed list throws here, inside the try, and is only
        // printed, so no details request is sent.
        try {
            DogUtil.httpFace().pythonFindDogInfo(result_data.getFace_id(),result_data.getProblity()[0],result_data.getDog_breed().get(0))
                    .addOnErrorListener(e -> {
                        logAdapter.print("通过狗脸Id查询系统中的详情发生错误："+e.getSystemMessage());
                        e.printStackTrace();
                        stopScanAnim();
                        onScanFinish();
                    })
                    .start(httpFaceBean -> {
                        DogFaceVO data = httpFaceBean.getData();
                        DogFaceVO data1 = httpFaceBean.getData();
                        logAdapter.print("通过狗脸Id查询系统中的详情成功：\n"+data1);
                        setQueryResultForView(data1);
                        ivScanBoxPane.setVisibility(View.INVISIBLE);
                        scanSignView.setVisibility(View.VISIBLE);
                        scanSignView.star();
                        clScanCard.setVisibility(View.VISIBLE);
                        stopScanAnim();
                        DogUtil.httpUser().putBoneLogByCode(DogUtil.sharedAccount().getUserId(),"100012")
                                .setRetrofitShowMessage(this).start();
                        // The file path is preferred over the bitmap for the cover image. Gallery
                        // results carry both, while live frames from uploadImage carry only the
                        // rotated bitmap.
                        String cacheImg = modelBean.getCacheImg();
                        Bitmap cacheBitmap = modelBean.getCacheBitmap();
                        icScanCoverCache.setVisibility(View.VISIBLE);
                        if(cacheImg != null){
                            DogUtil.image(this).load(cacheImg).centerCrop().into(icScanCoverCache);
                        }else if(cacheBitmap!=null){
                            DogUtil.image(this).load(cacheBitmap).centerCrop().into(icScanCoverCache);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //扫描二维码结果
    public void qrCodeScanResult(String data){
        logAdapter.print("二维码识别："+data);
        if(TextUtils.isEmpty(data)){
            return;
        }
        if(isQRCodeProcess)return;
        isQRCodeProcess = true;
        // Takes everything after the first '&'. For example, "...user?a=1&42" gives "42". Without
        // '&', indexOf returns -1 and the whole string is kept.
        String goCode = data.substring(data.indexOf("&") + 1);
        // A user-share link opens that user's page with the parsed id; a non-numeric id is printed
        // and no page opens. The navigation is posted to the main thread because camera results
        // may arrive on another thread.
        if(data.contains(Constants.WEB_VIEW_HOST+"groupShare/user")){
            uiHandler.post(()->{
                try {
                    PersonalFragment.skip(_context,Integer.valueOf(goCode));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                onScanFinish();
            });
        }else if(data.contains(Constants.WEB_VIEW_HOST+"inviteRegister")){
            uiHandler.post(()->{
                WebRegisterActivity.skip(_context);
                onScanFinish();
            });
        }else{
            // Text that is neither link type goes to the host's callback when one is set. Without
            // a callback, only text not starting with "http" is looked up as a device code. In
            // every branch the latch stays set until the next starScan.
            if(qrCodeResult != null) qrCodeResult.callback(data);
            else{
                if(!data.startsWith("http")){
                    DogUtil.httpUser().petDeviceToPetInfo(data).setRetrofitShowMessage(this)
                            .addOnFinallyListener(()->uiHandler.post(()->onScanFinish()))
                            .start(resp->{
                                DogFaceVO vo = resp.getData();
                                setQueryResultForView(vo);
                            });
                }

            }
        }
    }

    /**
     * For a null vo only the finish hook runs. Otherwise the breed and description are shown, and
     * a card tap opens the breed wiki only when both the breed name and breedId are present.
     */
    private void setQueryResultForView(DogFaceVO vo){
        onScanFinish();
        if(vo!=null){
            Integer breedId = vo.getBreedId();
            tvPetDescription.setText(vo.getDogDepict());
            tvPetName.setText(vo.getBreed());

            clScanCard.setOnClickListener(v->{
                String breed = vo.getBreed();
                if((breed!=null) && (breedId != null)){
                    try {
                        PetWikiWebActivity.skip(getContext(),breed,breedId,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    DogUtil.l(this).e("数据有空无法跳转！");
                }
            });

            ivLine.setVisibility(View.VISIBLE);
            tvDogName.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(vo.getBreed())){
                tvDogName.setText(vo.getBreed());
            }

            // For a successful match with a loss record and the lost flag set, the card shows the
            // owner's message and the lost tag, and a tap opens the loss page instead of the wiki.
            // The early return keeps that loss tap as the card's listener.
            if(vo.isSuccess()){
                String uid = vo.getFaceId();
                if((vo.getPetLoss()!=null) && vo.isLossFlag()){

                    PetLoss petLoss = vo.getPetLoss();

                    String petName = petLoss.getLeaveWord();

                    tvPetDescription.setText("主人留言");
                    tvPetName.setText(petName);
                    tvLose.setVisibility(View.VISIBLE);
                    clScanCard.setOnClickListener(v->{
                        try {
                            Pet pet = vo.getPet();
                            boolean isAdopt = vo.isSuccess();
                            PetLoseWebActivity.skip(getContext(),"挂失",pet.getPetName(),pet.getPetImg(),petLoss.getLossId(),isAdopt,petLoss.getLeaveWord());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    return;
                }
            }else{
                String breed = vo.getBreed();
            }
        }
    }



    private void onScanFinish(){
    }

    /**
     * In-screen debug log. Every change to logs is posted through the fragment's handler to the
     * main thread, so the list is only touched there even though print is called from scan
     * threads.
     */
    public class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private final RecyclerView recyclerView;

        private List<String> logs = new ArrayList<>();

        public LogAdapter(RecyclerView recyclerView){
            this.recyclerView = recyclerView;
            recyclerView.setAdapter(this);
            recyclerView
                    .setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is an item_scan_log view wrapped in an anonymous ViewHolder, since
            // RecyclerView.ViewHolder is abstract.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_log,parent,false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            ((TextView)itemView.findViewById(R.id.tvMessage)).setText(logs.get(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }

        /**
         * Posted like print, so a clear runs after any prints already queued ahead of it.
         */
        public void clear(){
            handler.post(()->{
                logs.clear();
                notifyDataSetChanged();
            });
        }

        /**
         * Appends, then notifies and scrolls to the new last index. For example, the third message
         * lands at position 2. Outside debug builds nothing is queued.
         */
        public void print(String message){
            if(APP.isDebug()){
                handler.post(()->{
                    logs.add(message);
                    int p = logs.size() - 1;
                    notifyItemInserted(p);
                    recyclerView.smoothScrollToPosition(p);
                });
            }
        }
    }

    /**
     * Pairs one analysis reply with the image it came from, either a file path or a bitmap. The
     * tag records which loop frame produced it, starting at 1.
     */
    public static class ScanBean {
        private TFLiteModelBean tfLiteModelBean;
        private String cacheImg;

        private Bitmap cacheBitmap;

        private int tag;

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

    /**
     * Runs the live recognition loop. scanDisposable is the frame loop, timeSubscribe the current
     * timer, and uploadSubscribe the most recent upload. modelBeans is the best breed-only result
     * since the last start or stop.
     */
    public class ScanDogFace implements LifecycleObserver {
        private Disposable scanDisposable;
        private Disposable timeSubscribe;
        private Disposable uploadSubscribe;
        private ScanBean modelBeans;

        /**
         * stop() runs first, so a restart never leaves an old loop, timer or best result behind.
         */
        private void starScan(DefaultPreviewProcess previewGet, int delay, CallbackListener<ScanBean> callbackListener){
            stop();
            scanDisposable = Observable.create(new ObservableOnSubscribe<ScanBean>() {
                boolean scan = true;
                boolean first = true;
                @Override
                public void subscribe(ObservableEmitter<ScanBean> emitter) throws Exception {
                    logAdapter.print("开始请求");
                    try {
                        scan = true;
                        int tag = 0;
                        // Polls previewGet until scan is cleared or the stream is disposed. Each
                        // non-null frame is rotated 90 degrees about its centre and uploaded
                        // without waiting for the reply, so several uploads may be in flight and
                        // replies may arrive out of order.
                        while (scan && !emitter.isDisposed()) {
                            // finalTag is fixed per frame for the upload callback, numbering
                            // frames 1, 2, 3 and so on.
                            int finalTag = ++tag;
                            logAdapter.print("获取预览"+finalTag);
                            Bitmap bitmap = previewGet.getPrviewImg();
                            if(bitmap!=null){
                                Matrix matrix = new Matrix();
                                matrix.postRotate(90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                                Bitmap newCropImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),matrix, true);
                                logAdapter.print("上传预览图"+finalTag);
                                uploadImage(newCropImg,newModelBean -> {
                                    try {
                                        // A null body or empty probability array throws here and
                                        // is printed, so that frame is skipped.
                                        double v = newModelBean.tfLiteModelBean.getResult_data().getProblity()[0];
                                        if(v > maxSearchValue){
                                            newModelBean.setTag(finalTag);
                                            // The emitter is only fed while first is true, so no
                                            // frame result reaches the subscriber after a state 2
                                            // result from this loop.
                                            if(first){
                                                emitter.onNext(newModelBean);
                                            }
                                            if(2 == newModelBean.getTfLiteModelBean().getResult_state()){
                                                first=false;
                                                scan = false;
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }
                        logAdapter.print("上传图片结束");
                    } catch (Exception exception) {
                        // A failure in the loop completes the stream, after which no more results
                        // reach the subscriber.
                        emitter.onComplete();
                        exception.printStackTrace();
                    }
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(scanBean -> {
                        // Runs on the thread that emitted, not the main thread. State 0 is logged
                        // and dropped.
                        int state = scanBean.getTfLiteModelBean().getResult_state();
                        if(state == 0){//识别失败
                            logAdapter.print("扫描失败"+scanBean.getTag());
                            return;
                        }if(state == 2){//成功检测到狗脸，立刻返回
                            logAdapter.print("检测到狗脸");
                            logAdapter.print("获取到狗脸ID "+scanBean.getTag()+"\nDogFace ID :"+scanBean.getTfLiteModelBean().toString());
                            modelBeans = null;
                            callbackListener.callback(scanBean);
                            if(scanDisposable!=null && !scanDisposable.isDisposed()){
                                scanDisposable.dispose();
                                logAdapter.print("取消扫描");
                            }
                            timeSubscribe.dispose();
                            logAdapter.print("取消延时器");
                        }else{//未检测到狗脸，但是品种识别成功
                            logAdapter.print("仅识别到品种："+scanBean.getTag()+"\nBreed:"+scanBean.getTfLiteModelBean().toString());
                            // Keeps the reply with the higher first probability. For example, old
                            // 0.7 and new 0.8 replaces it, while 0.8 against 0.8 keeps the older
                            // one.
                            if(modelBeans==null){
                                modelBeans = scanBean;
                            }else{
                                try {
                                    Double oldVal = modelBeans.getTfLiteModelBean().getResult_data().getProblity()[0];
                                    Double newVal = scanBean.getTfLiteModelBean().getResult_data().getProblity()[0];
                                    if(oldVal!=null && newVal!=null){
                                        if(newVal > oldVal){
                                            modelBeans = scanBean;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    },Throwable::printStackTrace);
            // The timer starts after subscribing. timeSubscribe must be set before a state 2 reply
            // reaches the subscriber, because that branch disposes it without a null check.
            starTimer(delay,callbackListener);
        }



        /**
         * Fires once after delay seconds. With no breed-only result yet, it shows the no-scan
         * hints, hides the toast after 3 seconds and schedules itself again. With delay 10, the
         * checks fall at 10, 20, 30 seconds and so on. Otherwise it ends the loop and delivers the
         * best result.
         */
        private void starTimer(long delay,CallbackListener<ScanBean> callbackListener){
            logAdapter.print("开启一个延时器 ："+delay+"s");
            timeSubscribe = Observable.timer(delay, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        if(modelBeans==null){
                            logAdapter.print("重新计时！："+delay);
                            uiHandler.post(()->{
                                tvScanTag.setVisibility(View.VISIBLE);
                                tvNoScanToast.setVisibility(View.VISIBLE);
                            });
                            uiHandler.postDelayed(()->{
                                tvNoScanToast.setVisibility(View.GONE);
                            },3000);
                            // The self-call replaces timeSubscribe, so stop() and the state 2
                            // branch dispose the current timer, not the one that just fired.
                            starTimer(delay,callbackListener);
                        }else{
                            if(scanDisposable!=null){
                                scanDisposable.dispose();
                            }
                            logAdapter.print("延时器：时间到返回结果");
                            callbackListener.callback(modelBeans);
                            uiHandler.post(()->{
                                tvScanTag.setVisibility(View.GONE);
                                tvNoScanToast.setVisibility(View.GONE);
                            });
                        }
                    },Throwable::printStackTrace);
        }

        /**
         * Encodes the frame as JPEG at quality 80 and posts it as the "img" part named
         * "croppedImage.jpeg". The reply body is wrapped as is, even when null, together with the
         * source bitmap for display.
         */
        private void uploadImage(Bitmap cropImg,CallbackListener<ScanBean> callbackListener) throws IOException {
            Bitmap newCropImg = cropImg;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            newCropImg.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            byte[] imgByte = outputStream.toByteArray();
            MultipartBody.Part body = MultipartBody.Part.createFormData("img", "croppedImage.jpeg", RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), imgByte));
            outputStream.close();
            // Each call overwrites uploadSubscribe, so stop() can dispose only the latest upload.
            uploadSubscribe = DogFaceAPI.createSync().analysisNew(body).getObservable().subscribe(response -> {
                ScanBean bean = new ScanBean(response.body());
                bean.setCacheBitmap(cropImg);
                callbackListener.callback(bean);
            },Throwable::printStackTrace);
        }


        /**
         * Runs on ON_STOP, at the start of every starScan, and after a picked-photo result. It
         * disposes each subscription still alive and forgets the best result, so the next run
         * starts empty.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void stop() {
            logAdapter.print("退出影藏");
            if(scanDisposable!=null && !scanDisposable.isDisposed()){
                scanDisposable.dispose();
            }
            if(timeSubscribe!=null && !timeSubscribe.isDisposed()){
                timeSubscribe.dispose();
            }

            if(uploadSubscribe!=null && !uploadSubscribe.isDisposed()){
                uploadSubscribe.dispose();
            }
            modelBeans = null;
        }
    }




}
