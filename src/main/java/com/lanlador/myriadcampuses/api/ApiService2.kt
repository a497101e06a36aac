/*
 * Declares the Retrofit endpoints this app calls on its backend. They cover login and identity,
 * wallet balance and pay codes, orders and refunds, payment passwords, dining tickets for leave,
 * feedback, bills, applications, image upload and banners. Most methods return an RxJava
 * Observable<BaseCall<T>>, and the suspend ones return ApiBack<T> for coroutine callers. Every
 * fixed path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL has. A QueryMap marked encoded = true sends keys and values
 * without further percent-encoding.
 */
package com.lanlador.myriadcampuses.api

import com.lanlador.myriadcampuses.bean.AdConfigBean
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
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean
import com.lanlador.myriadcampuses.mvp.bean.response.TicketDesBean
import com.lanlador.myriadcampuses.mvp.bean.response.TicketType
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime
import com.lanlador.myriadcampuses.mvp.bean.response.UserTypeInfo
import com.lanlador.myriadcampuses.mvp.bean.response.WalletMoneyBean
import com.lanlador.myriadcampuses.mvp.bean.response.WithDrawRecordBean
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvvm.api.ApiBack
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgNumBack

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService2 {

    /**
     * 登錄。
     */
    @POST("/login")
    fun login(@HeaderMap headers: HashMap<String, @JvmSuppressWildcards Any>,
			  @Body req: LoginReq): Observable<BaseCall<Login>>

    /**
     * 人员身份变更
     */
    @POST("/user/switchIdentity")
    fun switchIdentity(@Query("type") userId: String): Observable<BaseCall<Login>>

    /**
     * 获取网站配置信息，numb 为广告编号
     */
    @GET("/camSetting/getCamSettingThird")
    fun getADConfig(@Query("type") type: Int,
                    @Query("numb") numb: String = "AD0001"): Observable<BaseCall<List<AdConfigBean>>>

    /**
     * 注册。
     */
    @POST("/register")
    fun register(@Body req: RegisterReq): Observable<BaseCall<Register>>

    /**
     * 修改密码
     */
    @POST("/changePassword")
    fun changePassword(@Body req: ResetPwdReq): Observable<BaseCall<Any>>

    /**
     * 根据类型获取配置字段
     */
    @GET("/camSettingField/getCamSettingField")
    fun getCamSettingField(@Query("type") query: String)
            : Observable<BaseCall<BaseUrlBack>>

    /**
     * 余额充值
     */
    @POST("/accountBalance/saveAccountBalancePay")
    fun saveAccountBalancePay(@Body req: RechargeReq)
            : Observable<BaseCall<SignInfo>>

    /**
     * 获取校园钱包余额和编码
     */
    @GET("/accountBalance/accountBalanceInfo")
    fun getAccountBalanceInfo()
            : Observable<BaseCall<WalletMoneyBean>>

    /**
     * 获取所有单位
     */
    @GET("/accountBalance/getAllOffice")
    fun getAllOffice()
            : Observable<BaseCall<MutableList<MainOfficeInfo>>>

    /**
     * 获取支付流水
     */
    @GET("/accountBalance/accountBalanceLog")
    fun getAccountBalanceLog(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<BalanceLogBean>>

    /**
     * 获取余额支付码
     */
    @GET("/accountBalance/balancePayCode")
    fun getBalancePayCode()
            : Observable<BaseCall<CodeInfoBack>>

    /**
     * 撤回退款
     */
    @POST("/order/paymentRefund/refundWithDraw/{refundNum}")
    fun refundWithDraw(@Path("refundNum")userId: String): Observable<BaseCall<Any>>

    /**
     * 保存我的应用
     */
    @POST("/camApplication/saveMyCamApplication")
    fun saveMyCamApplication(@Body req: SaveMyAppReq): Observable<BaseCall<Any>>

    /**
     * 保存我的应用 --suspend
     */
    @POST("/camApplication/saveMyCamApplication")
    suspend fun saveMyCamApplicationSuspend(@Body req: SaveMyAppReq): ApiBack<Any>


    /**
     * 忘记密码
     */
    @POST("/forgetPassword")
    fun forgetPassword(@Body req: ResetPwdReq)
            : Observable<BaseCall<Any>>

    /**
     * 获取修改支付密码的验证码
     */
    @GET("/payPSW/changePSW/getCode")
    fun getChangePswCode()
            : Observable<BaseCall<String>>


    /**
     * 进行绑定
     */
    @POST("/bindingUser")
    fun bindUser(@Body req: BindReq)
            : Observable<BaseCall<Login>>

    /**
     * 获取绑定信息
     */
    @GET("/getBindingInfo")
    fun getBindingInfo()
            : Observable<BaseCall<BindInfo>>


    /**
     * 检查版本更新
     */
    @POST("/app/checkUpdateStatus")
    fun checkUpdateStatus(@Body req: UpdateReq?)
            : Observable<BaseCall<UpdateBack>>

    /**
     * 获取当前身份
     */
    @POST("/user/getCurrentIdentity")
    fun getCurrentIdentity()
            : Observable<BaseCall<UserTypeInfo>>


    /**
     * 更改绑定手机
     */
    @GET("/changeMobile")
    fun changeMobile(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<Any>>


    /**
     * 根据支付方式获取单位id
     */
    @GET("/getOfficeId")
    fun getOfficeId(@Query("payWay") payWay: Int)
            : Observable<BaseCall<OfficeIdBack>>


    /**
     * 绑定邮箱
     */
    @GET("/enterprise/email/bindEmail")
    fun bindEmail(@Query("emailName") phone: String,
                  @Query("emailPass") content: String)
            : Observable<BaseCall<String>>


    /**
     * 访问邮箱
     */
    @GET("/enterprise/email/visit")
    fun getEmailVisit()
            : Observable<BaseCall<String>>


    /**
     * 反馈详情
     */
    @GET("/feedback/getOpinionFeedbackVo")
    suspend fun getOpinionFeedbackDetail(@Query("feedbackId") time: String): ApiBack<BussBackDetailBack>

    /**
     * 查询免密支付开通状态
     */
    @GET("/checkBindingStatus")
    fun checkBindingStatus(): Observable<BaseCall<MinPayOpenBean>>


    /**
     * 免密码支付开启
     */
    @GET("/changeMinPwdFree")
    fun changeMinPwdFree(@Query("status") payWay: String)
            : Observable<BaseCall<MinPayOpenBean>>

    /**
     * 请假外出列表
     */
    @GET("/diningTicket/userTicketList")
    fun getUserTicketList(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<TicketBean>>

    /**
     * 请假外出发放饭票
     */
    @GET("/diningTicket/getTicketName")
    fun getTicketNames()
            : Observable<BaseCall<MutableList<TicketType>>>

    /**
     * 请假外出申请记录
     */
    @GET("/diningTicket/getTicketApplyList")
    fun getTicketApplyList(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<RequestBack>>

    /**
     * 请假外出最新申请用餐信息
     */
    @GET("/diningTicket/getTicketApplyDetial")
    fun getTicketApplyDetail(@Query("id") id: String?)
            : Observable<BaseCall<RequestDes>>

    /**
     * 请假外出删除申请记录
     */
    @POST("/diningTicket/updateStatus")
    fun updateDiningTicketStatus(@QueryMap(encoded = true) map: HashMap<String, Any>?)
            : Observable<BaseCall<Any>>

    /**
     * 可用饭票信息
     */
    @GET("/diningTicket/ticketDetial")
    fun getTicketDetail(@Query("itemId") id: String?, @Query("memberTicketDetailId") id2: String?)
            : Observable<BaseCall<TicketDesBean>>

    /**
     * 可用就餐时间
     */
    @GET("/diningTicket/getTicketTime")
    fun getTicketTimes(@Query("ticketId") id: String?)
            : Observable<BaseCall<MutableList<UseTime>>>

    /**
     * 请假外出添加申请记录
     */
    @POST("/diningTicket/saveTicketApply")
    fun saveTicketApply(@Body req: AddReq)
            : Observable<BaseCall<Any>>

    /**
     * 根据名称获取发放人
     */
    @GET("/diningTicket/getRuleNameByMemberId")
    fun getRuleNameByMemberId()
            : Observable<BaseCall<String>>

    /**
     * 领导审批列表
     */
    @GET("/diningTicket/getLeaderApplyList")
    fun getLeaderApplyList(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<PendingBack>>

    /**
     * 常规接口
     */
    @GET
    suspend fun <T> doGetData(@Url url: String,
                              @QueryMap map: HashMap<String, Any>)
            : ApiBack<T>

    /**
     * 常规接口 --POST
     */
    @POST
    suspend fun <T> doPostData(@Url url: String,
                               @Body map: HashMap<String, Any>)
            : ApiBack<T>

    /**
     * 重置为未审核状态
     */
    @GET("/resetMobileApply")
    fun resetMobileApply(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<Any>>

    /**
     * 验证账号是否有支付权限
     */
    @GET("/order/pay/sign/info")
    fun getSignInfo(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<SignInfo>>


    /**
     * 订单列表
     */
    @GET("/order/selectMyOrder/page")
    fun getMyOrderPage(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<OrderBean>>


    /**
     * 订单详情
     */
    @GET("/order/selectMyOrder/detail/{orderId}")
    fun getOrderDetail(@Path("orderId") orderId: String)
            : Observable<BaseCall<OrderDesBean>>


    /**
     * 创建订单
     */
    @POST("/order/createOrderWaiting2Paid")
    fun createOrder(@Body req: OrderReq)
            : Observable<BaseCall<OrderBack>>


    /**
     * 确认支付
     */
    @POST("/order/comfirm/paid")
    fun confirmPaid(@Body req: PayReq?)
            : Observable<BaseCall<PayBack>>


    /**
     * 确认退款信息
     */
    @GET("/order/paymentRefund/selectPaymentRefundDetail/{orderId}")
    fun getPaymentRefundDetail(@Path("orderId") orderId: String)
            : Observable<BaseCall<RefundInfo>>


    /**
     * 支付成功 后续处理
     */
    @POST("/order/updateUserBindOrderWaiting2Paid")
    fun updateOrderToPaid(@Body req: ScanPayReq)
            : Observable<BaseCall<ScanPayInfoBack>>

    /**
     * 订单接口创建退款。
     */
    @POST("/order/createPaymentRefund")
    fun createPaymentRefund(@Body req: RefundBean)
            : Observable<BaseCall<Any>>

    /**
     * 更新重新申请的退款信息
     */
    @POST("/order/paymentRefund/update-reapply")
    fun updateReapplyRefund(@Body req: RefundBean)
            : Observable<BaseCall<Any>>

    /**
     * 获取授权token
     */
    @GET("/employ/oauth/token")
    fun getAuthToken()
            : Observable<BaseCall<AuthTokenBean>>

    /**
     * 获取所有应用
     */
    @GET("/camApplication/getAllCamApplication")
    fun getAllCamApplication(@Query("officeId") officeId: String?)
            : Observable<BaseCall<AppModuleBean>>


    /**
     * 获取首页我的应用
     */
    @GET("/camApplication/getMyCamApplicationByHome")
    suspend fun getMyCamApplicationByHome(@Query("officeId") officeId: String?, @Query("renewVersion") renewVersion: String)
            : ApiBack<MutableList<Application>>


    /**
     * 上传图片
     */
    @POST("/oss/uploadImage")
    fun uploadImage(@Body body: MultipartBody, @Query("folder") folder: String)
            : Observable<BaseCall<FileInfo>>


    /**
     * 获取验证码
     */
    @GET("/mobile/code")
    fun getMobileCode(@Query("mobile") mobile: String?)
            : Observable<BaseCall<CodeBean>>

    /**
     * 获取邮箱验证码
     */
    @GET("/email/code")
    fun getEmailCode(@Query("email") mobile: String?)
            : Observable<BaseCall<CodeBean>>


    /**
     * 反馈信息提交
     */
    @POST("/feedback/saveFeedback")
    fun saveFeedback(@Body req: PostBussBackBean)
            : Observable<BaseCall<Any>>


    /**
     * 反馈列表
     */
    @GET("/feedback/findFeedbackList")
    suspend fun getFeedbackList(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : ApiBack<BussBackListBack>

    /**
     * 缴费流水记录
     */
    @GET("/camAllBill/getCamAllBillList")
    fun getCamAllBillList(@QueryMap map: HashMap<String, Any?>): Observable<BaseCall<BillListBack>>

    /**
     * 缴费详情记录
     */
    @GET("/camAllBill/getCamAllBillDetail")
    fun getCamAllBillDetail(@Query("billId") billId: String)
            : Observable<BaseCall<BillDetailBack>>


    /**
     * 实时看见奖励动态
     */
    @GET("/campus/memberOperationDynamics/getCurrent")
    fun getCurrentDynamics(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<NewStateBack>>

    /**
     * 查询保存的反馈类型
     */
    @GET("/yqHealthData/getDict?dict=feedback_type")
    fun getFeedbackTypes()
            : Observable<BaseCall<BackWayInfoBack>>

    /**
     * 查询单个用户订单信息
     */
    @GET("/my/order/detail/{orderId}")
    fun getMyOrderDetail(@Path("orderId") orderId: String?)
            : Observable<BaseCall<PayBack>>

    /**
     * 查询校园钱包提现流水信息
     */
    @GET("/extract/getExtractRecord")
    fun getExtractRecord(@QueryMap(encoded = true) map: HashMap<String, Any>?)
            : Observable<BaseCall<WithDrawRecordBean>>


    /**
     * 获取商户信息
     */
    @GET("/business/getBusinessById")
    fun getBusinessById(@Query("id") mobile: String?)
            : Observable<BaseCall<ShopBean>>


    /**
     * 得到最小支付信息
     */
    @GET("/payPSW/getPayPSWInfo")
    fun getPayPswInfo()
            : Observable<BaseCall<MinPayInfoBack>>


    /**
     * 校验支付密码设置
     */
    @GET("/payPSW/check/payPSW")
    fun checkPayPassword(@Query("payPassword") password: String)
            : Observable<BaseCall<Any>>


    /**
     * 校验支付密码是否设置
     */
    @GET("/payPSW/check/setting")
    fun checkPaySetting()
            : Observable<BaseCall<Boolean>>


    /**
     * 设置支付密码
     */
    @POST("/payPSW/set/payPWD")
    fun setPayPassword(@Body req: SetPayPwdReq?)
            : Observable<BaseCall<Any>>


    /**
     * 校验支付金额
     */
    @GET("/payPSW/check/payPSWRange")
    fun checkPayMoneyRange(@Query("payMoney") payMoney: String)
            : Observable<BaseCall<PayMoneyOverBack>>


    /**
     * 获取设置页面的支付方式
     */
    @GET("/diningTicket/payWay")
    fun getDiningPayWays()
            : Observable<BaseCall<MutableList<PayWayBean>>>


    /**
     * 获取待审核数量
     */
    @GET("/getMobileApplySum")
    suspend fun getMobileApplySum(@Query("officeId") officeId: String, @Query("type") type: Int)
            : ApiBack<MsgNumBack>

    /**
     * 获取广告轮播信息
     */
    @GET("/Advertising/getAdvertising")
    suspend fun getBannerInfoNew(@Query("module") module: String?, @Query("officeId") officeId: String?,
                                 @Query("advertisingPlace") advertisingPlace: Int = 1)
            : ApiBack<List<BannerBackBean>>

}
