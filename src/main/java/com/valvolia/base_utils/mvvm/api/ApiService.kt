/*
 * Declares the Retrofit endpoints the app calls, mapping each server path and its query, form,
 * multipart or JSON parameters onto a reply parsed into an ApiBack or BaseCall wrapper. The
 * generic return type fixes the payload type. For suspend methods, Retrofit suspends until the
 * response arrives and throws on a non-2xx status. A 2xx reply can still carry a failing server
 * code, so callers check ApiBack.isSuccess. Paths beginning with '/' replace the base URL's path
 * rather than append to it, and the generic doGet/doPost methods take that path at call time
 * through @Url.
 */
package com.valvolia.base_utils.mvvm.api

import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.bean.FileStr
import com.valvolia.base_utils.mvp.back.ICBCReqBack
import com.valvolia.base_utils.mvp.back.PayMoneyOverBack
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.request.ToUpPayBean
import com.valvolia.base_utils.mvvm.bean.back.common.ToastInfoBack
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardBalanceInfoBack
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardNetRechargeBack
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardTransactionRecordBack
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CheckBindingBack
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.DoorQRCodeBack
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.PayResultBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.AssignGroupBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.AssignGroupUserBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.CategoryBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.HandledDetailBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.HandledLatestBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.SubCategoryBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.YDHandledInfoBack
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgPendingListBack
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgPendingListItem
import com.valvolia.base_utils.mvvm.bean.back.pay.CheckPaySignBack
import com.valvolia.base_utils.mvvm.bean.back.pay.PayCenterPayWayBack
import com.valvolia.base_utils.mvvm.bean.back.pay.TinyInfoBack
import com.valvolia.base_utils.mvvm.bean.request.CardNetRechargeReq
import com.valvolia.base_utils.mvvm.bean.request.PayParams
import com.valvolia.base_utils.mvvm.bean.request.SignPayOrder
import com.valvolia.base_utils.mvvm.bean.request.itservice.HandledFilterBean
import com.valvolia.base_utils.mvvm.bean.request.itservice.HandledStatusBean
import com.valvolia.base_utils.mvvm.bean.request.itservice.NewRequestBean
import com.valvolia.base_utils.mvvm.bean.request.itservice.UpdatePriorityBean

import io.reactivex.Observable as k

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit.create builds the implementation from these annotations, so each parameter needs one
 * Retrofit annotation and each method one HTTP method annotation, or that method throws when first
 * used.
 */
interface ApiService {

    /**
     * 文件上传
     */
    @POST
    suspend fun uploadFile(
            @Url url: String, @Body body: MultipartBody, @Query("folder") folder: String
    ): ApiBack<List<FileInfo>>

    /**
     * Same request as uploadFile; only the element type Gson builds for data differs, so pick the
     * one matching the reply. The folder goes into the query string, while the MultipartBody is
     * sent unchanged with its own multipart content type.
     */
    @POST
    suspend fun uploadFile1(
            @Url url: String, @Body body: MultipartBody, @Query("folder") folder: String
    ): ApiBack<List<FileStr>>

    /**
     * 文件上传，直接传body
     */
    @POST(uploadImages)
    suspend fun uploadFileWhitBody(
            @Body body: MultipartBody, @Query("folder") folder: String
    ): ApiBack<List<FileInfo>>

    /**
     * Dynamic GET where url replaces the annotation path and each map entry becomes a query
     * parameter whose value is turned into text with toString, so nested objects are not
     * flattened. The reply is parsed into BaseCall, not ApiBack, so ApiBack.isSuccess does not
     * apply.
     */
    @GET
    suspend fun doGetDataBaseCall(@Url url: String, @QueryMap params: HashMap<String, Any>): BaseCall<Any>

    /**
     * Same dynamic GET but wrapped in ApiBack, so data is whatever Gson makes of untyped JSON:
     * maps, lists, and doubles for numbers, e.g. a JSON 5 arrives as 5.0.
     */
    @GET
    suspend fun doGetData(@Url url: String, @QueryMap params: HashMap<String, Any>): ApiBack<Any>

    /**
     * Not a suspend function; Retrofit can build this Observable return type only if an RxJava 2
     * call adapter factory is registered, and the request starts on subscription, not on this
     * call.
     */
    @GET
    fun doGetDataByRx(@Url url: String, @QueryMap params: HashMap<String, Any>): k<BaseCall<Any>>

    /**
     * Sends the map as an application/x-www-form-urlencoded body, with Retrofit escaping names and
     * values itself; the reply is read as ApiBack despite the method name.
     */
    @FormUrlEncoded
    @POST
    suspend fun doPostDataBaseCall(@Url url: String, @FieldMap params: HashMap<String, Any>): ApiBack<Any>

    /**
     * Posts a caller-built RequestBody as is, skipping the Gson converter, so the caller sets the
     * media type, e.g. JSON text with application/json.
     */
    @POST
    suspend fun doPostBodyDataBaseCall(@Url url: String, @Body body: RequestBody): ApiBack<Any>

    /**
     * 功能：验证校园卡
     * 类型：Get
     */
    @GET("/camBindingCardRecordController/checkCardBinding")
    suspend fun checkBinding(@Query("officeId") officeId: String): ApiBack<CheckBindingBack>

    /**
     * 功能：绑定卡
     * 类型：GET
     */
    @GET("/camBindingCardRecordController/saveCardBinding")
    suspend fun bindCampusCard(@Query("officeId") officeId: String, @Query("accNum") accNum: String): ApiBack<Any>

    /**
     * 功能：获取信息
     * 类型：GET
     */
    @GET("/netFees/queryAccountInfo")
    suspend fun getCampusNetInfo(@Query("officeId") officeId: String): ApiBack<CardBalanceInfoBack>

    /**
     * 功能：获取校园网测试数据
     * 类型：GET
     */
    @GET("/netFees/queryAccountInfo")
    suspend fun getCampusNetAccountInfo(): ApiBack<Any>

    /**
     * 功能：获取一卡通信息
     * 类型：GET
     */
    @GET("/camCardRechargeOrderRecord/getCardBalance")
    suspend fun getCardInfo(@Query("officeId") officeId: String): ApiBack<CardBalanceInfoBack>

    /**
     * 功能：获取一卡通交易记录
     * 类型：GET
     */
    @GET("/camCardRechargeOrderRecord/getCardRecordList")
    suspend fun getCardPayRecordInfo(@QueryMap(encoded = true) params: HashMap<String, Any>): ApiBack<CardTransactionRecordBack>

    /**
     * 功能：创建校园网充值订单
     * 类型：POST
     */
    @POST("/netFees/createNetfeeRechargeOrder")
    suspend fun toNetRechargePay(@Body params: CardNetRechargeReq): ApiBack<CardNetRechargeBack>

    /**
     * 功能：绑定校园网账号
     * 类型：POST
     */
    @POST("/netFees/bindingAccount")
    @FormUrlEncoded
    suspend fun bindCampusNet(@Field("name") name: String, @Field("account") account: String): ApiBack<Any>

    /**
     * 功能：验证是否绑定校园卡
     * 类型：POST
     */
    @POST("/netFees/checkCardBinding")
    suspend fun checkNetBinding(): ApiBack<CheckBindingBack>

    /**
     * 功能：查询支付结果
     * 类型：GET
     */
    @GET("/camCardRechargeOrderRecord/getCardRechargeOrderRecord")
    suspend fun checkPayResult(@Query("orderNo") orderNo: String, @Query("payWay") payWay: Int): ApiBack<PayResultBack>

    /**
     * 功能：获取预约公告
     * 类型：GET
     */
    @GET("/camNotice/getCamNoticeList")
    suspend fun getToastInfo(@QueryMap(encoded = true) params: HashMap<String, Any>): ApiBack<ToastInfoBack>

    /**
     * 功能：获取生物识别出入码
     * 类型：POST
     */
    @POST("/guard/getQRCode")
    @FormUrlEncoded
    suspend fun getDoorQRCode(@Field("accNum") accNum: String): ApiBack<DoorQRCodeBack>

    /**
     * 功能：校验是否已开启人脸识别功能
     * 类型：GET
     */
    @GET("/guard/bOpenFaceScan")
    suspend fun checkOpenFace(): ApiBack<FaceAuthBack>

    /**
     * 功能：上传人脸信息
     * 类型：POST
     */
    @POST("/guard/uploadFace")
    suspend fun uploadFaceAuth(@Body body: MultipartBody): ApiBack<Any>

    /**
     * 功能：充值缴费
     * 类型：POST
     */
    @POST("/camCardRechargeOrderRecord/saveCardRechargeOrderRecord")
    suspend fun toRechargePay(@Body cardRechargeReq: CardNetRechargeReq): ApiBack<CardNetRechargeBack>

    /**
     * 功能：查询审批任务
     * 类型：GET
     */
    @GET("/mobileApplyList")
    suspend fun loadMsgList(@QueryMap(encoded = true) params: HashMap<String, Any>): ApiBack<MsgPendingListBack>

    /**
     * 功能：获取审批任务详细信息
     * 类型：GET
     */
    @GET("/mobileApplyInfo")
    suspend fun getPendingMsgDetail(@Query("applyId") applyId: String): ApiBack<MsgPendingListItem>

    /**
     * encoded = true means the map's keys and values must already be percent-encoded, e.g. a space
     * passed as %20, because Retrofit will not escape them again; the other encoded maps in this
     * interface follow the same rule.
     */
    @GET("/dealResetApply")
    suspend fun pendingChangeTel(@QueryMap(encoded = true) params: HashMap<String, Any>): ApiBack<Any>

    /**
     * 功能：获取支付状态
     * 类型：GET
     */
    @GET("/netFees/orderQry")
    suspend fun checkNetPayResult(@Query("orderNo") orderNo: String, @Query("payWay") payWay: Int): ApiBack<PayResultBack>

    /**
     * 功能：获取电子支付请求链接
     * 类型：GET
     */
    @GET("/api/icbcPay/formData")
    suspend fun getEPay(@Query("amount") amount: String): ApiBack<ICBCReqBack>

    //获取字典信息
    /**
     * 功能：获取字典信息
     * 类型：GET
     */
    @GET("/yqHealthData/getDict")
    suspend fun getDicInfo(@Query("dict") dict: String): ApiBack<BackWayInfoBack>

    /**
     * 功能：校验支付密码
     * 类型：GET
     */
    @GET("/payPSW/check/payPSW")
    suspend fun checkPayPwd(@Query("payPassword") payPassword: String): ApiBack<Any?>

    /**
     * payMoney goes into the query as text, so the caller fixes its number format, e.g. 12.50
     * versus 12.5.
     */
    @GET("/payPSW/check/payPSWRange")
    suspend fun checkMoneyIsOver(@Query("payMoney") payMoney: String): ApiBack<PayMoneyOverBack>

    //IT 服务
    /**
     * 功能：获取服务桌已经服务记录
     * 类型：POST
     */
    @POST("/ItAbroad/requestList")
    suspend fun requestList(@Body handledFilterBean: HandledFilterBean, @Query("pageIndex") index: Int, @Query("pageSize") size: Int = 10): ApiBack<YDHandledInfoBack>


    //更新重要性
    @POST("/ItAbroad/saveUpdatePriority")
    suspend fun saveUpdatePriority(@Body updatePriorityBean: UpdatePriorityBean): ApiBack<Any>


    //更新服务单状态
    @POST("/ItAbroad/handleStatus")
    suspend fun handleStatus(@Body handledStatusBean: HandledStatusBean): ApiBack<Any>


    //根据办公室名称获取组
    /**
     * 功能：根据办公室名称获取组
     * 类型：GET
     */
    @GET("/itAbroadTechnicianGroups/getTechnicianGroups")
    suspend fun getTechnicianGroups(@Query("officeId") officeId: String): ApiBack<AssignGroupBack>

    /**
     * 功能：根据办公室名称和组获取组员
     * 类型：GET
     */
    @GET("/itAbroadTechnicianGroups/getTechnicianGroupsUsers")
    suspend fun getTechnicianGroupsUsers(@Query("groupId") groupId: String): ApiBack<AssignGroupUserBack>

    /**
     * 功能：根据办公室名称和组获取组员
     * 类型：GET
     */
    @GET("/itAbroadTechnicianGroups/sreachTechnicianGroupsUsers")
    suspend fun searchTechnicianGroupsUsers(@Query("officeId") officeId: String, @Query("name") name: String): ApiBack<AssignGroupUserBack>


    /**
     * 功能：获取问题分类
     * 类型：GET
     */
    @GET("/itAbroadServiceCategory/getAllLevelOne")
    suspend fun getCategory(): ApiBack<CategoryBack>

    /**
     * 功能：层级获取问题分类
     * 类型：GET
     */
    @GET("/itAbroadServiceCategory/getChildrenByParentId")
    suspend fun getSubCategory(@Query("categoryId") categoryId: String): ApiBack<SubCategoryBack>

    /**
     * The bean is serialised by the Gson converter into a JSON body; the reply carries no typed
     * data.
     */
    @POST("/ItAbroad/addITDemand")
    suspend fun submitNewRequest(@Body newRequestBean: NewRequestBean): ApiBack<Any>


    /**
     * requestId goes in the query string, and the details arrive as HandledDetailBack inside
     * ApiBack.
     */
    @GET("/ItAbroad/getDetails")
    suspend fun getHandledDetailInfo(@Query("requestId") requestId: String): ApiBack<HandledDetailBack>


    //支付中台相关接口
    @FormUrlEncoded
    @POST("/payCenter/checkSign")
    suspend fun checkSign(@FieldMap(encoded = true) params: HashMap<String, Any>): ApiBack<CheckPaySignBack>


    /**
     * Shares CheckPaySignBack as its data type with checkSign, so both replies are read through
     * the same fields.
     */
    @POST("/fee/createPayCenterOrder")
    suspend fun createPayCenterOrder(@Body signPayOrder: SignPayOrder): ApiBack<CheckPaySignBack>


    @POST("/orderRecord/saveNewestRecordsByPaidAliNew")
    suspend fun getPayInfo(@Body toUpPayBean: ToUpPayBean?): ApiBack<ToUpPayInfoBack>

    /**
     * Sends no parameters, so the result depends only on the path and what the client's
     * interceptors add.
     */
    @GET("/ItAbroad/getLatestDemandList")
    suspend fun getLatestDemandList(): ApiBack<HandledLatestBack>

    /**
     * Here data is a JSON array; Retrofit keeps the full generic type, so Gson builds
     * PayCenterPayWayBack objects rather than untyped maps.
     */
    @GET("/fee/getAppProductList")
    suspend fun getProductList(): ApiBack<List<PayCenterPayWayBack>>

    /**
     * PayParams goes out as a JSON body, and the reply is read as TinyInfoBack.
     */
    @POST("/fee/appCheckSignAndConfirmPay")
    suspend fun getTinyInfo(@Body payParams: PayParams): ApiBack<TinyInfoBack>

    companion object {

        // Fits the url parameter of uploadFile or uploadFile1, which take their path at call time.
        const val uploadFile = "/oss/uploadAppletFiles"// 文件上传地址
        // Used as the path of uploadFileWhitBody, so changing it moves that endpoint too.
        const val uploadImages = "/oss/uploadImages"//图片上传地址

        // These paths have no dedicated method in this interface; they fit the url parameter of
        // the generic doGet and doPost methods.
        const val repairBatchDispatch = "/repair/batchDispatch"//批量派单
        const val queryExigenceType = "/repair/queryExigenceType"//获取紧急程度
        const val getMaintainRecords = "/repair/getMaintainRecords"//获取维修记录
        const val reRepair = "/repair/reRepair"//回访
        const val getRepairsRankings = "/repairMonitor/getRepairsRankings"//获取维修排名
        const val getThirdJobStatus = "/camSettingField/getThirdJobStatus"//获取维修订单状态(人事项目)

        // Starts with '/' like the other paths, so used as a url it replaces any path in the base
        // URL.
        const val saveNewestRecordsByPayCenter = "/orderRecord/saveNewestRecordsByPayCenter"// 支付中台的回调
    }

}
