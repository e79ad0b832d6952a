/*
 * Declares the app's HTTP endpoints as a Retrofit service interface for home content, categories
 * and products, cart, accounts and login, addresses, orders, refunds, follows, sign-in and startup
 * screens. Retrofit turns each annotated method into a POST to the named path, resolved against
 * the base URL of whichever Retrofit instance creates the implementation, so the interface holds
 * no state and its methods can be called in any order. Every method except three sends one
 * RequestBodyString as the request body, and each method returns an rx Observable of a
 * ResultEntity envelope whose type argument decides how the reply's payload is decoded. The other
 * three post multipart forms made of a JSON string part plus file parts.
 */
package com.ellarel.wholesalemarket.remoteData.systemApi;

import com.ellarel.wholesalemarket.model.RequestBodyString;
import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.ResultEntity;
import com.ellarel.wholesalemarket.model.classification.ClassificationInfo;
import com.ellarel.wholesalemarket.model.classification.HotWords;
import com.ellarel.wholesalemarket.model.classification.MultilevelClassificationInfo;
import com.ellarel.wholesalemarket.model.classification.ProductDetail;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.classification.ScreeningInfo;
import com.ellarel.wholesalemarket.model.classification.StoreInfo;
import com.ellarel.wholesalemarket.model.home.CategoryIndex;
import com.ellarel.wholesalemarket.model.home.ModelIndex;
import com.ellarel.wholesalemarket.model.home.ResCategory;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.model.personal.information.AddressAreasInfo;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.model.personal.information.HelpCententPublicInfo;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.model.personal.information.PushInfo;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.model.personal.information.UserInformation;
import com.ellarel.wholesalemarket.model.personal.orders.ExpressInfo;
import com.ellarel.wholesalemarket.model.personal.orders.LogisticsListInfo;
import com.ellarel.wholesalemarket.model.personal.orders.OrderDetail;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrderRefund;
import com.ellarel.wholesalemarket.model.personal.orders.RefundDetailInfo;
import com.ellarel.wholesalemarket.model.personal.orders.RefundOnesInfo;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderResult;
import com.ellarel.wholesalemarket.model.shopcart.PayOrderResultInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartInfo;
import com.ellarel.wholesalemarket.model.startup.GuideInfo;
import com.ellarel.wholesalemarket.model.startup.MainInfo;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Has no body of its own: callers get an implementation from Retrofit's create. With an RxJava 1
 * call adapter, each request is sent when the returned Observable is subscribed, not when the
 * method is called.
 */
public interface SystemApiService {
    /**
     * The payload is typed as one CategoryIndex object rather than a list, so the reply must have
     * that shape to be decoded.
     */
    @POST("GetCategoryIndex")
    Observable<ResultEntity<CategoryIndex>> GetCategoryIndex(@Body RequestBodyString body);

    /**
     * 首页新增板块
     *
     * @param body
     * @return
     */
    @POST("GetModelIndex")
    Observable<ResultEntity<List<ModelIndex>>> GetModelIndex(@Body RequestBodyString body);

    /**
     * 特殊分类商品
     *
     * @param body
     * @return
     */
    @POST("GetCategoryIndexProduct")
    Observable<ResultEntity<ResultBody<List<ProductInfo>>>> GetCategoryIndexProduct(@Body RequestBodyString body);

    /**
     * 为您推荐
     *
     * @param body
     * @return
     */
    @POST("GetPageListRecommendProduct")
    Observable<ResultEntity<ResultBody<List<ProductInfo>>>> GetRecommendProduc(@Body RequestBodyString body);

    /**
     * 新品推荐
     *
     * @param body
     * @return
     */
    @POST("GetProductFeatured")
    Observable<ResultEntity<ResultBody<List<ProductInfo>>>> GetProductFeatured(@Body RequestBodyString body);

    /**
     * 客服列表
     *
     * @param body
     * @return
     */
    @POST("GetListCustomService")
    Observable<ResultEntity<ResCustomerService>> SGetListCustomService(@Body RequestBodyString body);

    /**
     * 获取一级分类的名称和ICon
     *
     * @param body
     * @return
     */
    @POST("GetCategoryInfo1")
    Observable<ResultEntity<List<ClassificationInfo>>> getFirstCategoryInfo(@Body RequestBodyString body);

    /**
     * 获取分类请求商品列表
     *
     * @param body
     * @return
     */
    @POST("ProductList")
    Observable<ResultEntity<ResultBody<List<ProductInfo>>>> getProductList(@Body RequestBodyString body);

    /**
     * 获取一级分类
     *
     * @param mModelAddress
     * @return
     */
    @POST("GetCategoryInfo1")
    Observable<ResultEntity<List<ResCategory>>> GetCategoryInfo1(@Body RequestBodyString mModelAddress);

    /**
     * 获取筛选信息
     *
     * @param body
     * @return
     */
    @POST("ScreenList")
    Observable<ResultEntity<ScreeningInfo>> getScreenList(@Body RequestBodyString body);

    /**
     * 获取商品详情
     *
     * @param mModelAddress
     * @return
     */
    @POST("GetModelProductDetail")
    Observable<ResultEntity<ProductDetail>> GetModelProductDetail(@Body RequestBodyString mModelAddress);


    /**
     * Returns a single AddressInfo, whereas GetListAddress below decodes the same type as a list.
     */
    @POST("GetModelAddress")
    Observable<ResultEntity<AddressInfo>> getModelAddress(@Body RequestBodyString body);

    /**
     * The payload is a plain list with no ResultBody wrapper, so no paging fields are read from
     * this reply.
     */
    @POST("GetListAreas")
    Observable<ResultEntity<List<AddressAreasInfo>>> getListAreas(@Body RequestBodyString body);

    /**
     * Returns several MultilevelClassificationInfo entries in one list, separate from the
     * first-level categories fetched through GetCategoryInfo1 above.
     */
    @POST("GetCategoryInfo23")
    Observable<ResultEntity<List<MultilevelClassificationInfo>>> getMultilevelClassificationInfo(@Body RequestBodyString body);

    /**
     * The hot search words come back as a bare list rather than a paged ResultBody.
     */
    @POST("HotSearchWord")
    Observable<ResultEntity<List<HotWords>>> getHotSearchWord(@Body RequestBodyString body);

    /**
     * One StoreInfo object per call; which store it describes is decided by the body the caller
     * builds.
     */
    @POST("StoreInfo")
    Observable<ResultEntity<StoreInfo>> getStoreInfo(@Body RequestBodyString body);

    /**
     * The payload type is Object, so callers can rely only on the ResultEntity envelope. The same
     * holds for every other method typed ResultEntity<Object>.
     */
    @POST("UpdateCartQuantity")
    Observable<ResultEntity<Object>> updateCartQuantity(@Body RequestBodyString body);

    /**
     * Posts to UpdUserPwdInfo, a different path from UpdateUserPassword further down, although
     * both change password data.
     */
    @POST("UpdUserPwdInfo")
    Observable<ResultEntity<Object>> getUpdUserPwdInfo(@Body RequestBodyString body);

    /**
     * The whole cart is decoded as a single ShopcartInfo object, not as a list of items.
     */
    @POST("GetListCart")
    Observable<ResultEntity<ShopcartInfo>> getListShopCart(@Body RequestBodyString body);

    /**
     * DeleteCart and DeleteInvalidCart below are separate server paths; the second takes its own
     * request body.
     */
    @POST("DeleteCart")
    Observable<ResultEntity<Object>> deleteCart(@Body RequestBodyString body);

    @POST("DeleteInvalidCart")
    Observable<ResultEntity<Object>> deleteInvalidCart(@Body RequestBodyString body);

    /**
     * Adds to the cart; the reply carries no typed payload, so the cart has to be fetched again
     * with GetListCart to see the result.
     */
    @POST("InsertCart")
    Observable<ResultEntity<Object>> getInsertCart(@Body RequestBodyString body);

    /**
     * Registration, both login calls and both binding calls share the UserInfo payload type, so
     * one model describes the logged-in user in all five replies.
     */
    @POST("UserRegister")
    Observable<ResultEntity<UserInfo>> getUserRegister(@Body RequestBodyString body);

    @POST("UserLogin")
    Observable<ResultEntity<UserInfo>> getUserLogin(@Body RequestBodyString body);

    @POST("WeiXinLogin")
    Observable<ResultEntity<UserInfo>> getWeiXinLogin(@Body RequestBodyString body);

    @POST("BoundWeiXin")
    Observable<ResultEntity<UserInfo>> getBoundWeiXin(@Body RequestBodyString body);

    @POST("BoundPhoneNumber")
    Observable<ResultEntity<UserInfo>> getBoundPhoneNumber(@Body RequestBodyString body);

    /**
     * Each profile field (nickname, mobile, password, sex, birthday) has its own path, and each
     * returns only the envelope.
     */
    @POST("UpdateNickName")
    Observable<ResultEntity<Object>> getUpdateNickName(@Body RequestBodyString body);

    @POST("UpdateUserMobile")
    Observable<ResultEntity<Object>> getUpdateUserMobile(@Body RequestBodyString body);

    @POST("UpdateUserPassword")
    Observable<ResultEntity<Object>> getUpdateUserPassword(@Body RequestBodyString body);

    @POST("UpdateUserSex")
    Observable<ResultEntity<Object>> getUpdateUserSex(@Body RequestBodyString body);


    @POST("UpdateBirthday")
    Observable<ResultEntity<Object>> getUpdateBirthday(@Body RequestBodyString body);

    /**
     * VerificationPushID and UpdatePushID are separate calls; this interface imposes no order
     * between them.
     */
    @POST("VerificationPushID")
    Observable<ResultEntity<Object>> getVerificationPushID(@Body RequestBodyString body);

    @POST("UpdatePushID")
    Observable<ResultEntity<Object>> getUpdatePushID(@Body RequestBodyString body);


    /**
     * Together with the three calls after it, forms the address list, insert, update and delete
     * set, all sharing the RequestBodyString body type.
     */
    @POST("GetListAddress")
    Observable<ResultEntity<List<AddressInfo>>> getListAddress(@Body RequestBodyString body);

    @POST("InsertAddress")
    Observable<ResultEntity<Object>> getInsertAddress(@Body RequestBodyString body);

    @POST("UpdateAddress")
    Observable<ResultEntity<Object>> getUpdateAddress(@Body RequestBodyString body);

    @POST("DelAddress")
    Observable<ResultEntity<Object>> getDelAddress(@Body RequestBodyString body);


    /**
     * ConfirmOrder returns a ConfirmOrderInfo, while PlaceOrder below returns a different type,
     * ConfirmOrderResult.
     */
    @POST("ConfirmOrder")
    Observable<ResultEntity<ConfirmOrderInfo>> confirmOrder(@Body RequestBodyString body);

    /**
     * The Java name is submitOrder, but the request goes to the PlaceOrder path.
     */
    @POST("PlaceOrder")
    Observable<ResultEntity<ConfirmOrderResult>> submitOrder(@Body RequestBodyString body);

    @POST("UserDeleteOrder")
    Observable<ResultEntity<Object>> getUserDeleteOrder(@Body RequestBodyString body);

    @POST("UserCloseOrder")
    Observable<ResultEntity<Object>> getUserCloseOrder(@Body RequestBodyString body);

    @POST("ConfirmReceipt")
    Observable<ResultEntity<Object>> getConfirmReceipt(@Body RequestBodyString body);

    /**
     * Posts to GetExpressInfo and decodes a LogisticsListInfo. This differs from GetExpress below,
     * which returns a list of ExpressInfo.
     */
    @POST("GetExpressInfo")
    Observable<ResultEntity<LogisticsListInfo>> getGetExpressInfo(@Body RequestBodyString body);

    /**
     * Pages of orders arrive inside ResultBody, which wraps the list in ResultEntity.
     */
    @POST("GetPageListOrder")
    Observable<ResultEntity<ResultBody<List<PageListOrder>>>> GetPageListOrder(@Body RequestBodyString body);

    @POST("GetOrderDetail")
    Observable<ResultEntity<OrderDetail>> GetOrderDetail(@Body RequestBodyString body);

    /**
     * The refund ceiling is typed as Object, so its concrete shape is left to whatever the
     * converter produces.
     */
    @POST("GetMaxRefundMoney")
    Observable<ResultEntity<Object>> getMaxRefundMoney(@Body RequestBodyString body);

    @POST("GetExpress")
    Observable<ResultEntity<List<ExpressInfo>>> getExpress(@Body RequestBodyString body);

    /**
     * A multipart form: the part named JsonString carries the given RequestBody, and each
     * MultipartBody.Part in the list is added as-is with its own name and filename. The list part
     * takes no name in its annotation, as Retrofit requires for MultipartBody.Part.
     */
    @Multipart
    @POST("ApplyRefundOrderItem")
    Observable<ResultEntity<Object>> getApplyRefundOrderItem(@Part("JsonString") RequestBody RequestBody, @Part List<MultipartBody.Part> files);

    /**
     * Uses the same two-part layout as the apply call above, but posts to UpdApplyRefundOrderItem.
     */
    @Multipart
    @POST("UpdApplyRefundOrderItem")
    Observable<ResultEntity<Object>> getUpdApplyRefundOrderItem(@Part("JsonString") RequestBody RequestBody, @Part List<MultipartBody.Part> files);

    /**
     * Returns one RefundOnesInfo, unlike the paged refund list below.
     */
    @POST("GetRefundOrderItem")
    Observable<ResultEntity<RefundOnesInfo>> getGetRefundOrderItem(@Body RequestBodyString body);


    /**
     * The paged refund list uses the same ResultBody wrapping as the paged order list.
     */
    @POST("GetPageListOrderRefund")
    Observable<ResultEntity<ResultBody<List<PageListOrderRefund>>>> GetPageListOrderRefund(@Body RequestBodyString body);

    @POST("GetRefundDetail")
    Observable<ResultEntity<RefundDetailInfo>> getRefundDetail(@Body RequestBodyString body);

    /**
     * Returns only the envelope, like the other refund actions that follow.
     */
    @POST("DeliveryMessage")
    Observable<ResultEntity<Object>> getDeliveryMessage(@Body RequestBodyString body);

    /**
     * Has the same path, body type and result type as GetDelRefund below, so either method sends
     * an identical request.
     */
    @POST("DelRefund")
    Observable<ResultEntity<Object>> refundCancle(@Body RequestBodyString body);

    @POST("RefundExpress")
    Observable<ResultEntity<Object>> refundExpress(@Body RequestBodyString body);

    @POST("DelRefund")
    Observable<ResultEntity<Object>> GetDelRefund(@Body RequestBodyString body);

    /**
     * The avatar upload reuses the JsonString-plus-file-parts layout of the refund forms.
     */
    @Multipart
    @POST("UpdateHeaderImg")
    Observable<ResultEntity<Object>> getUpdateHeaderImg(@Part("JsonString") RequestBody RequestBody, @Part List<MultipartBody.Part> files);

    /**
     * The follow and collect calls below come in pairs: an insert, a paged PublicListInfo list,
     * and a delete.
     */
    @POST("InsertAttentionStore")
    Observable<ResultEntity<Object>> getInsertAttentionStore(@Body RequestBodyString body);

    @POST("GetMyMerchantInfo")
    Observable<ResultEntity<ResultBody<List<PublicListInfo>>>> getMyMerchantInfo(@Body RequestBodyString body);

    @POST("DelMerchantInfo")
    Observable<ResultEntity<Object>> getDelMerchantInfo(@Body RequestBodyString body);

    @POST("InsertAttentionProduct")
    Observable<ResultEntity<Object>> getInsertAttentionProduct(@Body RequestBodyString body);

    @POST("GetCollectInfo")
    Observable<ResultEntity<ResultBody<List<PublicListInfo>>>> getCollectInfo(@Body RequestBodyString body);

    @POST("DeleteAttention")
    Observable<ResultEntity<Object>> getDeleteAttention(@Body RequestBodyString body);

    @POST("GetUserAttention")
    Observable<ResultEntity<ResultBody<List<PublicListInfo>>>> getUserAttention(@Body RequestBodyString body);


    /**
     * Articles arrive as a paged list of HelpCententPublicInfo.
     */
    @POST("GetListSysArticle")
    Observable<ResultEntity<ResultBody<List<HelpCententPublicInfo>>>> getListSysArticle(@Body RequestBodyString body);


    /**
     * GetUserInfo and GetUserInfoByID both decode UserInformation, which is a different model from
     * the UserInfo returned at login.
     */
    @POST("GetUserInfo")
    Observable<ResultEntity<UserInformation>> getGetUserInfo(@Body RequestBodyString body);

    @POST("GetUserInfoByID")
    Observable<ResultEntity<UserInformation>> getGetUserInfoByID(@Body RequestBodyString body);


    /**
     * StoreRecommendProductList is paged, while GetProductLove below returns a bare ProductInfo
     * list with no ResultBody.
     */
    @POST("StoreRecommendProductList")
    Observable<ResultEntity<ResultBody<List<ProductInfo>>>> getRecommendProductList(@Body RequestBodyString body);

    @POST("GetProductLove")
    Observable<ResultEntity<List<ProductInfo>>> getProductLove(@Body RequestBodyString body);

    /**
     * PayOrderResult is typed as PayOrderResultInfo, but PayOrderThirdParam below leaves its
     * payload as Object.
     */
    @POST("PayOrderResult")
    Observable<ResultEntity<PayOrderResultInfo>> payOrderResult(@Body RequestBodyString body);

    @POST("PayOrderThirdParam")
    Observable<ResultEntity<Object>>payOrderThirdParam(@Body RequestBodyString body);

    /**
     * Has the same path and types as getStoreNewProductList below, so any difference in their
     * results can come only from the request body.
     */
    @POST("StoreProductList")
    Observable<ResultEntity<ResultBody<List<ProductInfo>>>> getStoreProductList(@Body RequestBodyString body);

    @POST("StoreProductList")
    Observable<ResultEntity<ResultBody<List<ProductInfo>>>> getStoreNewProductList(@Body RequestBodyString body);

    /**
     * 保存唯一码
     */
    @POST("RegisterAddSign")
    Observable<ResultEntity<Object>> getRegisterAddSign(@Body RequestBodyString body);


    /**
     * 签到
     */
    @POST("AddSign")
    Observable<ResultEntity<Object>> getAddSign(@Body RequestBodyString body);

    /**
     * 绑定标识
     */
    @POST("AddSignBound")
    Observable<ResultEntity<Object>> getAddSignBound(@Body RequestBodyString body);

    /**
     * 获取验证码
     */
    @POST("VerificationCode")
    Observable<ResultEntity<Object>> getVerificationCode(@Body RequestBodyString body);

    /**
     * 主页信息列表
     */
    @POST("GetMainInfoList")
    Observable<ResultEntity<List<MainInfo>>> getGetMainInfoList(@Body RequestBodyString body);

    /**
     * 新版引导页
     */
    @POST("GetAPPGuideInfo")
    Observable<ResultEntity<List<GuideInfo>>>getGetAPPGuideInfo(@Body RequestBodyString body);

    /**
     * 启动页信息
     */
    @POST("GetAPPStartUpInfo")
    Observable<ResultEntity<GuideInfo>> getGetAPPStartUpInfo(@Body RequestBodyString body);

    /**
     * 推送信息
     */
    @POST("PushInfo")
    Observable<ResultEntity<PushInfo>> getPushInfo(@Body RequestBodyString body);

    /**
     * 首页-模块跳转轮播
     */
    @POST("AddScreen")
    Observable<ResultEntity<Object>> addScreen(@Body RequestBodyString body);

    /**
     * 首页-模块跳转轮播-详情
     */
    @POST("AddMainInfo")
    Observable<ResultEntity<Object>> addMainInfo(@Body RequestBodyString body);

    /**
     * 关注商家或者商品
     */
    @POST("InsertFocusBath")
    Observable<ResultEntity<Object>> insertFocusBath(@Body RequestBodyString body);


}
