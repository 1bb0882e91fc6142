/*
 * Builds Retrofit instances for the three backend base URLs that Constants chooses. All of them
 * share the OkHttp client from OKHttp.newInstance, so every service gets the same timeouts and
 * header interceptor. The static factory methods build a new Retrofit each time they are called;
 * callers turn it into service proxies with create.
 */
package com.by.aidog.baselibrary.retrofit;

import com.by.aidog.baselibrary.http.FaceAPI;
import com.lanvidor.library.retrofit.AbstractRetrofitManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AppHttpRetrofitFactory
{
    public static AppHttpRetrofitFactory INITIALIZE ( )
    {
        return new AppHttpRetrofitFactory ( Constants.getInitialize ( ) );
    }

    public static AppHttpRetrofitFactory DOG_FACE ( )
    {
        return new AppHttpRetrofitFactory ( Constants.getDogFace ( ) );
    }

    public static AppHttpRetrofitFactory DOG_FACE_MODEL ( )
    {
        return new AppHttpRetrofitFactory ( Constants.getDogFaceModel ( ) );
    }

    private final Retrofit retrofit;

    AppHttpRetrofitFactory ( final String baseUrl )
    {
        // An anonymous AbstractRetrofitManager supplies the client and the base URL captured from
        // the constructor argument, then toRetrofit builds the Retrofit once and stores it in the
        // final field.
        retrofit = new AbstractRetrofitManager ( )
        {

            @Override
            protected OkHttpClient oKHttpClient ( )
            {
                return OKHttp.newInstance.getOkHttpClient ( );
            }

            @Override
            protected String baseUrl ( )
            {
                return baseUrl;
            }
        }.toRetrofit ( true );
    }

    /**
     * Each call builds a new factory and Retrofit for the dog-face host before creating the
     * FaceAPI proxy.
     */
    public static FaceAPI dogFace ( )
    {
        return DOG_FACE ( ).create ( FaceAPI.class );
    }

    public <T> T create ( Class<T> service )
    {
        return retrofit.create ( service );
    }

    public Retrofit getRetrofit ( )
    {
        return retrofit;
    }
}
