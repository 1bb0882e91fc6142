/*
 * Provides two OkHttp clients as enum constants, both built when the enum class loads. newInstance
 * adds an interceptor that puts account, device, location and app headers on each request and logs
 * the URL with any form fields; Image adds no interceptors. Both clients start from
 * OKHttpBuilderUtil's builder and then override the write and read timeouts.
 * AppHttpRetrofitFactory uses newInstance as the client for every Retrofit it builds.
 */
package com.by.aidog.baselibrary.retrofit;

import android.os.Build;
import android.text.TextUtils;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.lanvidor.library.OKHttpBuilderUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public enum OKHttp
{
    newInstance ( new RequestLogInterceptor ( ) ),

    Image;

    private final OKHttpBuilderUtil builderUtil;
    private final OkHttpClient okHttpClient;

    OKHttp ( Interceptor... interceptors )
    {
        builderUtil = OKHttpBuilderUtil.create ( );
        for ( Interceptor i : interceptors )
        {
            builderUtil.addInterceptor ( i );
        }
        // Interceptors are added before the first build, and newBuilder keeps them, so the
        // timeouts are set on top of the util's setup: write 15 s, read 25 s.
        this.okHttpClient = builderUtil.build ( ).newBuilder ( ).writeTimeout ( 15, TimeUnit.SECONDS ).readTimeout ( 25,
            TimeUnit.SECONDS ).build ( );
    }

    public OkHttpClient getOkHttpClient ( )
    {
        return okHttpClient;
    }

    /**
     * Builds a log string only. With url "u" and form fields a=1, b=2 it gives "u&a=1&b=2". A body
     * that is not a FormBody leaves only the single added "&", which substring removes, so the
     * result is "u".
     */
    private static String getUrl ( String url, RequestBody body )
    {
        StringBuilder builder = new StringBuilder ( url );
        builder.append ( "&" );
        if ( body instanceof FormBody )
        {
            for ( int i = 0; i < ( ( FormBody ) body ).size ( ); i++ )
            {
                builder.append ( ( ( FormBody ) body ).encodedName ( i ) );
                builder.append ( "=" );
                builder.append ( ( ( FormBody ) body ).encodedValue ( i ) );
                builder.append ( "&" );
            }
        }
        return builder.toString ( ).substring ( 0, builder.length ( ) - 1 );
    }

    private static class RequestLogInterceptor implements Interceptor
    {

        @Override
        public Response intercept ( Chain chain ) throws IOException
        {
            Request request = chain.request ( );
            // addHeader appends rather than replaces, so a Content-Type header already on the
            // request stays next to this one. Province, city and area are URL-encoded in UTF-8
            // because OkHttp rejects non-ASCII characters in header values. The values are read
            // fresh from DogUtil on every request.
            Request.Builder builder = request.newBuilder ( ).addHeader ( "Content-Type",
                "application/json;charset=UTF-8" ).addHeader ( "Device-System-Type", "Android" ).addHeader (
                "Authorization", DogUtil.sharedAccount ( ).getToken ( ) ).addHeader ( "terminal", "android" )
                .addHeader ( "clientVersion", "4.2.6" )
                .addHeader ( "channel", DogUtil.sharedDeviceMSG ( ).getChannel ( ) )
                .addHeader ( "sysVersion", String.valueOf ( Build.VERSION.SDK_INT ) )
                .addHeader ( "brand", Build.BRAND ).addHeader ( "IMEI", DogUtil.sharedDeviceMSG ( ).getIMEI ( ) )
                .addHeader ( "device", Build.DEVICE ).addHeader ( "BOARD", Build.BOARD )
                .addHeader ( "manufacturer", Build.MANUFACTURER )
                .addHeader ( "supported_abis", Arrays.toString ( Build.SUPPORTED_ABIS ) )
                .addHeader ( "model", Build.MODEL )
                .addHeader ( "ip",
                    TextUtils.isEmpty ( DogUtil.ip ( ) ) ? "0.0.0.0" : DogUtil.ip ( ) )
                .addHeader ( "province",
                    URLEncoder.encode ( DogUtil.sharedConfig ( ).getMyLocation ( ).getProvince ( ), "UTF-8" ) )
                .addHeader ( "city",
                    URLEncoder.encode ( DogUtil.sharedConfig ( ).getMyLocation ( ).getCity ( ), "UTF-8" ) )
                .addHeader ( "area",
                    URLEncoder.encode ( DogUtil.sharedConfig ( ).getMyLocation ( ).getDistrice ( ), "UTF-8" ) )
                .addHeader ( "loginType", DogUtil.sharedConfig ( ).getAccount ( ).getLoginType ( ) )
                .addHeader ( "deviceBrand", Build.BRAND ).addHeader ( "deviceModel", Build.MODEL )
                .addHeader ( "deviceNo", DogUtil.sharedDeviceMSG ( ).getIMEI ( ) ).addHeader ( "platformType", "1" )
                .addHeader ( "registerChannel", DogUtil.sharedDeviceMSG ( ).getChannel ( ) );

            // Logs the URL and form fields of the incoming request, before the headers are added;
            // the rebuilt request with the headers is what proceeds.
            DLog.e ( "RetrofitUtil", "url\n" + getUrl ( request.url ( ).toString ( ), request.body ( ) ) );
            return chain.proceed ( builder.build ( ) );
        }
    }
}
