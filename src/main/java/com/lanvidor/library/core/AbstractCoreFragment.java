/*
 * Base fragment that mirrors the base activity: it registers with EvenBusUtil, keeps its own
 * lifecycle-bound ServiceFactory and forwards results to listeners registered by request code. It
 * captures the host as a FragmentReplace when the host implements it. Toolbar setup goes through
 * AbstractCoreActivity when hosted by one and otherwise through ToolbarSupportUtil. A main-looper
 * Handler runs delayedLoad after triggerLoad's delay, and onDestroy cancels any pending run.
 * onFragmentBack lets the hosting activity ask the fragment to consume a back press.
 */
package com.lanvidor.library.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvidor.library.EvenBusUtil;
import com.lanvidor.library.L;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.RetrofitShowMessage;

/**
 * 全部Fragment应该替代系统Fragment
 */
public abstract class AbstractCoreFragment extends Fragment implements RetrofitShowMessage {

    private ServiceFactory serviceFactory;

    /**
     * Stays null when the host does not implement FragmentReplace, so subclasses must check before
     * use.
     */
    protected FragmentReplace fragmentReplace;//实现该方法的Activity就能在Fragment中被替换Fragment
    private ToolbarNavBackIntercept toolbarNavBackIntercept;
    /**
     * Created in onCreate; triggerLoad or removeTriggerLoad before then hits a null handler, which
     * the try blocks catch.
     */
    private Handler loadHandler;
    private Runnable delayedLoadRunnable;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentReplace) {
            fragmentReplace = (FragmentReplace) context;
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EvenBusUtil.register(this);
        serviceFactory = new ServiceFactory();
        getLifecycle().addObserver(serviceFactory);
        super.onCreate(savedInstanceState);

        loadHandler = new Handler(Looper.getMainLooper());
        // One stored Runnable instance is used so removeCallbacks matches every earlier post of
        // it.
        delayedLoadRunnable = this::delayedLoad;
    }

    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        setSupportActionBar(toolbar, false);
    }

    public void setSupportActionBar(@Nullable Toolbar toolbar, boolean hasOptionsMenu) {
        FragmentActivity activity = getActivity();
        // Under AbstractCoreActivity the activity's own intercept is used, not this fragment's;
        // other activity types get no toolbar setup, though setHasOptionsMenu still applies.
        if (activity instanceof AbstractCoreActivity) {
            ((AbstractCoreActivity) activity).setSupportActionBar(toolbar);
        } else if (activity instanceof AppCompatActivity) {
            ToolbarSupportUtil.setSupportActionbar(toolbar, this, toolbarNavBackIntercept);
        }
        setHasOptionsMenu(hasOptionsMenu);
    }

    public void setToolbarNavBackIntercept(ToolbarNavBackIntercept toolbarNavBackIntercept) {
        this.toolbarNavBackIntercept = toolbarNavBackIntercept;
    }


    /**
     * 注册结果监听
     */
    public void register(int requestCode, Service service) {
        // Registrations live in this fragment's own ServiceFactory, separate from the activity's,
        // so only this fragment's callbacks see them.
        if (service instanceof ActivityResultListener)
            serviceFactory.register(requestCode, (ActivityResultListener) service);
        else if (service instanceof PermissionsResultListener)
            serviceFactory.register(requestCode, (PermissionsResultListener) service);

    }

    /**
     * 将结果转发给注册的ActivityResultListener
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityResultListener resultListener = serviceFactory.getActivityResult(requestCode);
        if (resultListener != null) {
            try {
                resultListener.onActivityResult(resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 将结果转发给注册的PermissionsResultListener
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionsResultListener resultListener = serviceFactory.getPermissionsResult(requestCode);
        if (resultListener != null) {
            try {
                resultListener.onRequestPermissionsResult(permissions, grantResults);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 延时加载handler
     */
    public void triggerLoad(long delayMillis) {
        L.tag(this).d("延时加载:" + delayMillis);
        try {
            // Each call adds another post without removing earlier ones, so two calls run
            // delayedLoad twice on the main thread.
            loadHandler.postDelayed(delayedLoadRunnable, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Pending loads are removed before destruction so delayedLoad does not run on a destroyed
        // fragment.
        removeTriggerLoad();
        super.onDestroy();
    }

    public void removeTriggerLoad() {
        L.tag(this).d("移除延时加载");
        try {
            loadHandler.removeCallbacks(delayedLoadRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * 延时加载
     */
    protected void delayedLoad() {
        //子类可在此查询数据
    }


    /**
     * 用于处理Fragment的返回监听
     */
    public boolean onFragmentBack() {
        // Return true to consume the back press; CoreFrameLayoutActivity then skips the default
        // back handling.
        return false;
    }

    @Override
    public void showRequestErrorToast(DogException e) {
        //子类实现提示效果

    }

    @Override
    public void webRequestShowWait() {
        //子类实现加载效果

    }

    @Override
    public void webRequestFinalFinish() {
        //子类实现加载完成效果

    }
}
