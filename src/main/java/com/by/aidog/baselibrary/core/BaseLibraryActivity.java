/*
 * Common activity base that passes lifecycle observers, activity results, permission results, new
 * intents and refresh handling to a LibraryViewFactory built in onCreate. It also links DogToolbar
 * navigation to back handling, places fragment switches in the container returned by containerId,
 * and forces the font scale back to the default. Back presses are posted to the main looper and
 * offered first to a registered OnBack, then either pop the fragment back stack or finish.
 * Network-request callbacks end any refresh and close the wait dialog.
 */
package com.by.aidog.baselibrary.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.SystemWindowManager;
import com.by.aidog.baselibrary.exception.DonRuntimeException;
import com.by.aidog.baselibrary.widget.CommonDialog;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.core.AbstractCoreActivity;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.RetrofitShowMessage;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.lanvidor.library.widget.refresh.OnAppLayoutRefreshListener;

/**
 * 项目统一的Activity基类，供所有Activity使用
 */
public abstract class BaseLibraryActivity extends AbstractCoreActivity implements LifecycleUtil, FragmentActivityCallBack, OnAppLayoutRefreshListener, RetrofitShowMessage {
    private DLog logger = DogUtil.l(this);
    private DLog lifeLog = logger.setSecondTag("fragment_life");
    /**
     * Set to this in onCreate, so it is null before then.
     */
    public AppCompatActivity context;
    protected boolean isTestActivity = false;
    protected CommonDialog pd;
    /**
     * Created in onCreate; the forwarding methods below must not be called before that or they hit
     * a null factory.
     */
    private LibraryViewFactory libraryViewFactory;
    private OnBack onBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lifeLog.v(getClass().getSimpleName() + " onCreate");
        this.context = this;
        // Factory and dialog are created before super.onCreate, so calls made during
        // super.onCreate can already use them.
        libraryViewFactory = new LibraryViewFactory(getLifecycle());
        pd = CommonDialog.createDialog(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void addLifecycle(Object... observers) {
        libraryViewFactory.addLifecycle(observers);
    }

    @Override
    public void addOnActivityResultListener(OnActivityResultListener resultListener) {
        libraryViewFactory.addOnActivityResultListener(resultListener);
    }

    @Override
    public void addOnRequestPermissionsResultListener(OnRequestPermissionsResultListener requestPermissionsResultListener) {
        libraryViewFactory.addOnRequestPermissionsResultListener(requestPermissionsResultListener);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // A DogToolbar observes this activity's lifecycle, and if it has a nav button, a tap goes
        // through onBackPressed so OnBack and fragment back-stack handling also apply to it.
        if (toolbar instanceof DogToolbar) {
            getLifecycle().addObserver((DogToolbar) toolbar);
            if (((DogToolbar) toolbar).isHasNav()) {
                toolbar.setNavigationOnClickListener(v -> {
                    onBackPressed();
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass handles the result first, then the same result goes to the factory, where
        // listeners from addOnActivityResultListener were registered.
        libraryViewFactory.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        libraryViewFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        libraryViewFactory.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here runs the override below, which resets a scale such as 1.3 to
        // defaults before the superclass handles the new configuration.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    public void setRefreshLayout(DogRefreshLayout refreshLayout, OnAppLayoutRefreshListener refreshListener) {
        libraryViewFactory.setRefreshLayout(refreshLayout, refreshListener);
    }

    public void setRefreshLayout(DogRefreshLayout refreshLayout) {
        // Activities using this overload get refresh events in onRefresh and onRefreshLoadMore
        // below, which do nothing unless a subclass overrides them.
        libraryViewFactory.setRefreshLayout(refreshLayout, this);//默认当前自己是监听者
    }

    @Override
    public FragmentTransaction skipFragment(BaseLibraryFragment fragment) {
        int containerId = containerId();
        // 0 is what the base containerId returns, so a subclass that hosts fragments must override
        // it or this throws.
        if (containerId == 0) {
            throw new DonRuntimeException("在主activity里必须实现方法 containerId() 设置放置fragment的容器id，否则无法跳转fragment");
        }
        // The transaction is returned uncommitted; the caller must add any back-stack entry and
        // commit it.
        return getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment);
    }

    @Override
    public void setOnBack(OnBack onBack) {
        this.onBack = onBack;
    }

    protected SystemWindowManager setUIMode(SystemWindowManager.UIMode uiMode) {
        return setUIMode(DogUtil.systemWindowManager(uiMode));
    }

    protected SystemWindowManager setUIMode(SystemWindowManager.Builder builder) {
        // The builder is bound to this activity and applied at once; the built manager is returned
        // for later changes.
        SystemWindowManager build = builder.build(this);
        build.commit();
        return build;
    }

    @Override
    public void webRequestShowWait() {

    }

    @Override
    public void showRequestErrorToast(DogException de) {
        // Errors and the final callback both end the refresh, so a failed request does not leave
        // the spinner or dialog up.
        finishRefresh();
    }

    @Override
    public void webRequestFinalFinish() {
        finishRefresh();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onRefreshLoadMore() {
    }

    protected void finishRefresh() {
        libraryViewFactory.finishRefresh();
        // The dialog is dismissed only when showing, so the second call after an error leaves it
        // alone.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Posting defers the handling to a later main-loop message, so it runs after the current
        // call returns rather than inside it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onBack != null) {
                // An OnBack that returns true consumes the press and nothing else happens.
                if (onBack.onFragmentBack()) return;
            }
            // With no fragment container, play the back animation and let the superclass finish;
            // exceptions it throws are caught and printed.
            if (containerId() == 0) {
                animBack();
                try {
                    super.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // With a container, an empty back stack finishes the activity; otherwise only the
                // top fragment entry is popped.
                if (supportFragmentManager.getBackStackEntryCount() == 0) {
                    animBack();
                    super.onBackPressed();
                } else supportFragmentManager.popBackStack();
            }
        });
    }

    /**
     * 进入下一个Activity时的动画
     */
    public void animNext() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * 返回时的动画
     */
    public void animBack() {
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Nothing happens when no view has focus, since there is no window token to hide from.
        if (getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    //字体缩放不是默认值时，重置为默认配置
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // With a system scale such as 1.15, the configuration is replaced by defaults (scale 1),
        // so text ignores the user's font size setting.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            // setToDefaults clears every field of the new configuration, not only fontScale,
            // before updateConfiguration applies it.
            newConfig.setToDefaults();//重置
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 0 means no fragment container; skipFragment and onBackPressed both branch on this value.
     */
    public int containerId(){
        return 0;
    }

}
