/*
 * Base activity that registers itself with EvenBusUtil and attaches a lifecycle-bound
 * ServiceFactory before super.onCreate. Listeners registered by request code receive forwarded
 * activity and permission results. Toolbar setup goes through ToolbarSupportUtil together with an
 * optional navigation intercept. On API 26 only, for translucent or floating windows, it clears
 * the orientation stored in ActivityInfo and ignores orientation requests. Fragment replacement
 * and request-feedback methods are empty hooks for subclasses.
 */
package com.lanvidor.library.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.lanvidor.library.EvenBusUtil;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.RetrofitShowMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 所有Activity应该从此基类继承
 */
public abstract class AbstractCoreActivity extends AppCompatActivity implements RetrofitShowMessage, FragmentReplace {

    /**
     * Created in onCreate; register and the result callbacks use it, so they need onCreate to have
     * run.
     */
    private ServiceFactory serviceFactory;
    /**
     * Its value is read when setSupportActionBar runs, so set it with setToolbarNavBackIntercept
     * before calling setSupportActionBar or it has no effect.
     */
    private ToolbarNavBackIntercept toolbarNavBackIntercept;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        EvenBusUtil.register(this);
        serviceFactory = new ServiceFactory();
        getLifecycle().addObserver(serviceFactory);
        // The check is an equality, so only API 26 is affected; the result of fixOrientation is
        // ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Under the same condition the request is logged and dropped, so such an activity cannot
        // change orientation on API 26.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Log.i("coreActivity", "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    /**
     * 注册结果监听
     */
    public void register(int requestCode, Service service) {
        // A service implementing both listener types is registered only as an
        // ActivityResultListener; one implementing neither is ignored without error.
        if (service instanceof ActivityResultListener)
            serviceFactory.register(requestCode, (ActivityResultListener) service);
        else if (service instanceof PermissionsResultListener)
            serviceFactory.register(requestCode, (PermissionsResultListener) service);

    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        ToolbarSupportUtil.setSupportActionbar(toolbar, this, toolbarNavBackIntercept);
    }

    public void setToolbarNavBackIntercept(ToolbarNavBackIntercept toolbarNavBackIntercept) {
        this.toolbarNavBackIntercept = toolbarNavBackIntercept;
    }

    //处理ActivityResultListener注册发起的调用
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unregistered codes return null and nothing happens; listener exceptions are printed
        // rather than thrown, so a failing listener does not crash the activity.
        ActivityResultListener resultListener = serviceFactory.getActivityResult(requestCode);
        if (resultListener != null) {
            try {
                resultListener.onActivityResult(resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //处理PermissionsResultListener注册发起的调用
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
     * Reaches Activity's private mActivityInfo field by reflection; returns false if the field
     * cannot be read or written.
     */
    private boolean fixOrientation() {
        try {
            //noinspection JavaReflectionMemberAccess
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Clears the orientation held in ActivityInfo.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the internal Window styleable array, resolves it against this activity's theme and
     * calls ActivityInfo.isTranslucentOrFloating by reflection; any failure is printed and the
     * method returns false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {

            @SuppressLint("PrivateApi")
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Returns null here, so callers must not chain on the result unless a subclass overrides it,
     * as CoreFrameLayoutActivity does.
     */
    @Override
    public FragmentTransaction replaceFragment(@NonNull AbstractCoreFragment fragment) {
        return null;
    }

    @Override
    public void replaceFragmentNoBack(@NonNull AbstractCoreFragment fragment) {
    }

    @Override
    public void replaceFragmentAddBack(@NonNull AbstractCoreFragment fragment) {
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
