/*
 * Retrofit declarations for three discover GET calls: one promotion for an app version and
 * channel, a page of adverts for a location, and one topic for a user. Each returns the library
 * Observable wrapping DogResp.
 */
package com.by.aidog.baselibrary.http;

import com.by.aidog.baselibrary.bean.AdvBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.PromotionVO;
import com.by.aidog.baselibrary.http.webbean.TopicinfoVO;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiscoverAPI {
    /**
     * Equals the first path segment of each endpoint declared here.
     */
    String TAG="discover";

    @GET("discover/promotion/selectPromotionOne")
    Observable<DogResp<PromotionVO>> promotionSelectPromotionOne(
            @Query("versionCode") int versionCode,
            @Query("channelName") String chnnelName
    );
    /**
     * Both location parameters are ints, sent as decimal query values.
     */
    @GET("discover/advertUnit/selectPageList")
    Observable<DogResp<Page<AdvBean>>> advertUnitSelectPageList(
            @Query("locationPage") int locationPage,
            @Query("locationName") int locationName

    );

    @GET("discover/topicinfo/selectOneById")
    Observable<DogResp<TopicinfoVO>> topicinfoSelectOneByInfoId(
            @Query("userLoginId") int userLoginId,
            @Query("topicinfoId") int topicinfoId
    );
}
