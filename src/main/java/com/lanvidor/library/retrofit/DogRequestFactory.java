/*
 * Wraps an RxJava stream of Retrofit responses and adds listeners, lifecycle cancellation and an
 * optional permission check before subscribing. Each add method replaces the stored stream with a
 * longer chain, so listeners must be added before start or subject, and in the order they should
 * run. start can request a permission first, then subscribes and routes bodies and errors to the
 * listener and the RetrofitShowMessage. As a lifecycle observer, the factory disposes the latest
 * subscription on ON_STOP.
 */
package com.lanvidor.library.retrofit;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanvidor.library.core.CallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DogRequestFactory<T> implements com.lanvidor.library.retrofit.Observable<T>, LifecycleObserver {
    /**
     * Current chain; every add method reassigns it, and subscribing uses whatever it holds at that
     * moment.
     */
    private io.reactivex.Observable<Response<T>> observable;
    /**
     * Whether this factory is registered as a lifecycle observer; it keeps setRetrofitShowMessage
     * from registering it twice.
     */
    private boolean isAddLife = false;

    private RetrofitShowMessage showMessage;
    /**
     * Disposable 处理Rxjava使用 可在生命周期中使用
     */
    private Disposable disposable;
    /**
     * Deferred permission step set by setPermission; start passes it a callback that subscribes
     * only when permission is granted.
     */
    private CallbackListener<CallbackListener<Boolean>> permissionRequest;
    private OnDisposableListener onDisposableListener;

    private DogRequestFactory(io.reactivex.Observable<Response<T>> observable) {
        this.observable = observable;
    }

    public static <T> DogRequestFactory<T> create(io.reactivex.Observable<Response<T>> observable) {
        return new DogRequestFactory<>(observable);
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> addOnRetrofitResponseListener(OnRetrofitResponseListener<T> onRetrofitResponseListener) {
        observable = observable
                //这个方法定义了接下来流程在哪里执行 ，AndroidSchedulers.mainThread() = 给出了主线程调度器
                //作用按顺序排序，比如 .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // .subscribeOn 表示在io （io用于读写操作相关的线程池，比如网络请求，文件读写）线程开始执行onNext方法，
                // 而.observerOn就表示在后面在主线程观察到事件，此时后续的onNext方法执行会在主线程中。
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // onResponse may throw; RxJava sends an exception thrown in doOnNext
                    // downstream as onError, where sub wraps it and shows an error toast.
                    onRetrofitResponseListener.onResponse(response.body());
                });
        return this;
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> addOnFinallyListener(OnFinallyListener onFinallyListener) {
        observable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(onFinallyListener::onFinally);
        return this;
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> addOnErrorListener(OnErrorListener onErrorListener) {
        this.observable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    if (e instanceof DogException) {
                        onErrorListener.onError((DogException) e);
                    } else {
                        // Any other throwable is wrapped, so listeners only ever receive
                        // DogException, with the original message kept as detail.
                        DogException dogException = new DogException("网络不给力，请再试试吧", e.getMessage());
                        onErrorListener.onError(dogException);
                    }
                });
        return this;
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> setRetrofitShowMessage(RetrofitShowMessage showMessage) {
        this.showMessage = showMessage;
        if (!isAddLife) {
            try {
                // Only a showMessage that is also a LifecycleOwner ties the request to a
                // lifecycle; otherwise isAddLife stays false.
                if (showMessage instanceof LifecycleOwner) {
                    Lifecycle lifecycle = ((LifecycleOwner) showMessage).getLifecycle();
                    try {
                        // Removing first keeps the observer from being registered twice on the
                        // same lifecycle.
                        lifecycle.removeObserver(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    lifecycle.addObserver(this);
                    isAddLife = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;

    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> addLifecycle(LifecycleOwner lifecycle) {
        try {
            // Unlike setRetrofitShowMessage, this ignores isAddLife and always registers on the
            // given owner, so one factory can observe several lifecycles.
            lifecycle.getLifecycle().removeObserver(this);
            isAddLife = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        lifecycle.getLifecycle().addObserver(this);
        isAddLife = true;
        return this;
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> setDisposableListener(OnDisposableListener onDisposableListener) {
        this.onDisposableListener = onDisposableListener;
        return this;
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> setPermission(Fragment fragment) {
        return setPermission(fragment, null);
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> setPermission(Fragment fragment, CallbackListener<Boolean> permission) {
        // Wraps the RxPermissions request so it runs only when start calls it, not when
        // setPermission is called.
        permissionRequest = new CallbackListener<CallbackListener<Boolean>>() {
            private Disposable permissionSubscribe;

            @Override
            public void callback(CallbackListener<Boolean> callback) {
                // While an earlier permission request is still active, later start calls are
                // ignored and their callbacks never run.
                if (this.permissionSubscribe != null && !this.permissionSubscribe.isDisposed()) {
                    return;
                }
                // Requests INTERNET on the main thread; both start's callback and the optional
                // caller callback get the grant result.
                this.permissionSubscribe = new RxPermissions(fragment)
                        .request("android.permission.INTERNET")
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            callback.callback(aBoolean);
                            if (permission != null) {
                                permission.callback(aBoolean);
                            }
                        });
            }
        };
        return this;
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> setPermission(FragmentActivity activity) {
        return setPermission(activity, null);
    }

    @Override
    public com.lanvidor.library.retrofit.Observable<T> setPermission(FragmentActivity activity, CallbackListener<Boolean> permission) {
        // Same deferred request as the Fragment overload, built from the activity.
        permissionRequest = new CallbackListener<CallbackListener<Boolean>>() {
            private Disposable permissionSubscribe;

            @Override
            public void callback(CallbackListener<Boolean> callback) {
                if (this.permissionSubscribe != null && !this.permissionSubscribe.isDisposed()) {
                    return;
                }
                this.permissionSubscribe = new RxPermissions(activity)
                        .request("android.permission.INTERNET")
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            callback.callback(aBoolean);
                            if (permission != null) {
                                permission.callback(aBoolean);
                            }
                        });
            }
        };
        return this;
    }

    @Override
    public void start() {
        start(null);
    }

    @Override
    public void start(OnRetrofitResponseListener<T> onRetrofitResponseListener) {
        // Without setPermission the request subscribes immediately; with it, a denial only logs
        // and no request is sent.
        if (permissionRequest != null) {
            permissionRequest.callback(aBoolean -> {
                if (aBoolean) {
                    sub(onRetrofitResponseListener);
                } else {
                    Log.e("retrofit 请求", "未获取到权限");
                }
            });
        } else {
            sub(onRetrofitResponseListener);
        }
    }

    @Override
    public void subject(OnResponseListener<T> onResponseListener) {
        // Alternative to start: it skips the permission step, the RetrofitShowMessage and the
        // disposable listener, but still stores the Disposable so ON_STOP cancels it.
        disposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onResponseListener.onResponse(response.body());
                }, e -> {
                    if (e instanceof DogException) {
                        onResponseListener.onError((DogException) e);
                    } else {
                        DogException dogException = new DogException("网络不给力，请再试试吧", e.getMessage());
                        onResponseListener.onError(dogException);
                    }
                });
    }


    /**
     * Stores the Disposable in the field, replacing any earlier one, so stop disposes only the
     * latest subscription.
     */
    private Disposable sub(OnRetrofitResponseListener<T> onRetrofitResponseListener) {
        return disposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (onRetrofitResponseListener != null) {
                        onRetrofitResponseListener.onResponse(response.body());
                    }
                    // The finish signal is sent on each response and on each error; the empty
                    // onComplete adds nothing.
                    if (showMessage != null) {
                        showMessage.webRequestFinalFinish();
                    }
                }, e -> {
                    Log.e("retrofit request", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    if (showMessage != null) {
                        if (e instanceof DogException) {
                            showMessage.showRequestErrorToast((DogException) e);
                        } else {
                            DogException dogException = new DogException("网络不给力，请再试试吧", e.getMessage());
                            showMessage.showRequestErrorToast(dogException);
                        }
                        showMessage.webRequestFinalFinish();
                    }
                }, () -> {

                }, disposable -> {
                    if (onDisposableListener != null) {
                        onDisposableListener.disposable();
                    }
                });
    }

    /**
     * Runs when the observed owner reaches ON_STOP; it calls webRequestFinalFinish even if no
     * request is running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (showMessage != null) {
            showMessage.webRequestFinalFinish();
        }
    }

    @Override
    public io.reactivex.Observable<Response<T>> getObservable() {
        return observable;
    }
}
