/*
 * Retrofit interface for the dog face service: registration, identification, saving, result
 * feedback and scan uploads, sent as multipart parts or form fields. Each static factory builds an
 * implementation from an anonymous AbstractRetrofitManager that supplies the shared client from
 * OKHttp.newInstance and the base URL from Constants.getDogFaceModel(). The factories differ only
 * in the flag passed to toRetrofit or, for the long overload, in the client's read timeout.
 */
package com.by.aidog.baselibrary.http;

import com.by.aidog.baselibrary.http.face.BaseResp;
import com.by.aidog.baselibrary.http.face.BindBean;
import com.by.aidog.baselibrary.http.face.ResultData;
import com.by.aidog.baselibrary.http.face.ResultDogFaceBean;
import com.by.aidog.baselibrary.http.face.TFLiteModelBean;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.retrofit.OKHttp;
import com.lanvidor.library.retrofit.AbstractRetrofitManager;
import com.lanvidor.library.retrofit.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DogFaceAPI {
    /**
     * 注册动态比对
     */
    @Multipart
    @POST("dog/login_video")
    Observable<BindBean> dogFaceRegister(@Part MultipartBody.Part files, @Part("face_id") RequestBody facid);

    /**
     * Part names, not Java parameter names, reach the server: user_name is sent as user_id and
     * FACE_ID as faceId.
     */
    @Multipart
    @POST("dog/register")
    Observable<BaseResp<ResultDogFaceBean>> dogFaceRegisterChange(@Part MultipartBody.Part files, @Part("user_id") RequestBody user_name, @Part("flag") RequestBody flag, @Part("faceId") RequestBody FACE_ID);
    /**新面孔识别**/
    @Multipart
    @POST("dog/new_register")
    Observable<BaseResp<ResultDogFaceBean>> dogFaceRegisterNew(@Part MultipartBody.Part files, @Part("user_id") RequestBody user_name);

    /**
     * Posts to the same dog/save path as dogFaceSave, but as multipart parts and with a ResultData
     * payload.
     */
    @Multipart
    @POST("dog/save")
    Observable<BaseResp<ResultData>> dogSave(@Part("user_id") RequestBody user_name, @Part("faceId") RequestBody faceId);

    @Multipart
    @POST("dog/login_feedback")
    Observable<UploadCallbackBean> dogFaceRegisterResultCallback(@Part("state") RequestBody state, @Part("face_id") RequestBody facid);

    /**
     * In this form-encoded variant the first argument (named state) fills the faceId field and the
     * second (named face_id) fills user_id, so the face id goes first.
     */
    @FormUrlEncoded
    @POST("dog/save")
    Observable<BaseResp<ResultDogFaceBean>> dogFaceSave(@Field("faceId") String state, @Field("user_id") String face_id);
    @Multipart
    @POST("android_identify")
    Observable<ResultData> androidIdentify(@Part MultipartBody.Part files, @Part("user_id") RequestBody user_name);
    @Multipart
    @POST("android_register")
    Observable<ResultData> androidRegister(@Part MultipartBody.Part files, @Part("pet_name") RequestBody user_name, @Part("user_id") RequestBody user_id);

    /**
     * The fixed system_type and app_version query values stay on the URL while the other values
     * travel as multipart parts; analysisNew below sends only the file.
     */
    @Deprecated
    @Multipart
    @POST("dog/scan?system_type=android&app_version=4.2.6")
    Observable<TFLiteModelBean> analysis(@Part MultipartBody.Part file, @Part("usr_id") RequestBody usrId,
                                         @Part("phone_breed") RequestBody phoneBreed , @Part("system_version") RequestBody systemVersion,
                                         @Part("pet_id") RequestBody petId);

    @Multipart
    @POST("dog/scan")
    Observable<TFLiteModelBean> analysisNew(@Part MultipartBody.Part file);


    /**
     * Uses the same fixed query values as analysis; the extra search_id and face_id parts are sent
     * alongside the device and pet parts.
     */
    @Deprecated
    @Multipart
    @POST("dog/login_video?system_type=android&app_version=4.2.6")
    Observable<BindBean> loginVideo(@Part MultipartBody.Part file, @Part("usr_id") RequestBody usrId,
                                    @Part("phone_breed") RequestBody phoneBreed , @Part("system_version") RequestBody systemVersion,
                                    @Part("pet_id") RequestBody pet_id,@Part("search_id") RequestBody search_id,@Part("face_id") RequestBody face_id);


    /**
     * Equivalent to create(true).
     */
    static DogFaceAPI create(){    //对发送请求进行封装
        return new AbstractRetrofitManager() {
            @Override
            protected OkHttpClient oKHttpClient() {
                return OKHttp.newInstance.getOkHttpClient();
            }

            @Override
            protected String baseUrl() {
                return Constants.getDogFaceModel();//其他地址
            }
        }.toRetrofit(true).create(DogFaceAPI.class);
    }
    /**
     * Builds a new manager and Retrofit on each call. create() is this method with true, and
     * createSync() is this method with false.
     */
    static DogFaceAPI create(boolean async){    //对发送请求进行封装

        return new AbstractRetrofitManager() {
            @Override
            protected OkHttpClient oKHttpClient() {
                return OKHttp.newInstance.getOkHttpClient();
            }

            @Override
            protected String baseUrl() {
                return Constants.getDogFaceModel();//其他地址
            }
        }.toRetrofit(async).create(DogFaceAPI.class);
    }
    static DogFaceAPI createSync(){    //对发送请求进行封装
        return new AbstractRetrofitManager() {
            @Override
            protected OkHttpClient oKHttpClient() {
                return OKHttp.newInstance.getOkHttpClient();
            }

            @Override
            protected String baseUrl() {
                return Constants.getDogFaceModel();//其他地址
            }
        }.toRetrofit(false).create(DogFaceAPI.class);
    }
    // 自定义读取超时（秒）
    static DogFaceAPI create(long time){    //对发送请求进行封装
        // The builder comes from newBuilder on the shared client, so the read timeout applies only
        // to this instance; for example, create(60) waits up to 60 seconds per read. This factory
        // calls create directly on the manager, without the toRetrofit step the others use.
        return new AbstractRetrofitManager() {
            @Override
            protected OkHttpClient oKHttpClient() {

                OkHttpClient.Builder builder = OKHttp.newInstance.getOkHttpClient().newBuilder();
                builder.readTimeout(time, TimeUnit.SECONDS);
                return builder.build();
            }

            @Override
            protected String baseUrl() {
                return Constants.getDogFaceModel();//其他地址
            }
        }.create(DogFaceAPI.class);
    }
}
