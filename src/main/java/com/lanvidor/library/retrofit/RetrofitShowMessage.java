/*
 * Screen-side hooks a request uses to show errors, show waiting and signal completion.
 */
package com.lanvidor.library.retrofit;

public interface RetrofitShowMessage {
    /**
     * 显示网络请求错误
     */
    void showRequestErrorToast( DogException e);

    /**
     * 显示等待
     */
    void webRequestShowWait();

    /**
     * 请求结束
     */
    void webRequestFinalFinish();
}
