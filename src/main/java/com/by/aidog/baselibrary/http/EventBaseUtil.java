/*
 * Static helpers that send event records through UserAPI's eventBase and eventBaseCode calls. The
 * logged-in variants go through DogUtil.httpUser() and attach the current account's user id.
 */
package com.by.aidog.baselibrary.http;

import android.content.Context;

import com.by.aidog.baselibrary.DogLibraryApplication;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.retrofit.AppHttpRetrofitFactory;
import com.by.aidog.baselibrary.retrofit.OKHttp;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;

public class EventBaseUtil {
    public static Context getContext(){
        return DogLibraryApplication.getContext();
    }
    public static void eventBaseNotLogin(String eventCode,String remark){
        // A fresh client is derived on each call via newBuilder, so the 2-second timeouts and the
        // H5Auth header interceptor leave the shared Retrofit and OkHttp client unchanged.
        UserAPI httpClient = AppHttpRetrofitFactory.INITIALIZE().getRetrofit().newBuilder()
                .client(OKHttp.newInstance.getOkHttpClient().newBuilder()
                        .writeTimeout(2, TimeUnit.SECONDS)
                        .readTimeout(2, TimeUnit.SECONDS).addInterceptor(chain -> {
                            Request request=chain.request().newBuilder().addHeader("H5Auth", "eyJhbGciOiJSUzI1NiJ9").build();
                            return chain.proceed(request);
                        }).build()).build().create(UserAPI.class);

        // The user id argument is null here, and the completion callback does nothing.
        httpClient.eventBase(eventCode,null,remark).start(onComplete -> {

        });
    }
    public static void   eventBase(String eventName){
        eventBase(eventName,"");
    }
    public static void   eventBase(String eventName,String remark){
        // The user id is stringified, so an account id of 42 is sent as "42".
        DogUtil.httpUser().eventBase(eventName,String.valueOf(DogUtil.sharedConfig().getAccount().getUserId()),remark).start();
    }
    public static void   eventBaseCode(String eventName){
        eventBaseCode(eventName,"");
    }
    public static void   eventBaseCode(String eventName,String remark){
        DogUtil.httpUser().eventBaseCode(eventName,String.valueOf(DogUtil.sharedConfig().getAccount().getUserId()),remark).start();
    }
}
