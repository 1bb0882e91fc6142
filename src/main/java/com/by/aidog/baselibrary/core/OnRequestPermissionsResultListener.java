package com.by.aidog.baselibrary.core;

/**
 * 在实现了此接口的方法体中 可以使用 LifecycleObserver 搭配 OnLifecycleEvent实现方法生命周期分发
 */
public interface OnRequestPermissionsResultListener {
    /**
     * @param requestCode  int
     * @param permissions  给定的权限组
     * @param grantResults 对权限组的检测结果
     * @throws Exception
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) throws Exception;
}
