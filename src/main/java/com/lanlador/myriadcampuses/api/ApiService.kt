/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one server path,
 * and Retrofit builds the implementation that turns the arguments into query parameters, path
 * segments, headers or a request body. Most calls return an RxJava Observable of BaseCall wrapping
 * the typed payload, and results or errors reach the subscriber through that stream. A few methods
 * are suspend functions that return ApiBack instead, for coroutine callers. Every path begins with
 * a slash, so Retrofit resolves it from the root of the base URL's host rather than appending it
 * to any base path.
 */
package com.lanlador.myriadcampuses.api

import com.lanlador.myriadcampuses.mvp.bean.request.AddReq
import com.lanlador.myriadcampuses.mvp.bean.request.BindReq
import com.lanlador.myriadcampuses.mvp.bean.request.LoginReq
import com.lanlador.myriadcampuses.mvp.bean.request.OrderReq
import com.lanlador.myriadcampuses.mvp.bean.request.PayReq
import com.lanlador.myriadcampuses.mvp.bean.request.PostBussBackBean
import com.lanlador.myriadcampuses.mvp.bean.request.RechargeReq
import com.lanlador.myriadcampuses.mvp.bean.request.RefundBean
import com.lanlador.myriadcampuses.mvp.bean.request.RegisterReq
import com.lanlador.myriadcampuses.mvp.bean.request.ResetPwdReq
import com.lanlador.myriadcampuses.mvp.bean.request.SaveMyAppReq
import com.lanlador.myriadcampuses.mvp.bean.request.ScanPayReq
import com.lanlador.myriadcampuses.mvp.bean.request.SetPayPwdReq
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.bean.request.WithDrawReq
import com.lanlador.myriadcampuses.mvp.bean.response.AppInfo
import com.lanlador.myriadcampuses.mvp.bean.response.AppModuleBean
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.bean.response.AuthTokenBean
import com.lanlador.myriadcampuses.mvp.bean.response.BalanceLogBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.BaseUrlBack
import com.lanlador.myriadcampuses.mvp.bean.response.BillDetailBack
import com.lanlador.myriadcampuses.mvp.bean.response.BillListBack
import com.lanlador.myriadcampuses.mvp.bean.response.BindInfo
import com.lanlador.myriadcampuses.mvp.bean.response.BussBackDetailBack
import com.lanlador.myriadcampuses.mvp.bean.response.BussBackListBack
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.bean.response.CodeInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import com.lanlador.myriadcampuses.mvp.bean.response.HistoryStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.bean.response.MainOfficeInfo
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayOpenBean
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.OfficeIdBack
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBack
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean
import com.lanlador.myriadcampuses.mvp.bean.response.OrderDesBean
import com.lanlador.myriadcampuses.mvp.bean.response.PayBack
import com.lanlador.myriadcampuses.mvp.bean.response.PayMoneyOverBack
import com.lanlador.myriadcampuses.mvp.bean.response.PayWayBean
import com.lanlador.myriadcampuses.mvp.bean.response.PendingBack
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo
import com.lanlador.myriadcampuses.mvp.bean.response.Register
import com.lanlador.myriadcampuses.mvp.bean.response.RequestBack
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.mvp.bean.response.ScanPayInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.ShopBean
import com.lanlador.myriadcampuses.mvp.bean.response.ShopCount
import com.lanlador.myriadcampuses.mvp.bean.response.ShopStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean
import com.lanlador.myriadcampuses.mvp.bean.response.TicketDesBean
import com.lanlador.myriadcampuses.mvp.bean.response.TicketType
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime
import com.lanlador.myriadcampuses.mvp.bean.response.UserTypeInfo
import com.lanlador.myriadcampuses.mvp.bean.response.WalletMoneyBean
import com.lanlador.myriadcampuses.mvp.bean.response.WithDrawRecordBean
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvvm.api.ApiBack
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgNumBack

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Two names are overloaded here, getEatTime and getCode. Each overload hits a different path, so
 * the argument list alone decides which endpoint is called.
 */
interface ApiService {
    /***********************************************
    获取第三方首页视图
     **********************************************/
    @GET("/camSetting/getCamSettingThird")
    fun getADConfig(@Query("type") type: Int, @Query("numb") numb: String = "AD0001"):
            Observable<BaseCall<Any>>

    /**
     * 获取更新信息
     */
    @GET("/apps/latest/com.lanlador.myriadcampuses")
    fun getUpdateInfo(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<AppInfo>

    /**
     * 校验更新信息
     */
    @POST("/app/checkUpdateStatus")
    fun checkUpdateStatus(@Body req: UpdateReq?): Observable<BaseCall<UpdateBack>>

    /**************************************************************
    用户登录注册相关接口
     ******************************************************************/

    /*获取系统全部应用信息*/
    @GET("/camApplication/getAllCamApplication")
    fun getAppModuleList(@Query("officeId") officeId: String?): Observable<BaseCall<AppModuleBean>>
    /**
     * 头像图片上传
     */
    @POST("/oss/uploadImage")
    fun uploadHead(@Body body: MultipartBody,
                   @Query("folder") folder: String): Observable<BaseCall<FileInfo>>


    /*通用服务相关信息*/
    /**
     * 获取绑定信息
     */
    @GET("/getBindingInfo")
    fun getBindInfo(): Observable<BaseCall<BindInfo>>

    /***获取当前用户身份 */
    @POST("/user/getCurrentIdentity")
    fun getUserTypeInfo(): Observable<BaseCall<UserTypeInfo>>


    /**
     * 获取当前用户的可用应用信息
     */
    @GET("/camApplication/getMyCamApplicationByHome")
    fun getMyAppList(@Query("officeId") officeId: String?): Observable<BaseCall<List<Application>>>
    /**
     * 切换用户
     */
    @POST("/user/switchIdentity")
    fun switchUserType(@Query("type") type: String): Observable<BaseCall<Login>>

    /**
     * 获取跳转的跳板
     */
    @GET("/employ/oauth/token")
    fun getAuthTokenInfo(): Observable<BaseCall<AuthTokenBean>>

    /**
     * Posts to the same upload path as uploadHead but without the folder query. It reads the
     * payload as a list of FileInfo rather than a single FileInfo.
     */
    @POST("/oss/uploadImage")
    fun uploadFileWhitBody(@Body body: MultipartBody
    ): Observable<BaseCall<List<FileInfo>>>
    /**
     * The payload is a raw string-to-string map rather than a typed bean, so callers must look up
     * entries by key themselves.
     */
    @GET("/camSettingField/getThirdJobStatus")
    fun getThirdJobStatus(): Observable<BaseCall<HashMap<String, String>>>

    /**
     * The type query selects which setting the server returns, and the result is read as
     * BaseUrlBack. Here the type is a String, whereas getADConfig sends its type as an Int.
     */
    @GET("/camSettingField/getCamSettingField")
    fun getBaseUrl(@Query("type") type: String): Observable<BaseCall<BaseUrlBack>>

    /**
     * Shares the businessIncome/order path prefix with getShopsInfo. This call takes no filters
     * and returns a ShopCount.
     */
    @GET("/campus/businessIncome/order/count")
    fun getShopsCount(): Observable<BaseCall<ShopCount>>

    /*******************************************************************
    获取商铺相关数据
     **********************************************************************/
    @GET("/business/getBusinessById")
    fun getShopInfo(@Query("id") id: String): Observable<BaseCall<ShopBean>>

    /******************************************************************
    餐券信息处理
     *******************************************************************/
    @GET("/diningTicket/getTicketName")
    fun getTicketType(): Observable<BaseCall<List<TicketType>>>
    /**
     * This overload takes a ticket id and queries getTicketTime. A null id is left out of the
     * query by Retrofit rather than sent as an empty value.
     */
    @GET("/diningTicket/getTicketTime")
    fun getEatTime(@Query("ticketId") id: String?): Observable<BaseCall<List<UseTime>>>
    /**
     * Takes no parameters, and the payload is a list of PayWayBean items.
     */
    @GET("/diningTicket/payWay")
    fun getPayWay(): Observable<BaseCall<List<PayWayBean>>>
    /**
     * The no-argument overload of getEatTime. It reads getAllTicketTime, a different path from the
     * ticketId version, but returns the same list type.
     */
    @GET("/diningTicket/getAllTicketTime")
    fun getEatTime(): Observable<BaseCall<List<UseTime>>>
    /**
     * The payload is a bare string, not a bean.
     */
    @GET("/diningTicket/getRuleNameByMemberId")
    fun getRuleName(): Observable<BaseCall<String>>
    /**
     * The response payload is typed as Any, so callers can check the BaseCall wrapper but get no
     * typed body back.
     */
    @POST("/diningTicket/saveTicketApply")
    fun submitRequest(@Body req: AddReq): Observable<BaseCall<Any>>
    /**
     * Filter and paging values come from the map. With encoded = true, Retrofit sends keys and
     * values exactly as given, so the caller must escape any characters that need encoding.
     */
    @GET("/diningTicket/getTicketApplyList")
    fun getRequestList(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<RequestBack>>
    /**
     * A null id is omitted from the query string by Retrofit rather than sent as an empty value.
     */
    @GET("/diningTicket/getTicketApplyDetial")
    fun getRequestDes(@Query("id") id: String?): Observable<BaseCall<RequestDes>>
    /**
     * Uses the same pre-encoded map convention as getRequestList, but reads the leader list path
     * and returns PendingBack.
     */
    @GET("/diningTicket/getLeaderApplyList")
    fun getPendingList(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<PendingBack>>
    /**
     * A POST whose data travels in the query string built from the map, with no request body.
     */
    @POST("/diningTicket/updateStatus")
    fun updateStatus(@QueryMap(encoded = true) map: HashMap<String, Any>?): Observable<BaseCall<Any>>
    /**
     * Filters by map as getRequestList does and returns a TicketBean.
     */
    @GET("/diningTicket/userTicketList")
    fun getUserTicketList(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<TicketBean>>
    /**
     * Both identifiers are required and are sent as the itemId and memberTicketDetailId queries.
     */
    @GET("/diningTicket/ticketDetial")
    fun getTicketDes(@Query("itemId") id: String, @Query("memberTicketDetailId") detailId: String): Observable<BaseCall<TicketDesBean>>
    /*******************************************************
    餐券历史相关数据处理
     **************************************************************/
    @GET("/campus/mealsHistory/getCurrent")
    fun getHistoryState(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<HistoryStateBack>>
    /** 消息中心相关
     */
    //那些是有消息的
    @GET("/getMobileApplySum")
    suspend fun getMsgNum(@Query("officeId") officeId: String,
                          @Query("type") type: Int): ApiBack<MsgNumBack>

    /**************************************************************
    新的门店
     *****************************************************************/
    @GET("/campus/memberOperationDynamics/getCurrent")
    fun getNewState(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<NewStateBack>>
    /**
     * The filtered counterpart of getShopsCount on the same path prefix. Its parameters come from
     * the pre-encoded map, and it returns a ShopStateBack.
     */
    @GET("/campus/businessIncome/order/businessIncome")
    fun getShopsInfo(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<ShopStateBack>>
    /** 获取用户信息相关接口
     *
     */
    @GET("/mobile/code")
    fun getCode(@Query("mobile") tel: String?): Observable<BaseCall<CodeBean>>
    /* 修改手机号码*/
    @GET("/changeMobile")
    fun changeTel(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<Any>>
    /*修改邮箱*/
    @GET("/email/code")
    fun getEmailCode(@Query("email") tel: String?): Observable<BaseCall<CodeBean>>
    /* 修改头像*/
    @GET("/changePicUrl")
    fun changeHeadPic(@Query("picUrl") url: String): Observable<BaseCall<Any>>
    /*通用用户接口*/
    /* 绑定用户信息*/
    @POST("/bindingUser")
    fun bingUser(@Body bindReq: BindReq): Observable<BaseCall<Login>>
    /**
     * 用户注册相关接口
     */
    /*用户登录接口*/
    @POST("/login")
    fun login(@HeaderMap map: HashMap<String, Any>, @Body login: LoginReq): Observable<BaseCall<Login>>
    /* 用户注册接口*/
    @POST("/register")
    fun register(@Body registerReq: RegisterReq): Observable<BaseCall<Register>>
    /* 重置密码*/
    @POST("/forgetPassword")
    fun forgetPwd(@Body resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>>
    /*修改密码*/
    @POST("/changePassword")
    fun changePwd(@Body resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>>
    /**
     * 用户提交反馈信息
     */
    @POST("/submitSuggestion")
    fun submitSuggest(@Query("content") content: String): Observable<BaseCall<Any>>

    /**
     * Sends a structured PostBussBackBean body to a separate path, whereas submitSuggest passes
     * only the content text as a query parameter.
     */
    @POST("/feedback/saveFeedback")
    fun submitSuggestNew(@Body bean: PostBussBackBean): Observable<BaseCall<Any>>
    /**
     * 账务流水相关数据
     */
    @GET("/accountBalance/accountBalanceInfo")
    fun getMyWalletMoneyInfo(): Observable<BaseCall<WalletMoneyBean>>
    //获取扫描支付的二维码
    @GET("/accountBalance/balancePayCode")
    fun getQRCodeInfo(): Observable<BaseCall<CodeInfoBack>>
    //账务流水
    @GET("/accountBalance/accountBalanceLog")
    fun getAccountBalanceLog(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<BalanceLogBean>>
    //获取全部办公场所相关信息
    @GET("/accountBalance/getAllOffice")
    fun getAllOfficeInfo(): Observable<BaseCall<List<MainOfficeInfo>>>
    /**
     * 支付密码相关
     */
    /* 设置支付密码*/
    @POST("/payPSW/set/payPWD")
    fun setPayPwd(@Body req: SetPayPwdReq?): Observable<BaseCall<Any>>
    //验证支付密码
    @GET("/payPSW/check/payPSW")
    fun checkPayPwd(@Query("payPassword") payPassword: String): Observable<BaseCall<Any>>
    //获取验证码
    @GET("/payPSW/changePSW/getCode")
    fun getCode(): Observable<BaseCall<String>>
    //检查充值是否超过金额
    @GET("/payPSW/check/payPSWRange")
    fun checkMoneyIsOver(@Query("payMoney") payMoney: String): Observable<BaseCall<PayMoneyOverBack>>
    //检查是否已设置支付密码
    @GET("/payPSW/check/setting")
    fun checkPayPwdSet(): Observable<BaseCall<Boolean>>
    //创建账务流水订单
    @POST("/accountBalance/saveAccountBalancePay")
    fun toRechargePay(@Body req: RechargeReq): Observable<BaseCall<SignInfo>>
    /**********************************************
    支付签名相关接口
     *************************************************/
    @GET("/getOfficeId")
    fun getOfficeId(@Query("payWay") payWay: Int): Observable<BaseCall<OfficeIdBack>>
    /**
     * Returns the same SignInfo type as toRechargePay, but builds the request from map query
     * values instead of a request body.
     */
    @GET("/order/pay/sign/info")
    fun getSignInfo(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<SignInfo>>
    /*******************************************
    极简版本支付相关
     *******************************************/
    @GET("/payPSW/getPayPSWInfo")
    fun getMinPayInfo(): Observable<BaseCall<MinPayInfoBack>>

    /**
     * Reads the current state as a MinPayOpenBean. changeMinPayState returns the same type after a
     * change.
     */
    @GET("/checkBindingStatus")
    fun checkMinPayIsOpen(): Observable<BaseCall<MinPayOpenBean>>

    /**
     * The new state is sent as a string status query, and the response has the same type as
     * checkMinPayIsOpen.
     */
    @GET("/changeMinPwdFree")
    fun changeMinPayState(@Query("status") status: String): Observable<BaseCall<MinPayOpenBean>>
    /**********************************************
    企业邮箱相关接口
     *************************************************/
    @GET("/enterprise/email/bindEmail")
    fun bindEmail(@Query("emailName") email: String, @Query("emailPass") pass: String): Observable<BaseCall<String>>
    /**
     * Takes no parameters, and the payload is a bare string.
     */
    @GET("/enterprise/email/visit")
    fun getEmailInfo(): Observable<BaseCall<String>>
    /************************************************
    订单相关
     **************************************************/
    @GET("/order/selectMyOrder/page")
    fun getOrderInfo(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<OrderBean>>

    /**
     * The orderId value replaces the {orderId} placeholder in the path. Because encoded is not
     * set, Retrofit URL-encodes it first.
     */
    @GET("/order/selectMyOrder/detail/{orderId}")
    fun getOrderDesInfo(@Path("orderId") orderId: String): Observable<BaseCall<OrderDesBean>>

    /**
     * Uses the same orderId path substitution as getOrderDesInfo but a different path. It returns
     * PayBack, the same type toPay returns.
     */
    @GET("/my/order/detail/{orderId}")
    fun getPayOrderInfo(@Path("orderId") orderId: String): Observable<BaseCall<PayBack>>


    /*****************************************************************
    0 校园订单生成接口调用
     ******************************************************************/
    @POST("/order/updateUserBindOrderWaiting2Paid")
    fun getScanPayOrderInfo(@Body req: ScanPayReq): Observable<BaseCall<ScanPayInfoBack>>

    /*****************************************************************
    1 校园订单生成接口调用
     ******************************************************************/
    @POST("/order/createOrderWaiting2Paid")
    fun createOrder(@Body req: OrderReq): Observable<BaseCall<OrderBack>>
    /**
     * The request is a PayReq body, and the response is a PayBack, the same type as
     * getPayOrderInfo.
     */
    @POST("/order/comfirm/paid")
    fun toPay(@Body req: PayReq): Observable<BaseCall<PayBack>>

    /**
     * Unlike the other map-based calls, this QueryMap is not marked encoded, so Retrofit
     * percent-encodes the keys and values itself.
     */
    @GET("/camAllBill/getCamAllBillList")
    fun getBillListInfo( @QueryMap map: HashMap<String, Any>): Observable<BaseCall<BillListBack>>

    /**
     * Looks up a single bill by the billId query and returns a BillDetailBack.
     */
    @GET("/camAllBill/getCamAllBillDetail")
    fun getBillDetailInfo( @Query("billId") billId: String): Observable<BaseCall<BillDetailBack>>


    /**
     * A suspend function that returns ApiBack directly. It must be called from a coroutine, and
     * network or non-2xx failures are thrown at the call site instead of arriving through an
     * Observable.
     */
    @GET("/feedback/getOpinionFeedbackVo")
    suspend fun getBussDetail( @Query("feedbackId") feedbackId: String): ApiBack<BussBackDetailBack>


    /*******************************************************
     * 反馈相关接口
     */
    @GET("/yqHealthData/getDict?dict=feedback_type")
    fun getBussBackTypeWay(): Observable<BaseCall<BackWayInfoBack>>

    /**
     * A suspend, map-based list call. As in the other encoded = true methods, the map entries are
     * sent as given.
     */
    @GET("/feedback/findFeedbackList")
    suspend fun getBussListInfo(@QueryMap(encoded = true) map: HashMap<String, Any>): ApiBack<BussBackListBack>

    /**
     * All parameters come from the pre-encoded map, and the payload is untyped.
     */
    @GET("/resetMobileApply")
    fun resetMobileApply(@QueryMap(encoded = true) map: HashMap<String, Any>): Observable<BaseCall<Any>>


    /*******************************************************
     * 退款申请相关
     */
    @POST("/order/createPaymentRefund")
    fun submitRefundApply( @Body bean: RefundBean): Observable<BaseCall<Any>>


    /**
     * Takes the same RefundBean as submitRefundApply but posts it to the update-reapply path.
     */
    @POST("/order/paymentRefund/update-reapply")
    fun updateRefundApply( @Body bean: RefundBean): Observable<BaseCall<Any>>


    /**
     * The orderId is substituted into the path to select the refund record, and the result is a
     * RefundInfo.
     */
    @GET("/order/paymentRefund/selectPaymentRefundDetail/{orderId}")
    fun getRefundingInfo( @Path("orderId") id:String
                         ): Observable<BaseCall<RefundInfo>>



    /**
     * The refundNum value is substituted into the {refundNum} path segment, and the payload is
     * untyped.
     */
    @POST("/order/paymentRefund/refundWithDraw/{refundNum}")
    fun refundingCancel( @Path("refundNum") refundNum: String?): Observable<BaseCall<Any>>


    /*******************************************************
     * 提现
     */
    @POST("/extract/saveExtractRecord")
    fun submitWithDraw(@Body list: List<WithDrawReq>): Observable<BaseCall<Any>>

    /**
     * Uses the same pre-encoded map query convention as the other record lists and returns a
     * WithDrawRecordBean.
     */
    @GET("/extract/getExtractRecord")
    fun getWithDrawRecordInfo( @QueryMap(encoded = true) map: HashMap<String, Any>?): Observable<BaseCall<WithDrawRecordBean>>

    /**
     * Posts a SaveMyAppReq body, and the response payload is untyped.
     */
    @POST("/camApplication/saveMyCamApplication")
    fun saveMyApp(@Body bean: SaveMyAppReq): Observable<BaseCall<Any>>
}
