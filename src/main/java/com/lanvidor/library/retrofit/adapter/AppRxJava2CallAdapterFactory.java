/*
 * The work is split in two: get runs once per API method to resolve types and pick an RxJava
 * adapter, while adapt runs per call and chains the RxJava stream through check before
 * DogRequestFactory wraps it. Both paths share only the isDogResp flag and the borrowed adapter
 * captured in the anonymous CallAdapter.
 */
package com.lanvidor.library.retrofit.adapter;

import com.google.gson.reflect.TypeToken;
import com.lanvidor.library.retrofit.DogRequestFactory;
import com.lanvidor.library.retrofit.DogRequestUtil;
import com.lanvidor.library.retrofit.DogResp;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.observers.DisposableObserver;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes API methods that return com.lanvidor.library.retrofit.Observable&lt;T&gt; work: the call
 * becomes an RxJava Observable&lt;Response&lt;T&gt;&gt; (executed on the subscribing thread, or
 * enqueued on OkHttp's threads for createAsync), wrapped in a DogRequestFactory. When T is
 * DogResp, each response first goes through DogRequestUtil.regexRequest, and a failed envelope
 * reaches the chain as its DogException instead of the response.
 */
public final class AppRxJava2CallAdapterFactory extends CallAdapter.Factory {
    /**
     * Does the actual Call-to-Observable work; create and createAsync differ only in which RxJava
     * factory they hold.
     */
    private final RxJava2CallAdapterFactory rxFactory;

    private AppRxJava2CallAdapterFactory(RxJava2CallAdapterFactory rxFactory) {
        this.rxFactory = rxFactory;
    }

    public static AppRxJava2CallAdapterFactory create() {
        return new AppRxJava2CallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public static AppRxJava2CallAdapterFactory createAsync() {
        return new AppRxJava2CallAdapterFactory(RxJava2CallAdapterFactory.createAsync());
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered adapter factory for other return
        // types.
        if (getRawType(returnType) != com.lanvidor.library.retrofit.Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        // Takes the upper bound so that a wildcard works: for Observable<? extends DogResp<User>>
        // the body type is DogResp<User>.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Asks for Observable<Response<bodyType>> rather than Observable<bodyType>, so the whole
        // Response reaches check with its HTTP code. For example, DogResp<User> becomes
        // Observable<Response<DogResp<User>>>.
        Type rxType = TypeToken.getParameterized(io.reactivex.Observable.class,
                TypeToken.getParameterized(Response.class, bodyType).getType()).getType();
        CallAdapter<Object, io.reactivex.Observable<Response<Object>>> rxAdapter =
                (CallAdapter<Object, io.reactivex.Observable<Response<Object>>>) rxFactory.get(rxType, annotations, retrofit);
        // Decided once from the raw type: any DogResp<X> is checked, and every other body passes
        // through unchanged.
        boolean isDogResp = getRawType(bodyType) == DogResp.class;
        return new CallAdapter<Object, com.lanvidor.library.retrofit.Observable<Object>>() {
            @Override
            public Type responseType() {
                // This is bodyType, which tells Retrofit which converter must parse the body.
                return rxAdapter.responseType();
            }

            @Override
            public com.lanvidor.library.retrofit.Observable<Object> adapt(Call<Object> call) {
                io.reactivex.Observable<Response<Object>> observable = rxAdapter.adapt(call);
                if (isDogResp) {
                    // flatMap swaps each Response for check's stream, which is one item when the
                    // envelope passes or only an error when it fails.
                    observable = observable.flatMap(AppRxJava2CallAdapterFactory::check);
                }
                return DogRequestFactory.create(observable);
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static io.reactivex.Observable<Response<Object>> check(Response<Object> response) {
        return io.reactivex.Observable.create(emitter -> {
            // This observer forwards only errors; the response itself is emitted below, after
            // regexRequest returns.
            DogRequestUtil.regexRequest((Response) response, new DisposableObserver<Object>() {
                @Override
                public void onNext(Object o) {
                }

                @Override
                public void onError(Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onComplete() {
                }
            });
            // onError has disposed the emitter, so a failed envelope is not emitted.
            if (!emitter.isDisposed()) {
                // A passing envelope is emitted as the original Response and the stream then
                // completes, so each call yields at most one item.
                emitter.onNext(response);
                emitter.onComplete();
            }
        });
    }
}
