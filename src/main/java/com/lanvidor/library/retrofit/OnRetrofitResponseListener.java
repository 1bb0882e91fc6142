/*
 * Receives a response body; onResponse may throw, and onError does nothing by default.
 */
package com.lanvidor.library.retrofit;

public interface OnRetrofitResponseListener<T> {
    void onResponse(T t)throws Exception;

    /**
     * 处理OnNext 抛出的异常
     */
    default void onError(Exception e) {

    }
}
