/*
 * Chainable request contract implemented by DogRequestFactory; the name matches RxJava's
 * Observable, so the code spells out both types fully. Setters return the same object, start and
 * subject subscribe, and getObservable exposes the underlying stream.
 */
package com.lanvidor.library.retrofit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvidor.library.core.CallbackListener;

import retrofit2.Response;

public interface Observable<T> {
    com.lanvidor.library.retrofit.Observable<T> addOnRetrofitResponseListener(OnRetrofitResponseListener<T> onRetrofitResponseListener);

    com.lanvidor.library.retrofit.Observable<T> addOnFinallyListener(OnFinallyListener onFinallyListener);

    com.lanvidor.library.retrofit.Observable<T> addOnErrorListener(OnErrorListener onErrorListener);

    /**
     * @param showMessage 传递一个当前网络请求的生命周期
     */
    com.lanvidor.library.retrofit.Observable<T> setRetrofitShowMessage(RetrofitShowMessage showMessage);

    com.lanvidor.library.retrofit.Observable<T> addLifecycle(LifecycleOwner lifecycle);

    interface OnDisposableListener {
        void disposable();
    }

    com.lanvidor.library.retrofit.Observable<T> setDisposableListener(OnDisposableListener onDisposableListener);

    /**
     * In DogRequestFactory, the overloads with a callback also pass the grant result to it; the
     * one-argument forms pass null.
     */
    com.lanvidor.library.retrofit.Observable<T> setPermission(Fragment fragment);

    com.lanvidor.library.retrofit.Observable<T> setPermission(Fragment fragment, CallbackListener<Boolean> permission);

    com.lanvidor.library.retrofit.Observable<T> setPermission(FragmentActivity activity);

    com.lanvidor.library.retrofit.Observable<T> setPermission(FragmentActivity activity, CallbackListener<Boolean> permission);

    void start();

    void start(OnRetrofitResponseListener<T> onRetrofitResponseListener);

    /**
     * In DogRequestFactory this subscribes directly and hands either the body or a DogException to
     * one listener.
     */
    void subject(OnResponseListener<T> onResponseListener);

    io.reactivex.Observable<Response<T>> getObservable();

}
