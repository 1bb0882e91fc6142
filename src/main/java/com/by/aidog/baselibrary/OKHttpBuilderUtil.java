/*
 * Builds OkHttpClient instances with 15-second connect, read and write timeouts and a logging
 * interceptor that is added before any other. The chainable setters configure the single DLog
 * instance that the inner interceptor writes to, so they affect every client built from this
 * builder. Interceptors added later through addInterceptor run after the logging one, so the log
 * sees each request before those interceptors change it.
 */
package com.by.aidog.baselibrary;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OKHttpBuilderUtil {
    public static final String TAG = "OKHttp";
    private final DLog log=DogUtil.l(TAG);
    private OkHttpClient.Builder builder;
    /**
     * Private so that instances come from create(), which supplies the timeouts.
     */
    private OKHttpBuilderUtil(OkHttpClient.Builder builder) {
        this.builder=builder;
        this.builder.addInterceptor(new LogInterceptor());
    }
    public static OKHttpBuilderUtil create(){
        return   new OKHttpBuilderUtil(new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS));
    }

    public OKHttpBuilderUtil addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    public OkHttpClient build(){
        return builder.build();
    }

    public OKHttpBuilderUtil setSecondLogTag(String tag) {
        log.setSecondTag(tag);
        return this;
    }
    public OKHttpBuilderUtil setTrace(StackTraceElement[] stackTraceElements) {
        log.setThread(stackTraceElements);
        return this;
    }
    /**
     * The single-argument form passes 0 as the thread value.
     */
    public OKHttpBuilderUtil setShowNumber(int number) {
        log.setShowNumber(number,0);
        return this;
    }
    public OKHttpBuilderUtil setShowNumber(int number,int thread) {
        log.setShowNumber(number,thread);
        return this;
    }

    private class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request=chain.request();
            // The request's hashCode serves as an id that tags both the request and the response
            // log entries, so the two can be matched in the output.
            int uid=request.hashCode();
            // log.req and log.resp return the objects to continue with, and those replace the
            // originals in the chain.
            request=log.req(request,uid);
            Response response=chain.proceed(request);
            response=log.resp(response,uid);
            return  response;

        }
    }

    private class CookieManage implements CookieJar {
        private final HashMap<HttpUrl, List<Cookie>> cookieMap=new HashMap<>();

        @Override
        public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {

        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl httpUrl) {
            return null;
        }
    }

}
