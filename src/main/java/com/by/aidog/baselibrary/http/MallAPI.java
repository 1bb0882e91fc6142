/*
 * Declares the Retrofit endpoints of the mall service: cart, orders and after-sales, payment,
 * addresses, coupons, product search and categories, stores, collections, evaluations and article
 * comments. Each method maps to one relative path and returns the library's Observable wrapping a
 * DogResp, whose type argument is the decoded payload. Fixed values such as pageSize=10 are
 * written into the path string, and the method's @Query arguments are appended after them. Several
 * paths are reached by more than one method, so the same endpoint can be called with different
 * argument sets or body types.
 */
package com.by.aidog.baselibrary.http;

import com.by.aidog.baselibrary.http.mall.AffirmOrderBean;
import com.by.aidog.baselibrary.http.mall.AppPayReq;
import com.by.aidog.baselibrary.http.mall.AppPayResponse;
import com.by.aidog.baselibrary.http.mall.BrandListBean;
import com.by.aidog.baselibrary.http.mall.CalculateCartBean;
import com.by.aidog.baselibrary.http.mall.CancelOrderBean;
import com.by.aidog.baselibrary.http.mall.Cart;
import com.by.aidog.baselibrary.http.mall.CollectCancelBean;
import com.by.aidog.baselibrary.http.mall.CommentHealthBean;
import com.by.aidog.baselibrary.http.mall.ConfirmOrderBean;
import com.by.aidog.baselibrary.http.mall.ConfirmOrderParameterBean;
import com.by.aidog.baselibrary.http.mall.CreateOrderBean;
import com.by.aidog.baselibrary.http.mall.CreateOrderParameterBean;
import com.by.aidog.baselibrary.http.mall.DeleteOrderBean;
import com.by.aidog.baselibrary.http.mall.EvaluateVO;
import com.by.aidog.baselibrary.http.mall.ExpressCode;
import com.by.aidog.baselibrary.http.mall.ExpressInfoVO;
import com.by.aidog.baselibrary.http.mall.HealthLikeBean;
import com.by.aidog.baselibrary.http.mall.HealthNumBean;
import com.by.aidog.baselibrary.http.mall.HistorySearch;
import com.by.aidog.baselibrary.http.mall.ListByOrderIdBean;
import com.by.aidog.baselibrary.http.mall.MyCollectBean;
import com.by.aidog.baselibrary.http.mall.OrderAfterSales;
import com.by.aidog.baselibrary.http.mall.OrderDetailVO;
import com.by.aidog.baselibrary.http.mall.OrderSpuRefundVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.http.mall.POpSelectListBean;
import com.by.aidog.baselibrary.http.mall.PayType;
import com.by.aidog.baselibrary.http.mall.SelectCateListBean;
import com.by.aidog.baselibrary.http.mall.SelectListBean;
import com.by.aidog.baselibrary.http.mall.SelectSpuByCateIdBean;
import com.by.aidog.baselibrary.http.mall.Sku;
import com.by.aidog.baselibrary.http.mall.Spu;
import com.by.aidog.baselibrary.http.mall.SpuCategoryByLevel2Bean;
import com.by.aidog.baselibrary.http.mall.SpuCategoryByLevelBean;
import com.by.aidog.baselibrary.http.mall.SpuCheckVo;
import com.by.aidog.baselibrary.http.mall.SpuCollection;
import com.by.aidog.baselibrary.http.mall.SpuCollectionVO;
import com.by.aidog.baselibrary.http.mall.SpuSpecValue;
import com.by.aidog.baselibrary.http.mall.SpuVO;
import com.by.aidog.baselibrary.http.mall.StoreCollection;
import com.by.aidog.baselibrary.http.mall.StoreCollectionVO;
import com.by.aidog.baselibrary.http.mall.StoreHeadDetailVO;
import com.by.aidog.baselibrary.http.mall.SuperActivityBean;
import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.by.aidog.baselibrary.http.mall.UserCartBean;
import com.by.aidog.baselibrary.http.mall.UserCoupon;
import com.by.aidog.baselibrary.http.webbean.CommentsPageByArticleIdBean;
import com.by.aidog.baselibrary.http.webbean.HomeMenuCouponBean;
import com.by.aidog.baselibrary.http.webbean.HomeMenuSpuListBean;
import com.by.aidog.baselibrary.http.webbean.HomeRecommendSpuListBean;
import com.by.aidog.baselibrary.http.webbean.MallMenuListBean;
import com.by.aidog.baselibrary.http.webbean.OpenVipBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.PayAfterCouponBean;
import com.by.aidog.baselibrary.http.webbean.SonsBean;
import com.by.aidog.baselibrary.http.webbean.VipIndexBean;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations. The return type is the library's
 * Observable rather than Call, so the Retrofit instance that creates this interface needs a call
 * adapter for that type.
 */
public interface MallAPI {

    /**
     * Every relative path declared in this interface starts with the same text, mall/.
     */
    String TAG = "mall";

    //领取优惠卷
    @POST("mall/userCoupon/saveUserCoupon")
    Observable<DogResp<UserCoupon>> userCouponSaveUserCoupon(@Body UserCoupon userCoupon);


    //获取热搜列表
    @GET("mall/spuSearch/suggest?pageIndex=1")
    Observable<DogResp<List<String>>> searchSuggest(@Query("spuName") String spuName, @Query("pageSize") int pageSize);


    /**
     * Pairs with historySearchSelectHistorySearchList below. Both are keyed only by userId: this
     * one targets the clear path, and the other reads the history with the fixed size=5 parameter.
     */
    @GET("mall/historySearch/clearSearchHistory")
    Observable<DogResp<HistorySearch>> historySearchClearSearchHistory(@Query("userId") int userId);

    //获取品牌详情列表
    @GET("mall/brand/2110/gg/brandDetail?pageSize=10")
    Observable<DogResp<Page<HomeRecommendSpuListBean>>> brandDetail(
            @Query("brandId") int brandId,
            @Query("sales") String sales,
            @Query("newReleases") String newReleases,
            @Query("price") String price,
            @Query("pageIndex") int pageIndex
    );

    /**
     * The AppPayReq is turned into the request body by the registered converter, and the
     * AppPayResponse comes back inside the DogResp.
     */
    @POST("mall/pay/appPay")
    Observable<DogResp<AppPayResponse>> payAppPay(@Body AppPayReq appPayReq);

    @GET("mall/store/selectCateListByStoreId")
    Observable<DogResp<List<SelectCateListBean>>> storeSelectCateListByStoreId(@Query("storeId") int storeId);

    @GET("mall/store/selectStoreHeadInfo")
    Observable<DogResp<StoreHeadDetailVO>> selectStoreHeadInfo(@Query("userId") int userId, @Query("storeId") int storeId);

    /**
     * pageSize is fixed at 10 in the path, so callers only step pageIndex. For example,
     * orderSelectMyRefundList(7, 3) requests
     * mall/order/selectMyRefundList?pageSize=10&userId=7&pageIndex=3.
     */
    @GET("mall/order/selectMyRefundList?pageSize=10")
    Observable<DogResp<Page<OrderVO>>> orderSelectMyRefundList(
            @Query("userId") int userId,
            @Query("pageIndex") int pageIndex);

    @GET("mall/spuCategory/v2112/gg/selectSpuCategoryByPid")
    Observable<DogResp<List<SpuCategoryByLevel2Bean>>> selectSpuCategoryByPid(@Query("catePid") Integer catePid);

    /**
     * cateId may be null and is then omitted. pageIndex is always sent, and no page size is given,
     * so the server decides it.
     */
    @GET("mall/spuCategory/v2112/gg/selectSpuByCateId")
    Observable<DogResp<Page<SelectSpuByCateIdBean>>> selectSpuByCateId(@Query("cateId") Integer cateId, @Query("pageIndex") int pageIndex);

    /**
     * orderNo and deliveryNum are strings and are dropped from the URL when null, while searchType
     * is always sent.
     */
    @GET("mall/order/selectExpressInfo")
    Observable<DogResp<ExpressInfoVO>> orderSelectExpressInfo(@Query("orderNo") String orderNo, @Query("deliveryNum") String deliveryNum, @Query("searchType") int searchType);

    @GET("mall/orderSpu/skuRefundMaxPrice")
    Observable<DogResp<OrderSpuRefundVO>> orderSpuSkuRefundMaxPrice(@Query("orderSpuId") int orderSpuId);

    @POST("mall/orderAfterSales/save")
    Observable<DogResp<OrderAfterSales>> orderAfterSalesSave(@Body OrderAfterSales after);

    @GET("mall/orderAfterSales/selectOrderAfteSalesList")
    Observable<DogResp<Page<OrderVO>>> orderAfterSalesSelectOrderAfteSalesList(@Query("storeId") int storeId, @Query("afterSalesId") int afterSalesId);

    @GET("mall/order/flushThirdOrderNo")
    Observable<DogResp<OrderVO>> orderFlushThirdOrderNo(@Query("orderId") int orderId);

    @GET("mall/order/getOrderInfoByOrderId")
    Observable<DogResp<OrderVO>> orderGetOrderInfoByOrderId(@Query("orderId") int orderId);

    /**
     * A POST without a body: both ids travel as query parameters, and the reply is read as an
     * OrderDetailVO.
     */
    @POST("mall/orderAddress/updateReceivingAddress")
    Observable<DogResp<OrderDetailVO>> orderAddressUpdateReceivingAddress(@Query("orderId") int orderId, @Query("addressId") int addressId);

    /**
     * The coupon count is decoded as a String payload, not as a number.
     */
    @GET("mall/userCoupon/v2110/wjt/getUserCouponNum")
    Observable<DogResp<String>> getUserCouponNum(@Query("userId") int userId);

    /**
     * ids is passed as one pre-built string, so its format is set entirely by the caller.
     */
    @GET("mall/spu/getSkuIdBySpecValueIds")
    Observable<DogResp<Sku>> spuGetSkuIdBySpecValueIds(@Query("spuId") int spuId, @Query("ids") String ids);

    @GET("mall/historySearch/selectHistorySearchList?size=5")
    Observable<DogResp<List<String>>> historySearchSelectHistorySearchList(@Query("userId") int userId);

    /**
     * Takes no arguments, since orderBy=1 is fixed in the path.
     */
    @GET("mall/payType/selectPayType?orderBy=1")
    Observable<DogResp<List<PayType>>> payTypeSelectPayType();

    @GET("mall/spuCollection/selectMyPageList?pageSize=10")
    Observable<DogResp<Page<SpuCollectionVO>>> spuCollectionSelectMyPageList(
            @Query("userId") int userId,
            @Query("pageIndex") int pageIndex);

    /**
     * Overloaded with the next method on the same path. This form adds orderStatus, which is an
     * int and so is always sent.
     */
    @GET("mall/order/selectMyPageList?pageSize=10")
    Observable<DogResp<Page<OrderVO>>> selectMyPageList(
            @Query("userId") int userId,
            @Query("pageIndex") int pageIndex,
            @Query("orderStatus") int orderStatus);

    /**
     * Same path without orderStatus, so that parameter is absent. For example, selectMyPageList(7,
     * 2) requests mall/order/selectMyPageList?pageSize=10&userId=7&pageIndex=2.
     */
    @GET("mall/order/selectMyPageList?pageSize=10")
    Observable<DogResp<Page<OrderVO>>> selectMyPageList(
            @Query("userId") int userId,
            @Query("pageIndex") int pageIndex);

    /**
     * Unlike most list calls here, the page size is a parameter rather than being fixed in the
     * path.
     */
    @GET("mall/spu/selectSpuList")
    Observable<DogResp<Page<SpuVO>>> spuSelectSpuList(
            @Query("status") int status,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);


    @GET("mall/spu/getValueIdsBySpecIds")
    Observable<DogResp<List<String>>> spuGetValueIdsBySpecIds(@Query("spuId") int spuId, @Query("ids") String ids);

    @POST("mall/storeCollection/save")
    Observable<DogResp<StoreCollection>> storeCollectionSave(@Body StoreCollection store);

    @GET("mall/storeCollection/selectMyPageList?pageSize=10")
    Observable<DogResp<Page<StoreCollectionVO>>> storeCollectionSelectMyPageList(@Query("userId") int userId,
                                                                                 @Query("pageIndex") int pageIndex);

    @GET("mall/brand/getBrandList")
    Observable<DogResp<Page<BrandListBean>>> getBrandList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Returns the same Page<BrandListBean> type as getBrandList but from the home-recommend path,
     * again with a caller-chosen page size.
     */
    @GET("mall/homeRecommendBrand/v2107/wjt/getHomeRecommendBrandList")
    Observable<DogResp<Page<BrandListBean>>> getHomeRecommendBrandList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * cancelOrders, deleteOrders and affirmOrders all post to mall/order/saveOrders and differ
     * only in the element type of the body. The varargs array is handed to the converter as the
     * single request body, so one call can carry several entries.
     */
    @POST("mall/order/saveOrders")
    Observable<DogResp<List<OrderVO>>> cancelOrders(@Body CancelOrderBean... cancelOrderBeans);

    /**
     * The varargs collecIds become repeated query parameters. For example, spuCollectionDel(7, 3,
     * 5) requests mall/spuCollection/batchDeal?userId=7&collecIds=3&collecIds=5. With no ids the
     * parameter is absent, and null elements are skipped.
     */
    @GET("mall/spuCollection/batchDeal")
    Observable<DogResp<SpuCollection>> spuCollectionDel(@Query("userId") int userId, @Query("collecIds") Integer... collecIds);

    @GET("mall/spu/selectSpecValueBySpuId")
    Observable<DogResp<List<SpuSpecValue>>> spuSelectSpecValueBySpuId(@Query("spuId") int spuId);

    @GET("mall/evaluate/v2111/gg/listByOrderId")
    Observable<DogResp<List<ListByOrderIdBean>>> listByOrderId(@Query("orderId") int orderId);

    @GET("mall/expressCode/selectExpressCompany")
    Observable<DogResp<List<ExpressCode>>> expressCodeSelectExpressCompany();

    @GET("mall/evaluate/getMyEvaluate?pageSize=10")
    Observable<DogResp<Page<EvaluateVO>>> evaluateGetMyEvaluate(@Query("userId") int userId, @Query("pageIndex") int pageIndex);

    /**
     * The body is the whole ListByOrderIdBean array, so several evaluations go out in one request.
     * The reply payload is typed as a single EvaluateImgListBean.
     */
    @POST("mall/evaluate/v2111/gg/saveEvaluate")
    Observable<DogResp<ListByOrderIdBean.EvaluateImgListBean>> evaluateBatchSave(@Body ListByOrderIdBean[] param);

    /**
     * Same path as cancelOrders, with DeleteOrderBean elements in the body array.
     */
    @POST("mall/order/saveOrders")
    Observable<DogResp<List<OrderVO>>> deleteOrders(@Body DeleteOrderBean... deleteOrderBeans);

    @GET("mall/spu/getDeviceSpuInfo")
    Observable<DogResp<Spu>> spuGetDeviceSpuInfo();

    @GET("mall/coupon/selectCouponSpuList?pageSize=10")
    Observable<DogResp<Page<SpuVO>>> couponSelectCouponSpuList(@Query("couponId") int couponId, @Query("pageIndex") int pageIndex);

    /**
     * type and cateId are strings and priceStart and priceEnd are BigDecimals, and each is omitted
     * when null. Without a registered string converter, Retrofit renders a BigDecimal with
     * toString, so a value built as 1E+3 is sent as 1E+3, not 1000.
     */
    @GET("mall/store/selectSpuListByStoreId?pageSize=10")
    Observable<DogResp<Page<SpuVO>>> storeSelectSpuListByStoreId(@Query("storeId") int storeId,
                                                                 @Query("pageIndex") int pageIndex,
                                                                 @Query("type") String type,
                                                                 @Query("cateId") String cateId,
                                                                 @Query("priceStart") BigDecimal priceStart,
                                                                 @Query("priceEnd") BigDecimal priceEnd);

    /**
     * Returns a raw DogResp, so no payload type is declared. ids is a single int, so each call
     * sends exactly one ids value alongside delFlag.
     */
    @GET("mall/userAddress/batchUpdate")
    Observable<DogResp> userAddressBatchUpdate(@Query("ids") int ids, @Query("delFlag") String delFlag);

    @POST("mall/userAddress/save")
    Observable<DogResp<UserAddress>> userAddressSave(@Body UserAddress address);

    @GET("mall/userAddress/selectById")
    Observable<DogResp<UserAddress>> userAddressSelectById(@Query("addressId") int addressId);

    /**
     * delFlag=1 is fixed in the path, and storeIds follow as repeated parameters. For example,
     * storeCollectionCancel(7, 4, 9) requests
     * mall/storeCollection/batchUpdateByUserId?delFlag=1&userId=7&storeIds=4&storeIds=9.
     */
    @GET("mall/storeCollection/batchUpdateByUserId?delFlag=1")
    Observable<DogResp<StoreCollection>> storeCollectionCancel(@Query("userId") int userId,
                                                               @Query("storeIds") Integer... storeIds);


    @GET("mall/spuCategory/getSpuCategoryList")
    Observable<DogResp<SpuCheckVo>> spuCategoryGetSpuCategoryList(@Query("cateId") Integer cateId);

    @GET("mall/cart/selectCartNumByUserId")
    Observable<DogResp<Integer>> cartSelectCartNumByUserId(@Query("userId") int userId);

    /**
     * Shares its name with the overload below but calls a different path, selectUserAddressList,
     * and returns a plain List without paging.
     */
    @GET("mall/userAddress/selectUserAddressList")
    Observable<DogResp<List<UserAddress>>> userAddressSelectPageList(@Query("userId") int userId);

    /**
     * Paged overload: adding pageIndex switches to mall/userAddress/selectPageList, with pageSize
     * fixed at 10.
     */
    @GET("mall/userAddress/selectPageList?pageSize=10")
    Observable<DogResp<Page<UserAddress>>> userAddressSelectPageList(@Query("userId") int userId, @Query("pageIndex") int pageIndex);


    /**
     * cartNum is a boxed Integer, so passing null leaves it out of the URL, while userId, spuId
     * and skuId are always sent.
     */
    @GET("mall/cart/insertCartSpu")
    Observable<DogResp<Cart>> cartInsertCartSpu(@Query("userId") int userId, @Query("spuId") int spuId, @Query("skuId") int skuId, @Query("cartNum") Integer cartNum);

    /**
     * Removal is a GET with delFlag=1 fixed, and each id becomes its own ids parameter. For
     * example, cartRemoveSpu(3, 5) requests mall/cart/batchUpdate?delFlag=1&ids=3&ids=5.
     */
    @GET("mall/cart/batchUpdate?delFlag=1")
    Observable<DogResp<String>> cartRemoveSpu(@Query("ids") Integer... ids);

    /**
     * Same path as cartUpdateCartSpuSku below. This form sends no skuId, only the new cartNum, and
     * reads the reply as a Cart.
     */
    @GET("mall/cart/updateCartSpu")
    Observable<DogResp<Cart>> cartUpdateCartSpuCount(@Query("userId") int userId, @Query("cartId") int cartId, @Query("cartNum") int cartNum);

    /**
     * Adds skuId to the same request and decodes the reply as a UserCartBean instead of a Cart, so
     * the two overloads do not share a result type.
     */
    @GET("mall/cart/updateCartSpu")
    Observable<DogResp<UserCartBean>> cartUpdateCartSpuSku(@Query("userId") int userId, @Query("cartId") int cartId, @Query("skuId") int skuId, @Query("cartNum") int cartNum);

    @GET("mall/cart/v2110/wjt/selectUserCart")
    Observable<DogResp<List<UserCartBean>>> selectUserCart(@Query("userId") int userId);

    /**
     * A POST with no body: cartIds is one string sent as a query parameter, so the format of its
     * id list is up to the caller.
     */
    @POST("mall/cart/v2110/wjt/calculateCart")
    Observable<DogResp<CalculateCartBean>> calculateCart(@Query("userId") int userId, @Query("cartIds") String cartIds);

    //优选商城
    @POST("mall/userCoupon/v1908/wjt/payAfterCoupon")
    Observable<DogResp<PayAfterCouponBean>> payAfterCoupon(@Query("userId") int userId);

    //会员首页
    @GET("mall/userMember/v2110/wjt/getVipIndex")
    Observable<DogResp<VipIndexBean>> getVipIndex(@Query("userId") int userId);

    //新首页
    @GET("mall/homeRecommendSpu/v2106/wjt/getHomeRecommendSpuList")
    Observable<DogResp<Page<HomeRecommendSpuListBean>>> getHomeRecommendSpuList(
            @Query("userId") int userId,
            @Query("pageIndex") int pageIndex);

    //首页分类
    @GET("mall/homeMenu/v2106/wjt/getHomeMenuList")
    Observable<DogResp<List<MallMenuListBean>>> getHomeMenuList();

    //首页分类优惠券
    @GET("mall/homeMenu/v2106/wjt/getHomeMenuCouponList?pageSize=10")
    Observable<DogResp<Page<HomeMenuCouponBean>>> getHomeMenuCouponList(
            @Query("userId") int userId,
            @Query("menuId") Integer menuId,
            @Query("pageIndex") int pageIndex);

    //首页分类商品
    @GET("mall/homeMenu/v2106/wjt/getHomeMenuSpuList")
    Observable<DogResp<Page<HomeMenuSpuListBean>>> getHomeMenuSpuList(
            @Query("menuId") int menuId,
            @Query("sortType") int sortType,
            @Query("pageIndex") int pageIndex
    );

    //开通会员
    @POST("mall/pay/v2110/wjt/openVip")
    Observable<DogResp<OpenVipBean>> openVip(
            @Query("userId") int userId,
            @Query("plusPriceId") int plusPriceId,
            @Query("payType") int payType);

    //优选商城
    @GET("mall/spu/guessYouLike")
    Observable<DogResp<List<Spu>>> spuGuessYouLikeOrderId(
            @Query("orderId") Integer orderId
    );


    /**
     * Every filter is a String, and Retrofit omits any that is null, so only the filters given a
     * value reach the server; pageSize is fixed at 10. For example, with userId 7, pageIndex 1 and
     * only spuName set to bone, the URL is
     * mall/spuSearch/v2110/gg/newSearch?pageSize=10&userId=7&pageIndex=1&spuName=bone.
     */
    @GET("mall/spuSearch/v2110/gg/newSearch?pageSize=10")
    Observable<DogResp<Page<HomeRecommendSpuListBean>>> newSearch(
            @Query("userId") int userId,
            @Query("pageIndex") int pageIndex,
            @Query("brandId") String brandId,
            @Query("comprehensive") String comprehensive,
            @Query("sale") String sale,
            @Query("price") String price,
            @Query("labelName") String labelName,
            @Query("minPrice") String minPrice,
            @Query("maxPrice") String maxPrice,
            @Query("spuName") String spuName

    );

    //优选商城 创建订单
    @POST("mall/order/v2110/wjt/createOrder")
    Observable<DogResp<CreateOrderBean>> createOrder(
            @Body CreateOrderParameterBean createOrderParameterBean);

    //优选商城 确认订单
    @POST("mall/order/v2110/wjt/confirmOrder")
    Observable<DogResp<ConfirmOrderBean>> confirmOrder(@Body ConfirmOrderParameterBean confirmOrderParameterBean);


    //保存订单详情
    @POST("mall/order/saveOrders")
    Observable<DogResp<List<OrderVO>>> affirmOrders(@Body AffirmOrderBean... affirmOrderBeans);

    //超级活动首页
    @GET("mall/superActivity/v2202/gg/home")
    Observable<DogResp<SuperActivityBean>> superActivity();

    //开屏广告
    @POST("mall/popup/v2110/gg/selectList")
    Observable<DogResp<List<POpSelectListBean>>> popSelectList(@Body POpSelectListBean param);

    //首页轮播图
    @POST("mall/ad/v2110/gg/selectList")
    Observable<DogResp<List<SelectListBean>>> selectList(@Body SelectListBean param);

    //按级别查询分类列表
    @GET("mall/spuCategory/v2112/gg/selectSpuCategoryByLevel")
    Observable<DogResp<List<SpuCategoryByLevelBean>>> selectSpuCategoryByLevel(@Query("level") int level);


    //保存评论
    @POST("mall/comments/v2112/gg/saveComments")
    Observable<DogResp<SonsBean>> saveComments(@Body CommentHealthBean param);

    //文章评论分页列表-根据文章id
    @GET("mall/comments/v2112/gg/commentsPageByArticleId")
    Observable<DogResp<Page<CommentsPageByArticleIdBean>>> commentsPageByArticleId(
            @Query("articleId") Integer articleId,
            @Query("userId") Integer userId,
            @Query("pageIndex") int pageIndex);

    //文章评论分页列表-根据评论id
    @GET("mall/comments/v2112/gg/commentsPageByCommentsId")
    Observable<DogResp<Page<SonsBean>>> commentsPageByCommentsId(
            @Query("commentsId") Integer commentsId,
            @Query("userId") Integer userId,
            @Query("pageIndex") int pageIndex);

    //获取点赞数
    @GET("mall/article/v2112/gg/getNum")
    Observable<DogResp<HealthNumBean>> getNum(
            @Query("articleId") Integer articleId,
            @Query("userId") Integer userId);

    //文章收藏
    @POST("mall/articleCollect/v2112/gg/collect")
    Observable<DogResp<HealthLikeBean>> articleCollect(
            @Query("articleId") Integer articleId,
            @Query("userId") Integer userId);

    //点赞文章
    @POST("mall/articleLike/v2112/gg/like")
    Observable<DogResp<HealthLikeBean>> articleLike(
            @Query("articleId") Integer articleId,
            @Query("userId") Integer userId);

    //点赞评论
    @POST("mall/commentLike/v2112/gg/like")
    Observable<DogResp<HealthLikeBean>> commentLike(
            @Query("commentId") Integer commentId,
            @Query("userId") Integer userId
    );

    //获取我的文章收藏列表
    @GET("mall/articleCollect/v2112/gg/myCollect?pageSize=15")
    Observable<DogResp<Page<MyCollectBean>>> myCollect(
            @Query("userId") Integer userId,
            @Query("pageIndex") Integer pageIndex);

    //批量取消文章收藏
    @POST("mall/articleCollect/v2112/gg/batchCancel")
    Observable<DogResp> batchCancel(@Body CollectCancelBean param);

}
