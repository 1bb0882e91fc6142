/*
 * Builds Retrofit instances from a client and a base URL that subclasses supply. Each call to
 * toRetrofit or create calls oKHttpClient() and baseUrl() again and builds a new Retrofit. The
 * custom converter and call adapter are registered ahead of the standard Gson and RxJava2 ones.
 */
package com.lanvidor.library.retrofit;

import com.lanvidor.library.GsonUtil;
import com.lanvidor.library.retrofit.adapter.AppRxJava2CallAdapterFactory;
import com.lanvidor.library.retrofit.converter.DogConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AbstractRetrofitManager {

    private Retrofit.Builder createRetrofitBuilder(boolean isAsyncDispose) {
        RxJava2CallAdapterFactory rx2Factory;
        AppRxJava2CallAdapterFactory adapterFactory;

        // The flag picks createAsync for both adapter factories; for RxJava2CallAdapterFactory
        // this means calls are enqueued instead of executed synchronously on the subscribing
        // thread.
        if (isAsyncDispose) {
            adapterFactory = AppRxJava2CallAdapterFactory.createAsync();
            rx2Factory = RxJava2CallAdapterFactory.createAsync();
        } else {
            adapterFactory = AppRxJava2CallAdapterFactory.create();
            rx2Factory = RxJava2CallAdapterFactory.create();
        }
        // Retrofit tries factories in the order they were added, so DogConverterFactory gets the
        // first chance at each type.
        return new Retrofit.Builder()
                .addConverterFactory(DogConverterFactory.create(GsonUtil.gson()))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson()))
                .addCallAdapterFactory(adapterFactory)
                .addCallAdapterFactory(rx2Factory);
    }

    public Retrofit toRetrofit(boolean isAsyncDispose) {
        OkHttpClient okHttpClient = oKHttpClient();
        return createRetrofitBuilder(isAsyncDispose)
                .client(okHttpClient)
                .baseUrl(baseUrl())
                .build();
    }

    public Retrofit toRetrofit() {
        return toRetrofit(false);
    }

    protected abstract OkHttpClient oKHttpClient();

    protected abstract String baseUrl();


    public <T> T create(Class<T> tClass) {
        return toRetrofit().create(tClass);
    }
}
