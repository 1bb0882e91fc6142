/*
 * Retrofit declarations for breed identification uploads and for the python face-id endpoints that
 * create, look up, sync and report errors on a pet's face record. Each returns the library
 * Observable around DogResp.
 */
package com.by.aidog.baselibrary.http;

import com.by.aidog.baselibrary.http.webbean.BreedIdentifyBean;
import com.by.aidog.baselibrary.http.webbean.DogFaceVO;
import com.by.aidog.baselibrary.http.webbean.DogRegisterVO;
import com.by.aidog.baselibrary.http.webbean.Face;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FaceAPI {

    @Multipart
    @POST
    Observable<DogResp<BreedIdentifyBean>> breedIdentify(@Url String url, @Part MultipartBody.Part files);

    @Multipart
    @POST("breed/android")
    Observable<DogResp<BreedIdentifyBean>> breedIdentify(@Part MultipartBody.Part files);

    /**
     * A path with a leading slash resolves from the host root, so any path part of the base URL is
     * dropped for the python endpoints.
     */
    @GET("/python/createFaceId")
    Observable<DogResp<DogRegisterVO>> pythonCreateFaceId(@Query("petId") int pets);
    @FormUrlEncoded
    @POST("/python/feedbackError")
    Observable<DogResp<String>> pythonFeedbackError(@Field("searchId") int searchId, @Field("petId") int pets);
    /**
     * Retrofit omits a query parameter whose value is null, so a null prob or dogName is simply
     * not sent.
     */
    @GET("/python/findDogInfo")
    Observable<DogResp<DogFaceVO>> pythonFindDogInfo(@Query("faceId") String faceId,@Query("prob") Double prob,@Query("dogName") String dogName);

    @FormUrlEncoded
    @POST("/python/syncFaceInfo")
    Observable<DogResp<Face>> pythonSyncFaceInfo(@Field("searchId") int searchId,
                                                  @Field("petId") int pets,
                                                  @Field("code") String code,
                                                  @Field("info") String info,
                                                  @Field("faceId") String faceId,
                                                  @Field("failMsg") String failMsg);
}
