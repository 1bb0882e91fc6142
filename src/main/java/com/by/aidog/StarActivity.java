/*
 * Launch screen. After a permission step it sets up one-key login, analytics and background tasks.
 * It may then show a start-page advert with a skip countdown, then a one-time welcome screen.
 * Finally it either goes straight to the main screen for a stored account or opens the one-key
 * login page. Control passes through callbacks: getAdv, loadAdvData and startTime lead to welcome,
 * which leads to login, startShanYan, startAuthorizationPage and logoIn. The disposable field is
 * shared by the countdown and the click handlers so that any of them can stop the timer.
 * onActivityResult picks the flow up again when other screens return.
 */
package com.by.aidog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.UserAPI;
import com.by.aidog.baselibrary.http.webbean.StartPage;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.performance.TaskDispatcher;
import com.by.aidog.baselibrary.retrofit.AppHttpRetrofitFactory;
import com.by.aidog.baselibrary.retrofit.OKHttp;
import com.by.aidog.baselibrary.widget.CommonDialog;
import com.by.aidog.baselibrary.widget.DogMaterialHeader;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.tasks.ImageLoaderTask;
import com.by.aidog.tasks.UMShareTask;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.widget.ThirdPartyLoginBar;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.lanvidor.library.core.CallbackListener;
import com.dorsator.app.MainActivity;
import com.dorsator.app.modules.login.BindPhoneActicity;
import com.dorsator.app.modules.login.ConfigUtils;
import com.dorsator.app.modules.login.DogLoginRegisterActivity;
import com.dorsator.app.modules.login.LoginGuideActivity;
import com.jaeger.library.StatusBarUtil;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;
import org.json.JSONObject;

public class StarActivity extends DogBaseActivity implements View.OnClickListener, ThirdPartyLoginBar.OnLoginListener {
    /**
     * Puts the type under C.IKey.TYPE before starting this screen; any value other than 0 skips
     * the advert step.
     */
    public static void actionStart(Context context, int type) {
        context.startActivity(IntentHelper.get(context, StarActivity.class).put(C.IKey.TYPE, type)
                .intent());
        MainApplication.closeActivity();
    }


    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long firstTime;
    /**
     * Only set by success; dismissed after its 2000 ms delay, or in onDestroy if the activity goes
     * away first.
     */
    private CommonDialog loginPD;
    /**
     * 0, also the default when the extra is absent, means fetch the start-page advert before the
     * welcome step.
     */
    private int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, DogUtil.getColor(R.color.translucent));
        // initArg must run before loadFirst, whose callback branches on pageType.
        initArg();
        loadFirst();
    }

    public void initTask() {
        TaskDispatcher.init(this);
        // The dispatcher is created only when the field is still null; the image-loader and share
        // tasks are queued on every call.
        if (dispatcher == null) {
            dispatcher = TaskDispatcher.createInstance();
        }
        dispatcher.addTask(new ImageLoaderTask()).addTask(new UMShareTask()).start();
    }

    private void loadFirst() {
        new StarPermissionBefore(this)
                .setCallbacks(() -> {
                    // Runs only after the permission step calls back; the lambda returns null
                    // because the callback requires a return value.
                    initShanYan();
                    expectPhone();
                    // The channel read from the installed package is passed to the analytics init.
                    UMConfigure.init(MainApplication.getContext(), "", WalleChannelReader.getChannel(DogUtil.getContext()), 1, "");

                    initTask();
                    if (pageType == 0) {
                        // The advert result is ignored here: both true and false continue to the
                        // welcome step.
                        getAdv(result -> welcome(view -> login()));
                    } else {
                        welcome(view -> login());
                    }
                    // Null from the channel reader falls back to "develop", so requireNonNull
                    // cannot throw.
                    DogUtil.sharedDeviceMSG().setChannel(Objects.requireNonNull(WalleChannelReader.getChannel(DogUtil.getContext()) == null ? "develop" : WalleChannelReader.getChannel(DogUtil.getContext())));
                    EventBaseUtil.eventBaseNotLogin("激活", "");

                    // The flag defaults to true, so the activation event fires only on the first
                    // launch and is then cleared.
                    if (SPUtils.getBoolean(this, "first_download_apk", true)) {
                        BuriedPoint.NEW_ADD_ACTIVATE.star();
                        SPUtils.putBoolean(this, "first_download_apk", false);
                    }

                    return null;
                })
                .show();
    }

    private void initShanYan() {
        OneKeyLoginManager.getInstance().setDebug(false); //true时，输出日志，false时，不输出日志
        // The init result callback is empty, so an init failure is not acted on here.
        OneKeyLoginManager.getInstance().init(getApplicationContext(), BuildConfig.SHANYAN_APP_ID, (code, result) -> {
        });
    }

    private void expectPhone() {
        // Phone info is requested ahead of the login page; its result is discarded.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
        });
    }

    private void upIMEI(String imei) {
        // Empty or null values send nothing. Otherwise a one-off Retrofit client adds the H5Auth
        // header to each request and posts the value with "1".
        if (!TextUtils.isEmpty(imei)) {
            AppHttpRetrofitFactory.INITIALIZE().getRetrofit().newBuilder().client(OKHttp.newInstance.getOkHttpClient().newBuilder().addInterceptor(chain -> {
                return chain.proceed(chain.request().newBuilder().addHeader("H5Auth", "eyJhbGciOiJSUzI1NiJ9").build());
            }).build()).build()
                    .create(UserAPI.class).imei(imei, "1").start();
        }
    }


    /**
     * Countdown subscription. It is disposed on skip, on an advert click, at the end of the
     * countdown and in onDestroy.
     */
    private Disposable disposable;

    private void login() {
        // An account counts as logged in only when the token is not "", the user id is positive
        // and the phone is non-empty. Anything else goes to one-key login.
        if (!"".equals(DogUtil.sharedAccount().getToken()) && DogUtil.sharedAccount().getUserId() > 0 && !TextUtils.isEmpty(DogUtil.sharedAccount().getMobilePhone())) {
            MainActivity.skip(this);

            finish();
        } else {
            startShanYan();
        }

    }

    private void startShanYan() {
        // The page theme must be set before openLoginAuth is called.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getShanYanUIConfig(this), null);
        startAuthorizationPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void startAuthorizationPage() {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Code 1000 is treated as the page having opened. Any other code logs a failure,
                // falls back to the regular login screen and closes this activity.
                if (code != 1000) {
                    EventBaseUtil.eventBase("拉起闪验失败", "");
                    DogLoginRegisterActivity.skipLogin(StarActivity.this.getSelf(), false);
                    finish();
                } else {
                    OneKeyLoginManager.getInstance().setCheckBoxValue(false);
                    EventBaseUtil.eventBase("进入闪验展示页", "");
                    BuriedPoint.SHAN_YAN_PAGE.star();
                }
            }
        }, (code, result) -> {
            EventBaseUtil.eventBaseNotLogin("点击闪验", "");
            BuriedPoint.ONE_KEY_LOGIN.star();
            // With code 1000 the result is parsed for a token. Any other code except 1011 opens
            // the regular login screen. Every non-1000 code closes the auth page.
            if (code == 1000) {
                logoIn(result);
            } else {

                if (code != 1011) {
                    DogLoginRegisterActivity.skipLogin(this, false);
                }
                finishAll();
            }
        });
    }

    private void logoIn(String result) {
        try {
            // optString gives "" when "token" is missing, and that value is still sent. A
            // JSONException is only printed, so finishAll is not reached.
            JSONObject jobject = new JSONObject(result);
            String token = jobject.optString("token");
            DogUtil.sharedAccount().setLoginType("3");
            DogUtil.flashLogin(BuildConfig.SHANYAN_APP_ID, token).addLifecycle(this).start(userDogResp -> {
                DogUtil.saveUserInfo(userDogResp.getData());
                DogUtil.showDefaultToast("登录成功");
                // isNewUser equal to 1 goes to the guide screen, and anything else, including null
                // data, goes to main. finishAll then closes the auth page on both paths.
                if (userDogResp.getData() != null && userDogResp.getData().getIsNewUser() != null && userDogResp.getData().getIsNewUser() == 1) {
                    LoginGuideActivity.skip(this);
                } else {
                    startMain();
                }
                finishAll();
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startMain() {
        MainActivity.skip(this);
        finish();
    }

    private void finishAll() {
        // Closes only the one-key login page, not this activity.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent, so a single result can trigger both login and welcome.
        if (resultCode == WelcomeActivity.RESULT_CODE) {
            login();

        }
        if (requestCode == REQUEST_CODE) {
            welcome(view -> login());
        }
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Presses at 10000 and 11500 ms are 1500 ms apart, so the app closes. Presses at 10000 and
        // 12500 ms are 2500 ms apart, so the toast shows again and the window restarts.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            MainApplication.closeActivity();

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPD != null) loginPD.dismiss();
        if (disposable != null) disposable.dispose();
    }

    private void initArg() {
        //设置全局的头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new DogMaterialHeader(context).setColorSchemeResources(R.color.tv_292929));
        pageType = getIntent().getIntExtra(C.IKey.TYPE, 0);
    }

    private void loadAdvData(StartPage startPage, CallbackListener<Boolean> callbackListener) {
        // A null start page calls back false at once, with no layout change.
        if (startPage != null) {
            setContentView(R.layout.popup_main_adv);
            ImageView imageView = findViewById(R.id.imageView);
            TextView tvTime = findViewById(R.id.tv_time);
            // The advert is clickable only for a positive user id. A click stops the countdown and
            // opens the link with "{userId}" replaced, so "a?u={userId}" with id 42 becomes
            // "a?u=42".
            if (DogUtil.sharedAccount().getUserId() > 0) {
                imageView.setOnClickListener(view -> {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    WebViewFragment.skipForResult(StarActivity.this, startPage.getDirectHref().contains("{userId}") ? startPage.getDirectHref().replace("{userId}", String.valueOf(DogUtil.sharedAccount().getUserId())) : startPage.getDirectHref());
                });
            }
            // Skip stops the countdown and continues the flow with true.
            tvTime.setOnClickListener(view -> {
                if (disposable != null) {
                    disposable.dispose();
                }
                callbackListener.callback(true);
            });
            DogUtil.image(this).load(startPage.getPageUrl()).centerCrop().into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The background, image, skip label and countdown are set only once the image
                    // has loaded.
                    if (getWindow() != null) {
                        getWindow().setBackgroundDrawableResource(R.color.transparent);
                    }
                    imageView.setImageDrawable(resource);
                    tvTime.setVisibility(View.VISIBLE);
                    startTime(tvTime, callbackListener);
                }
            });
        } else {
            // no start page to show: continue the launch flow
            callbackListener.callback(false);
        }
    }

    private void startTime(TextView tvTime, CallbackListener<Boolean> callbackListener) {
        // interval emits 0, 1, 2 and so on, starting at once, then once per second. The label
        // reads 5, 4, 3, 2, 1, 0, and at tick 5, about five seconds in, it calls back true and
        // disposes.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> {
            DLog.e("aLong", String.valueOf(aLong));
            tvTime.setText(String.format(Locale.CHINA, "跳过 %d", 5 - aLong));
            if (aLong == 5) {
                callbackListener.callback(true);
                disposable.dispose();
            }
        }).subscribe();

    }

    private void welcome(CallbackListener<Void> callbackListener) {
        // "home_first" defaults to true. The first launch opens WelcomeActivity and clears the
        // flag, and the flow then continues through onActivityResult instead of the callback.
        // Later launches call back directly.
        if (SPUtils.getBoolean(this, "home_first", true)) {
            WelcomeActivity.actionStart(this);
            SPUtils.putBoolean(this, "home_first", false);
        } else {
            callbackListener.callback(null);
        }
    }

    private void getAdv(CallbackListener<Boolean> callbackListener) {
        // One-off client with 2-second read and write timeouts plus the H5Auth header. A request
        // error or a null response calls back false; otherwise the page data goes to loadAdvData.
        AppHttpRetrofitFactory.INITIALIZE().getRetrofit().newBuilder().client(OKHttp.newInstance.getOkHttpClient().newBuilder().writeTimeout(2, TimeUnit.SECONDS).readTimeout(2, TimeUnit.SECONDS).addInterceptor(chain -> {
            return chain.proceed(chain.request().newBuilder().addHeader("H5Auth", "eyJhbGciOiJSUzI1NiJ9").build());
        }).build()).build().create(UserAPI.class).startPageGetStartPage().addLifecycle(this).addOnErrorListener(throwable -> callbackListener.callback(false)).start(startPageResp -> {
            if (startPageResp != null) {
                loadAdvData(startPageResp.getData(), callbackListener);
            } else {
                callbackListener.callback(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click registered here opens the regular login screen with true.
        DogLoginRegisterActivity.skipLogin(this, true);
    }


    @Override
    public boolean needShowCopyDialog() {
        return false;
    }

    @Override
    public void success(User user) {
        loginPD = CommonDialog.createDialog(this);
        loginPD.show();
        // After 2000 ms on the main handler, a null user or a user without a phone goes to phone
        // binding; anyone else goes to main.
        MainApplication.handler.postDelayed(() -> {
            loginPD.dismiss();
            if (user == null || TextUtils.isEmpty(user.getUserPhone())) {
                BindPhoneActicity.actionStart(this, user);
            } else {
                startMain();
            }
        }, 2000);
    }

    @Override
    public void failure() {

    }

    public TaskDispatcher dispatcher;
    /**
     * When a result returns for this code, onActivityResult runs the welcome step again.
     */
    public static final int REQUEST_CODE = 1;
}
