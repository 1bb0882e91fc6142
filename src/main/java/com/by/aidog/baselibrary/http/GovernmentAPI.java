/*
 * Retrofit interface for the dog licensing and government services under the jms and gms path
 * prefixes. It covers application status and re-application; owner, neighbour and dog detail
 * saves; certificate and adoption checks; ID, business licence and other image uploads; service
 * point lookups; adoption listings; order details and payment. Most calls return the library
 * Observable wrapping DogResp. selectGovLogoInfo, discernDogBreed and dogFeedback return
 * io.reactivex.Observable instead, and discernDogBreed's payload is not wrapped in DogResp.
 * Body-annotated methods send their bean through the Retrofit converter.
 */
package com.by.aidog.baselibrary.http;

import com.by.aidog.baselibrary.bean.FromIDBean;
import com.by.aidog.baselibrary.bean.ServicePointBean;
import com.by.aidog.baselibrary.http.mall.AppPayReq;
import com.by.aidog.baselibrary.http.mall.AppPayResponse;
import com.by.aidog.baselibrary.http.webbean.AddressInfoBean;
import com.by.aidog.baselibrary.http.webbean.BatchDogFileUploadBean;
import com.by.aidog.baselibrary.http.webbean.BatchImgCheckBean;
import com.by.aidog.baselibrary.http.webbean.BusinessLicenseBean;
import com.by.aidog.baselibrary.http.webbean.CertificateCheckBean;
import com.by.aidog.baselibrary.http.webbean.CertificateCheckUnFinishBean;
import com.by.aidog.baselibrary.http.webbean.ConfirmApplyBean;
import com.by.aidog.baselibrary.http.webbean.DogDetailBean;
import com.by.aidog.baselibrary.http.webbean.DogDetailSaveBean;
import com.by.aidog.baselibrary.http.webbean.DogDetailSaveCompanyBean;
import com.by.aidog.baselibrary.http.webbean.DogNumInfoData;
import com.by.aidog.baselibrary.http.webbean.JlOrderDetailBean;
import com.by.aidog.baselibrary.http.webbean.NeighBaseInfoBean;
import com.by.aidog.baselibrary.http.webbean.NeighbourBean;
import com.by.aidog.baselibrary.http.webbean.NeighbourSaveBean;
import com.by.aidog.baselibrary.http.webbean.OwnerSaveBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.PetAdoptionBean;
import com.by.aidog.baselibrary.http.webbean.ReapplyBean;
import com.by.aidog.baselibrary.http.webbean.SaveCertificateCheckBean;
import com.by.aidog.baselibrary.http.webbean.SelectByIdForOwneBean;
import com.by.aidog.baselibrary.http.webbean.SelectPageListBean;
import com.by.aidog.baselibrary.http.webbean.ServicePointListBean;
import com.by.aidog.baselibrary.http.webbean.SignSaveBean;
import com.by.aidog.baselibrary.http.webbean.UpLoadVideoBean;
import com.by.aidog.baselibrary.http.webbean.UserBidInfoBean;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * TAG and TAG1 match the jms and gms path prefixes, and TAG2 equals DiscoverAPI.TAG. In the two
 * batchDogFileUpload methods each map entry becomes a multipart part named by its key, and the
 * first method adds an ownerId part. Both selectPageList overloads keep a fixed city query value
 * in the path, and Retrofit appends the annotated parameters after it; the shorter overload drops
 * the coordinates.
 */
public interface GovernmentAPI {
    //jms
    String TAG="jms";
    //gms
   String TAG1="gms";
   //  discover
    String TAG2 = "discover";
    //狗证--免疫信息
    @GET("jms/certificateCheck/selectCertificateCheckUnFinish")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.CertificateCheckUnFinishBean>> certificateCheckUnFinish(@Query("userId") int userId);

    //狗证--邻居信息填写
    @POST("jms/neighbour/save")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.NeighbourSaveBean>> neighbourSave(@Body NeighbourSaveBean neighbour);


    //狗证--重新申请
    @GET("jms/apply/reApply")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.ReapplyBean>> reApply(@Query("userId") int userId,@Query("certificateNum") String certificateNum,@Query("electronicDogNum") String electronicDogNum);

    //狗证--上传图片
    @Multipart
    @POST("jms/img/BatchDogFileUpload")
    Observable<DogResp<List<com.by.aidog.baselibrary.http.webbean.BatchDogFileUploadBean>>> batchDogFileUpload(@PartMap Map<String, RequestBody> files, @Part("ownerId")  RequestBody ownerId);
    //狗证--上传图片
    @Multipart
    @POST("jms/img/BatchDogFileUpload")
    Observable<DogResp<List<com.by.aidog.baselibrary.http.webbean.BatchDogFileUploadBean>>> batchDogFileUploadNoOwnerId(@PartMap Map<String, RequestBody> files);


    //狗证--通过附近查询所有网点
    @GET("gms/dogshop/selectServiceList?city=绍兴")
    Observable<DogResp<Page<SelectPageListBean>>> selectPageList(@Query("longitude") double longitude,
                                                                 @Query("latitude") double latitude,
                                                                 @Query("pageIndex") int  current,
                                                                 @Query("pageSize") int size,
                                                                 @Query("govType") String govType);

    //狗证--查询所有网点
    @GET("gms/dogshop/selectServiceList?city=绍兴")
    Observable<DogResp<Page<SelectPageListBean>>> selectPageList(@Query("pageIndex") int  current,
                                                                 @Query("pageSize") int size,
                                                                 @Query("govType") String govType);

    //政务公用接口--JMS
    @GET("jms/servicePoint/selectServicePointVOPage")
    Observable<DogResp<Page<ServicePointBean>>> getServicePoint(@Query("pageIndex") int pageIndex,
                                                                @Query("longitude") double longitude,
                                                                @Query("latitude") double latitude);

    //政务公用接口--JMS
    @GET("jms/apply/confirmCompanyApply")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.ConfirmApplyBean>> confirmCompanyApply(@Query("applyId") Integer applyId,
                                                                                                     @Query("isMail") String isMail);

    //政务公用接口--JMS
    @GET("jms/apply/findUserNewApplyCompany")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.UserBidInfoBean>> findUserNewApplyCompany(@Query("userId") Integer userId);

    //政务公用接口--JMS
    @GET("jms/apply/confirmApply")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.ConfirmApplyBean>> confirmApply(@Query("applyId") Integer applyId,
                                                                                             @Query("servicePointId") Integer servicePointId);


    //政务公用接口--JMS
    @GET("jms/apply/findUserNewApply")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.UserBidInfoBean>> getUserBidInfo(@Query("userId") Integer userId);

    //政务公用接口--JMS
    @GET("jms/apply/v2105/wxk/selectNewApplyRemind")
    Observable<DogResp<String>> selectNewApplyRemind(@Query("userId") int userId);

    //政务公用接口--JMS
    @GET("jms/owner/selectById")
    Observable<DogResp<SelectByIdForOwneBean>> getselectByIdForOwner(@Query("ownerId") Integer ownerId);


    /**
     * The bean is serialized as the request body, and the same type comes back in the response.
     */
    @POST("jms/sign/save")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.SignSaveBean>> signSave(@Body com.by.aidog.baselibrary.http.webbean.SignSaveBean bean);

    /**
     * Returns the same response bean as getBaseInfoCheck, but fetched by neighbour id here and by
     * application id there.
     */
    @GET("jms/neighbour/selectOneById")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.NeighBaseInfoBean>> getBaseInfo(@Query("neighbourId") Integer neighbourId);
    @GET("jms/neighbour/getBaseInfoCheck")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.NeighBaseInfoBean>> getBaseInfoCheck(@Query("applyId") Integer applyId);

    /**
     * Takes no parameters and returns a list of address beans.
     */
    @GET("gms/gov/selectGovLogoInfoNew")
    Observable<DogResp<List<com.by.aidog.baselibrary.http.webbean.AddressInfoBean>>> selectGovLogoInfoNew();


    /**
     * Each map entry becomes a part named by its key, plus a type part; the overload below also
     * sends applyId.
     */
    @Multipart
    @POST("jms/img/batchImgCheck")
    Observable<DogResp<List<String>>> getbatchImgCheck(@PartMap Map<String, RequestBody> files, @Part("type") RequestBody type);



    @Multipart
    @POST("jms/img/batchImgCheck")
    Observable<DogResp<List<String>>> getbatchImgCheck(@PartMap Map<String, RequestBody> files, @Part("type") RequestBody type,@Part("applyId") RequestBody applyId);

    /**
     * Returns RxJava's Observable with a Boolean result for the given coordinates, rather than the
     * library Observable.
     */
    @GET("jms/jms/selectGovLogoInfo")
    io.reactivex.Observable<DogResp<Boolean>> selectGovLogoInfo(@Query("longitude") double longitude,
                                                                  @Query("latitude") double latitude);

    @POST("jms/owner/save")
    Observable<DogResp<OwnerSaveBean>> ownerSave(@Body OwnerSaveBean ownerSaveBean);

    /**
     * Returns NeighbourBean, unlike getBaseInfo, which returns NeighBaseInfoBean for the same
     * neighbourId key.
     */
    @GET("jms/neighbour/selectById")
    Observable<DogResp<NeighbourBean>> neighbourSelectById(@Query("neighbourId") Integer neighbourId);

    /**
     * SaveCompanyBean resolves from this package, since it is not imported.
     */
    @POST("jms/owner/saveCompany")
    Observable<DogResp<SaveCompanyBean>> saveCompany(@Body SaveCompanyBean saveCompanyBean);

    /**
     * The imported CertificateCheckBean and the fully qualified name in the return type refer to
     * the same class.
     */
    @POST("jms/certificateCheck/saveCertificateCheck")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.CertificateCheckBean>> saveCertificateCheck(@Body CertificateCheckBean certificateCheckBean);

    @GET("jms/certificate/getDogNumInfo")
    Observable<DogResp<List<DogNumInfoData>>> getDogNumInfo(@Query("userId") int userId);

    /**
     * A second certificate-check save, with SaveCertificateCheckBean as both body and payload.
     */
    @POST("jms/certificateCheck/saveCertificateCheckTwo")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.SaveCertificateCheckBean>> saveCertificateCheckTwo(@Body SaveCertificateCheckBean certificateCheckBean);

    /**
     * The adoption check reuses BatchImgCheckBean as both body and payload.
     */
    @POST("jms/adoptCheck/saveAdoptCheck")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.BatchImgCheckBean>> saveAdoptCheck(@Body BatchImgCheckBean batchImgCheckBean);


    /**
     * The dog detail save has a personal form here and a company form in dogDetailSaveCompany, and
     * each echoes its own bean type.
     */
    @POST("jms/dogDetail/save")
    Observable<DogResp<DogDetailSaveBean>> dogDetailSave(@Body com.by.aidog.baselibrary.http.webbean.DogDetailSaveBean dogDetailSaveBean);

    @POST("jms/dogDetail/saveCompany")
    Observable<DogResp<DogDetailSaveCompanyBean>> dogDetailSaveCompany(@Body com.by.aidog.baselibrary.http.webbean.DogDetailSaveCompanyBean dogDetailSaveCompanyBean);


    /**
     * The parameter is named neighbourId but is sent under the dogDetailId query key.
     */
    @GET("jms/dogDetail/selectById")
    Observable<DogResp<DogDetailBean>> dogDetailSelectById(@Query("dogDetailId") Integer neighbourId);

    /**
     * Looks up an unfinished check by user id, electronic dog number and certificate number;
     * Retrofit leaves null string arguments out of the query.
     */
    @GET("jms/certificateCheck/selectCkUnFinish")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.CertificateCheckUnFinishBean>> selectCkUnFinish(@Query("userId")int userId, @Query("electronicDogNum")String electronicDogNum, @Query("certificateNum")String certificateNum);

    @GET("jms/servicePoint/selectServicePointList")
    Observable<DogResp<List<com.by.aidog.baselibrary.http.webbean.ServicePointListBean>>> selectServicePointList();

    /**
     * Uploads a single image part and returns a string payload.
     */
    @Multipart
    @POST("jms/img/imgUpload")
    Observable<DogResp<String>> imgUpload(@Part MultipartBody.Part files);

    /**
     * The caller gives the full URL. The userId part travels with the file, and the raw
     * UpLoadVideoBean is returned without a DogResp wrapper.
     */
    @Multipart
    @POST
    io.reactivex.Observable<UpLoadVideoBean> discernDogBreed(@Url String url, @Part MultipartBody.Part files, @Part("userId") RequestBody userId);

    /**
     * Paged adoption listing in which breed, status and sex are string filters; any null filter is
     * omitted from the query.
     */
    @GET("jms/adoptJiling/selectAdoptPage")
    Observable<DogResp<com.by.aidog.baselibrary.http.webbean.Page<com.by.aidog.baselibrary.http.webbean.PetAdoptionBean>>> getSelectPage(@Query("pageIndex") int pageIndex,
                                                                                                                              @Query("breed") String breed,
                                                                                                                              @Query("status") String status,
                                                                                                                              @Query("sex") String sex);


    /**
     * Overload of getServicePoint without coordinates, using the same path and page bean.
     */
    @GET("jms/servicePoint/selectServicePointVOPage")
    Observable<DogResp<Page<ServicePointBean>>> getServicePoint(@Query("pageIndex") int pageIndex);


    /**
     * Sends one image part with a type part and reads the reply into FromIDBean.
     */
    @Multipart
    @POST("jms/img/getInfoFromID")
    Observable<DogResp<FromIDBean>> getInfoFromID(@Part MultipartBody.Part files, @Part("type") RequestBody type);

    /**
     * The Java parameter is named type, but its value is sent as the truename part.
     */
    @Multipart
    @POST("jms/img/getInfoFromBusinessLicense")
    Observable<DogResp<BusinessLicenseBean>> fromBusinessLicense(@Part MultipartBody.Part files, @Part("truename") RequestBody type);

    /**
     * A POST with no body: the file name and state travel as query values on the caller-supplied
     * URL, and the raw DogResp carries no typed payload.
     */
    @POST
    io.reactivex.Observable<DogResp> dogFeedback(@Url String url, @Query("file_name") String fileName,
                                                    @Query("state")String state);

    /**
     * A GET with dogInfoId and bindInfo query values; the payload is an untyped DogResp.
     */
    @GET("gms/dogInfo/bindDogTag")
    Observable<DogResp> bindDogTag(@Query("dogInfoId")int dogInfoId,@Query("bindInfo")String bindInfo);

    @GET("jms/jlOrder/getJlOrderDetail")
    Observable<DogResp<JlOrderDetailBean>> getJlOrderDetail(@Query("applyId") int applyId);

    /**
     * The pay request bean is sent as the body, and AppPayResponse comes back inside DogResp.
     */
    @POST("jms/jlpay/appPay")
    Observable<DogResp<AppPayResponse>> appPay(@Body AppPayReq appPayReq);

}
