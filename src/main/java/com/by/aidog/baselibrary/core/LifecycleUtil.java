package com.by.aidog.baselibrary.core;

/**
 * Fragment、 Activity 生命周期管理接口类 {@link BaseLibraryFragment}
 */
public interface LifecycleUtil {
    /**
     * 添加生命周期管理组件
     *
     * @param lifeObjects Object...
     */
    void addLifecycle(Object... lifeObjects);

    /**
     * 添加 onActivityResult 方法监听,将会自动销毁
     *
     * @param activityResultListener OnActivityResultListener
     */
    void addOnActivityResultListener(OnActivityResultListener activityResultListener);

    /**
     * 添加 onRequestPermissionsResult 方法监听,将会自动销毁
     *
     * @param onRequestPermissionsResultListener OnRequestPermissionsResultListener
     */
    void addOnRequestPermissionsResultListener(OnRequestPermissionsResultListener onRequestPermissionsResultListener);
}
