/*
 * Declares one Retrofit GET under socket/ that reports a device's battery level by deviceNo. Both
 * values are passed as strings, and the reply is an untyped DogResp.
 */
package com.by.aidog.baselibrary.http;

import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SocketAPI {

    String TAG="socket";

    //根据设备号更新设备电量
    @GET("socket/device/2101/wxk/updateElectricQuantity")
    Observable<DogResp> updateElectricQuantity(@Query("deviceNo") String deviceNo, @Query("electricQuantity") String electricQuantity);
}
