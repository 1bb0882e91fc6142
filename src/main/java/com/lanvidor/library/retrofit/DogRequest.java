/*
 * Builder-style contract for a request whose result type is T. Each setter returns the request for
 * chaining, so listeners and a lifecycle owner are attached first. start then begins the request
 * and returns a Disposable that can cancel it.
 */
package com.lanvidor.library.retrofit;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

public interface DogRequest<T> {
    DogRequest<T> addOnRetrofitResponseListener(OnRetrofitResponseListener<T> onRetrofitResponseListener);

    DogRequest<T> addOnFinallyListener(OnFinallyListener onFinallyListener);

    DogRequest<T> addOnErrorListener(OnErrorListener onErrorListener);

    /**
     * @param showMessage 传递一个当前网络请求的生命周期
     */
    DogRequest<T> setRetrofitShowMessage(RetrofitShowMessage showMessage);

    DogRequest<T> addLifecycle(LifecycleOwner lifecycle);

    interface OnDisposableListener {
        void disposable();
    }

    DogRequest<T> setDisposableListener(OnDisposableListener onDisposableListener);

    Disposable start();

    Disposable start(OnRetrofitResponseListener<T> onRetrofitResponseListener);

}
