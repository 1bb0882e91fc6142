package com.by.aidog.baselibrary.core;

import android.content.Intent;

/**
 * onActivityResult(int requestCode, int resultCode, Intent data) 回调方法
 * 在实现了此接口的方法体中 可以使用 LifecycleObserver 搭配 OnLifecycleEvent实现方法生命周期分发
 */
public interface OnActivityResultListener {
    /**
     * @param requestCode int
     * @param resultCode  int
     * @param data        Intent
     * @throws Exception
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) throws Exception;
}
