/*
 * Declares the Retrofit endpoint interface for the app's backend: each abstract method binds one
 * relative path and HTTP verb to a function that returns an RxJava Observable of BaseCall wrapping
 * the response type. Arguments reach the server in one of several ways: single @Query values,
 * pre-encoded @QueryMap hashes, @Body objects serialized by the Retrofit converter, @FieldMap form
 * fields, or a prebuilt MultipartBody. The interface holds no state, and Retrofit creates its
 * implementation. Some methods read and write the same resource under one path prefix, such as
 * getSetInfo and submitInfo under /reminderSettings, or the /dorm and /station lookups keyed by
 * studentId.
 */
package com.valvolia.base_utils.api

import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.BalanceBack
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.CheckIsCanPayBack
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.mvp.back.PayMoneyOverBack
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.advice.AdviceDesInfoBack
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack
import com.valvolia.base_utils.mvp.back.complain.ComplainDesInfoBack
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.mvp.back.employment.CheckCanRequestBack
import com.valvolia.base_utils.mvp.back.employment.CompanyDesBack
import com.valvolia.base_utils.mvp.back.employment.ConditionBack
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsBack
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsDesBack
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack
import com.valvolia.base_utils.mvp.back.employment.RecruitDesInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.BackPendingListBack
import com.valvolia.base_utils.mvp.back.epidemic.BackRequestListBack
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.mvp.back.epidemic.HistoryHealthClockBack
import com.valvolia.base_utils.mvp.back.epidemic.HistoryPendingHealthBack
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationLogInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationSchoolInitDataBack
import com.valvolia.base_utils.mvp.back.epidemic.RequestDetailsBack
import com.valvolia.base_utils.mvp.back.epidemic.UserBaseInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.YqAttendanceData
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBack
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBean
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingList
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingDetailListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestDetailListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack
import com.valvolia.base_utils.mvp.back.merchant.ShopCountBack
import com.valvolia.base_utils.mvp.back.merchant.ShopInfoBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.mvp.back.repair.ImportTypeBean
import com.valvolia.base_utils.mvp.back.repair.MyDealRecordDesBack
import com.valvolia.base_utils.mvp.back.repair.MySubmitRecordDesBack
import com.valvolia.base_utils.mvp.back.repair.RecentRecordPayInfoBack
import com.valvolia.base_utils.mvp.back.repair.RecentRepairBean
import com.valvolia.base_utils.mvp.back.repair.RecordDesBean
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import com.valvolia.base_utils.mvp.back.repair.RepairAreaBeanBack
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.RepairStatisticsBack
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.back.repair.WorkerInfo
import com.valvolia.base_utils.mvp.back.security.ClockImgBack
import com.valvolia.base_utils.mvp.back.security.ClockInfoBack
import com.valvolia.base_utils.mvp.back.tuition.ArrearageInfo
import com.valvolia.base_utils.mvp.back.tuition.AutoPayTuition
import com.valvolia.base_utils.mvp.back.tuition.BuildingListBack
import com.valvolia.base_utils.mvp.back.tuition.DateTimeRangeBack
import com.valvolia.base_utils.mvp.back.tuition.DormImgBack
import com.valvolia.base_utils.mvp.back.tuition.DormListBack
import com.valvolia.base_utils.mvp.back.tuition.MyData
import com.valvolia.base_utils.mvp.back.tuition.MyDormInfoBack
import com.valvolia.base_utils.mvp.back.tuition.OtherTuitionOrderBack
import com.valvolia.base_utils.mvp.back.tuition.PayRecordListBack
import com.valvolia.base_utils.mvp.back.tuition.RoomListBack
import com.valvolia.base_utils.mvp.back.tuition.RoomStudentBack
import com.valvolia.base_utils.mvp.back.tuition.Station
import com.valvolia.base_utils.mvp.back.tuition.StationInfoBack
import com.valvolia.base_utils.mvp.back.tuition.StudentListInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionDicInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionOrderBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayOrderListBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayRecordBack
import com.valvolia.base_utils.mvp.back.tuition.UserCustomerInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserFlowInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserInfoCompleteStateBack
import com.valvolia.base_utils.mvp.back.tuition.UserRegisterInfoBack
import com.valvolia.base_utils.mvp.back.vacate.ConfirmInfoBack
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestDetailBack
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestListBack
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingDetailBack
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingListBack
import com.valvolia.base_utils.mvp.back.vacate.VacateTypeBack
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfo
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfoBack
import com.valvolia.base_utils.mvp.request.ToUpPayBean
import com.valvolia.base_utils.mvp.request.advice.AdviceInfoBean
import com.valvolia.base_utils.mvp.request.advice.SubmitAdviceBean
import com.valvolia.base_utils.mvp.request.complain.BreakDealBean
import com.valvolia.base_utils.mvp.request.complain.ComplainEvaluateBean
import com.valvolia.base_utils.mvp.request.complain.ComplainInfoBean
import com.valvolia.base_utils.mvp.request.complain.DealComplainBean
import com.valvolia.base_utils.mvp.request.epidemic.AddBackRequestBean
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterBean
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPending
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPendingBean
import com.valvolia.base_utils.mvp.request.meeting.SubscribeMeetingBean
import com.valvolia.base_utils.mvp.request.repair.PostEvaluateBean
import com.valvolia.base_utils.mvp.request.repair.RepairInfoBean
import com.valvolia.base_utils.mvp.request.repair.RepairNodeBean
import com.valvolia.base_utils.mvp.request.repair.ReworkBean
import com.valvolia.base_utils.mvp.request.security.ClockReportBean
import com.valvolia.base_utils.mvp.request.tuition.TuitionToPayBean
import com.valvolia.base_utils.mvp.request.vacate.CancelVacateBean
import com.valvolia.base_utils.mvp.request.vacate.NewVacateDataBean
import com.valvolia.base_utils.mvp.request.vacate.TeacherVacateRequestListBean

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 描    述：API
 */
interface ApiService {

    /**
     * 获取区域信息
     */
    @GET("/areaData/getAllArea")
    fun getAddressInfo(): Observable<BaseCall<MutableList<AreaInfoBack>>>

    /**
     * 新增联系人信息
     */
    @GET("/data/addContact")
    fun addContractInfo(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * 新增家庭信息
     */
    @GET("/data/addFamily")
    fun addFamilyInfo(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * 新增银行卡信息
     */
    @GET("/data/addCard")
    fun addBankCardInfo(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * 新增地址信息
     */
    @GET("/data/addAddress")
    fun addAddressInfo(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * 编辑基础信息
     */
    @POST("/data/editData")
    fun editBaseInfo(@Body data: MyData?): Observable<BaseCall<Any>>

    /**
     * 获取用户基础信息
     */
    @GET("/data/myData")
    fun getUserBaseInfo(@Query("customerId") customerId: String):
            Observable<BaseCall<com.valvolia.base_utils.mvp.back.tuition.UserBaseInfoBack>>

    /**
     * 获取流程信息
     */
    @GET("/data/flowInfo")
    fun getFlowInfo(@Query("studentId") studentId: String): Observable<BaseCall<UserFlowInfoBack>>

    @POST("/suggestionInformation/saveSuggestion")
    fun submitAdviceInfo(@Body info: AdviceInfoBean?): Observable<BaseCall<Any>>

    /**
     * 重新提交意见
     */
    @POST("/suggestionInformation/reSubmitSuggestion")
    fun resetSubmitAdvice(@Body bean: SubmitAdviceBean?): Observable<BaseCall<Any>>

    /**
     * Saves a new complaint from the ComplainInfoBean body. Later actions on complaints use
     * separate /complains endpoints, such as getComplainDesInfo, dealComplain, annulComplain and
     * deleteComplainRecord, and most of those are keyed by an id rather than a body.
     */
    @POST("/complains/saveComplain")
    fun submitComplainInfo(@Body info: ComplainInfoBean?): Observable<BaseCall<Any>>

    /**
     * Submits a repair request as a RepairInfoBean body to the /RepairsMenu prefix. The list and
     * detail calls for repair records are under /repair.
     */
    @POST("/RepairsMenu/repairsMenu")
    fun submitRepairInfo(@Body bean: RepairInfoBean?): Observable<BaseCall<Any>>

    /**
     * 我的意见列表
     */
    @GET("/suggestionInformation/getAllSuggestions")
    fun getAdviceInfo(@QueryMap(encoded = true) data: HashMap<String, Any>?):
            Observable<BaseCall<AdviceRecordInfoBack>>

    /**
     * 我的投诉列表
     */
    @GET("/complains/getAllComplains")
    fun getComplainInfo(@QueryMap(encoded = true) data: HashMap<String, Any>?):
            Observable<BaseCall<ComplainRecordInfoBack>>

    /**
     * 我的报修记录
     */
    @POST("/repair/getRepairRecords")
    fun getMySubmitRepairInfo(@QueryMap(encoded = true) data: HashMap<String, Any>):
            Observable<BaseCall<RepairRecordInfoBack>>

    @POST("/repair/getMaintainRecords")
    fun getDealRepairRecordInfo(@QueryMap(encoded = true) data: HashMap<String, Any>?):
            Observable<BaseCall<DealRepairRecordInfoBack>>

    /**
     * 查询意见详情
     */
    @GET("/suggestionInformation/getSuggestion")
    fun getAdviceDesInfo(@Query("id") id: String?):
            Observable<BaseCall<AdviceDesInfoBack>>

    /**
     * 资产管理获取所有学校
     */
    @GET("/dormInfo/getAllSchools")
    fun getAllSchools(): Observable<BaseCall<MutableList<SchoolBean>>>

    /**
     * 根据学校id获取学校下所有房间
     */
    @GET("/dormInfo/getDatasByschoolId")
    fun getAllRooms(@Query("schoolId") id: String?):
            Observable<BaseCall<MutableList<RoomBean>>>

    /***
     * 获取板块广告
     */
    @GET("/Advertising/getAdvertising")
    fun getBannerInfo(@Query("module") type: String?,
                      @Query("officeId") officeId: String?,
                      @Query("advertisingPlace") pos: Int = 1
    ): Observable<BaseCall<MutableList<BannerBackBean>>>

    /**
     * 查询投诉详情
     */
    @GET("/complains/getComplain")
    fun getComplainDesInfo(@Query("id") id: String?):
            Observable<BaseCall<ComplainDesInfoBack>>

    /**
     * 查询我的订单
     */
    @GET("/orderRecord/getAllRecords")
    fun getRecordInfo(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<RecordListBean>>

    /**
     * 查询订单详情
     */
    @GET("/orderRecord/getRecordById")
    fun getRecordDesInfo(@Query("recordId") id: String?)
            : Observable<BaseCall<RecordDesBean>>

    /**
     * 获取缴费信息
     */
    @POST("/orderRecord/saveNewestRecordsByPaidAliNew")
    fun getPayInfo(@Body bean: ToUpPayBean?): Observable<BaseCall<ToUpPayInfoBack>>

    /**
     * 我的投诉评价
     */
    @POST("/complains/savaEvaluation")
    fun complainEvaluate(@Body bean: ComplainEvaluateBean?): Observable<BaseCall<Any>>

    /**
     * 最新缴费记录
     */
    @GET("/orderRecord/getNewestRecords")
    fun getNewsRecordInfo(): Observable<BaseCall<MutableList<RecordListBean.RecordBean>>>

    /**
     * 查询最新订单详情
     */
    @GET("/orderRecord/getNewestRecordDeatail")
    fun getNewsRecordToPay(@Query("orderId") id: String?)
            : Observable<BaseCall<RecentRecordPayInfoBack>>

    /***
     * 获取设置信息
     */
    @GET("/reminderSettings/getReminderSettings")
    fun getSetInfo(): Observable<BaseCall<ElecTopRemindInfoBack>>

    /**
     * Saves reminder settings and pairs with getSetInfo on the same /reminderSettings prefix. The
     * body is typed ElecTopRemindInfo, not the ElecTopRemindInfoBack that getSetInfo returns, and
     * it is non-null, so a body is always sent.
     */
    @POST("/reminderSettings/saveReminderSettings")
    fun submitInfo(@Body bean: ElecTopRemindInfo): Observable<BaseCall<Any>>

    /**
     * Fetches the recharge description for a school. Retrofit leaves a null query value out of the
     * URL, but type is a non-null Int and is always sent. For example, with schoolId = null and
     * type = 1 the request becomes /dormInfo/getRechargeDesc?type=1.
     */
    @GET("/dormInfo/getRechargeDesc")
    fun getElecTopDes(@Query("schoolId") id: String?,
                      @Query("type") type: Int
    ): Observable<BaseCall<ElecTopToastBack>>

    /**
     * 查询当前是否可以缴费
     */
    @GET("/dormInfo/checkPaymentDateNew")
    fun checkIsCanPay(@Query("schoolId") id: String?,
                      @Query("buildingId") buildingId: String?,
                      @Query("type") type: Int
    ): Observable<BaseCall<CheckIsCanPayBack>>
    /**
     * 获取水电卡余额
     */
    @GET("/orderRecord/getElecAmpByRoomId")
    fun getEleBalance(@Query("roomId") id: String?,
                      @Query("type") type: Int
    ): Observable<BaseCall<BalanceBack>>

    /**
     * 学勤填写信息获取
     */
    @GET("/data/bdzcInfo")
    fun getUserRegisterInfo(@Query("studentId") studentId: String): Observable<BaseCall<UserRegisterInfoBack>>

    /**
     * Fetches the /data/general state for a customer. The same customerId key is used by
     * getUserBaseInfo, and both sit under the /data prefix used by the add and edit calls above.
     */
    @GET("/data/general")
    fun getInfoCompleteState(@Query("customerId") customerId: String): Observable<BaseCall<UserInfoCompleteStateBack>>

    /**
     * Calls /tuition/chooseFeature with all parameters taken from the caller's map. Because
     * encoded = true, Retrofit copies keys and values into the query string without
     * percent-encoding them. Text with spaces or non-ASCII characters must therefore be encoded
     * before it goes into the map.
     */
    @GET("/tuition/chooseFeature")
    fun chooseFeature(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * Fetches the tuition fee list for the map's criteria. The result parses into
     * PayRecordListBack, a different shape from the MutableList<TuitionPayRecordBack> that
     * getFeeList returns for /sundry/feeList.
     */
    @GET("/tuition/feeList")
    fun getTuitionFeeList(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<PayRecordListBack>>

    /**
     * Queries rooms by the map's entries. Retrofit turns non-String values into query text with
     * toString, so an Int 2 stored under a key k becomes k=2.
     */
    @GET("/dorm/roomList")
    fun getRoomList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<RoomListBack>>

    /**
     * Looks up students by the map's entries. The response parses into StudentListInfoBack, the
     * same type getChangeList returns.
     */
    @GET("/info/studentList")
    fun getStudentList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<StudentListInfoBack>>

    /**
     * 新增订单获取支付信息
     */
    @GET("/tuition/payAdd")
    fun createPayAdd(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<TuitionOrderBack>>

    /**
     * Lists tuition payment orders for the map's criteria. Orders on the same /tuition prefix are
     * created through createPayAdd, which returns a TuitionOrderBack.
     */
    @GET("/tuition/payOrderList")
    fun getTuitionOrderList(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<TuitionPayOrderListBack>>




    /**
     * 顶部广告位打开点击量加1
     */
    @GET("/click/addClickNum")
    fun click5g():Observable<BaseCall<Any>>

    //获取维修区域
    @GET("/RepairsMenu/getRepairsArea")
    fun getRepairArea(@Query("schoolId") schoolId: String?): Observable<BaseCall<MutableList<RepairAreaBeanBack>>>

    //获取维修类型
    @GET("/RepairsMenu/getRepairsType")
    fun getRepairType(@Query("schoolId") schoolId: String?,
                      @Query("type") type: String?): Observable<BaseCall<MutableList<RepairTypeBeanBack>>>

    //按类型获取维修统计信息
    @GET("/RepairsHistory/getDateByType")
    fun getRepairStatisticsInfo(@QueryMap(encoded = true) data: HashMap<String, Any>?): Observable<BaseCall<RepairStatisticsBack>>

    //按类型获取维修统计信息
    @GET("/RepairsHistory/getDateByTypeNew")
    fun getRepairStatsInfo(@QueryMap(encoded = true) data: HashMap<String, Any>?): Observable<BaseCall<RepairStatsBack>>

    //按自定义时间获取维修统计信息
    @GET("/RepairsHistory/getDateByCustom")
    fun getCustomRepairStatisticsInfo(@QueryMap(encoded = true) data: HashMap<String, Any>?): Observable<BaseCall<RepairStatisticsBack>>

    //按自定义时间获取维修统计信息
    @GET("/RepairsHistory/getDateByCustomNew")
    fun getCustomRepairStatsInfo(@QueryMap(encoded = true) data: HashMap<String, Any>?): Observable<BaseCall<RepairStatsBack>>

    //获取近期维修统计
    @GET("/RepairsHistory/getRecentlyStatistics")
    fun getRecentRepairInfo(@Query("schoolId") schoolId: String?,
                            @Query("index") index: Int = 5): Observable<BaseCall<MutableList<RecentRepairBean>>>

    //更新认领类型
    @GET("/RepairsMenu/updateClaimsType")
    fun updateClaimsType(@Query("repairsOdd") repairsOdd: String?,
                         @Query("claimsType") claimsType: String): Observable<BaseCall<Any>>

    //获取维修人员列表
    @GET("/repair/getUser")
    fun getRepairPersonList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<DispatchingUnitBack>>

    //维修节点配置
    @POST("/RepairsMenu/repairsMaintainMenu")
    fun managerRepairNode(@Body nodeBean: RepairNodeBean?): Observable<BaseCall<Any>>

    //查询我提交的维修记录详情
    @GET("/repair/getRepairRecordById")
    fun getSubmitRepairRecordDesInfo(@Query("id") id: String?):
            Observable<BaseCall<MySubmitRecordDesBack>>

    //撤销维修
    @GET("/repair/revocationRepairRecord")
    fun annulRepairRecord(@Query("id") id: String?):
            Observable<BaseCall<Any>>

    //删除已撤销维修记录
    @GET("/repair/deleteRepairRecord")
    fun deleteRepairRecord(@Query("id") id: String?):
            Observable<BaseCall<Any>>

    /**
     * Fetches the /info/dictionary data for the tuition screens. It takes no arguments, so the
     * request is only the fixed path plus whatever the client adds to every call.
     */
    @GET("/info/dictionary")
    fun getTuitionDicInfo(): Observable<BaseCall<TuitionDicInfoBack>>

    /**
     * Fetches dormitory information for one student. studentId is a non-null String, so Kotlin
     * rejects null at the call site and the parameter is always present in the query.
     */
    @GET("/dorm/myDorm")
    fun getMyDormInfo(@Query("studentId") studentId: String): Observable<BaseCall<MyDormInfoBack>>

    /**
     * Fetches the /dorm/dormImgs data for a student. It uses the same studentId query key as the
     * other /dorm lookups.
     */
    @GET("/dorm/dormImgs")
    fun getDormImgs(@Query("studentId") studentId: String): Observable<BaseCall<DormImgBack>>

    /**
     * Fetches the building list for the given student. Together with getDormList and chooseDorm,
     * it forms the group of /dorm calls used around dormitory choice.
     */
    @GET("/dorm/buildingList")
    fun getBuildingList(@Query("studentId") studentId: String): Observable<BaseCall<BuildingListBack>>

    /**
     * Fetches the /dorm/roomStudents data for the given student and parses it as a
     * RoomStudentBack.
     */
    @GET("/dorm/roomStudents")
    fun getDormStudents(@Query("studentId") studentId: String): Observable<BaseCall<RoomStudentBack>>

    /**
     * Fetches /tuition/changeList for the map's criteria. Despite the different path, it parses
     * into StudentListInfoBack, the type getStudentList also uses.
     */
    @GET("/tuition/changeList")
    fun getChangeList(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<StudentListInfoBack>>

    /**
     * Checks an amount against the /payPSW range endpoint. payMoney is a String, so the caller
     * formats the amount, for example 12.50. Apart from Retrofit's normal query encoding, that
     * text is sent unchanged.
     */
    @GET("/payPSW/check/payPSWRange")
    fun checkMoneyIsOver(@Query("payMoney") payMoney: String): Observable<BaseCall<PayMoneyOverBack>>

    /**
     * Checks the entered payment password against /payPSW/check/payPSW. The value is sent as the
     * payPassword query parameter, and the response payload is typed Any.
     */
    @GET("/payPSW/check/payPSW")
    fun checkPayPwd(@Query("payPassword") payPassword: String): Observable<BaseCall<Any>>

    @FormUrlEncoded
    @POST("/fee/paySuccess")
    fun checkTuitionPayResult(@FieldMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * Lists dormitories for the map's criteria and returns a DormListBack.
     */
    @GET("/dorm/dormList")
    fun getDormList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<DormListBack>>

    /**
     * Submits a dormitory choice with the map's entries as already-encoded query parameters. The
     * payload is typed Any, so no typed data comes back beyond the BaseCall wrapper.
     */
    @GET("/dorm/choose")
    fun chooseDorm(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * Looks up a customer by ID card number and name, both non-null query parameters. Retrofit
     * encodes query values as UTF-8, so a Chinese name reaches the server percent-encoded.
     */
    @GET("/info/customer")
    fun getCustomerInfo(@Query("idCard") card: String, @Query("name") name: String): Observable<BaseCall<UserCustomerInfoBack>>

    /**
     * Fetches /station information for a student. getDateRangeInfo and getStationList use the same
     * studentId key, while registerStation writes through a map.
     */
    @GET("/station/info")
    fun getStationInfo(@Query("studentId") studentId: String): Observable<BaseCall<StationInfoBack>>

    /**
     * Registers at a station, using the map's entries as already-encoded query parameters. The
     * payload is typed Any.
     */
    @GET("/station/register")
    fun registerStation(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * Calls the suggestion /transpond endpoint with the map's entries. complainTransInfo and
     * transOrder call their own /transpond paths with the same map shape.
     */
    @GET("/suggestionInformation/transpond")
    fun adviceTransInfo(@QueryMap(encoded = true) data: HashMap<String, Any>):
            Observable<BaseCall<Any>>

    //缴费记录列表
    @GET("/sundry/feeList")
    fun getFeeList(@QueryMap(encoded = true) data: HashMap<String, Any>):
            Observable<BaseCall<MutableList<TuitionPayRecordBack>>>

    /**
     * Fetches the /station/getOriDate data for the student and parses it as a DateTimeRangeBack.
     */
    @GET("/station/getOriDate")
    fun getDateRangeInfo(@Query("studentId") studentId: String): Observable<BaseCall<DateTimeRangeBack>>

    /**
     * Lists stations for the student. The payload is a MutableList<Station> directly, unlike
     * getStationInfo, which returns a wrapper type.
     */
    @GET("/station/stationList")
    fun getStationList(@Query("studentId") studentId: String): Observable<BaseCall<MutableList<Station>>>

    /**
     * Calls the complaint /transpond endpoint with the map's entries, mirroring adviceTransInfo
     * for suggestions.
     */
    @GET("/complains/transpond")
    fun complainTransInfo(@QueryMap(encoded = true) data: HashMap<String, Any>):
            Observable<BaseCall<Any>>

    /**
     * Fetches the /repair/queryExigenceType list as ImportTypeBean items. It takes no arguments.
     */
    @GET("/repair/queryExigenceType")
    fun getImportType(): Observable<BaseCall<MutableList<ImportTypeBean>>>

    /**
     * Fetches dispatching units for an office. A null officeId is omitted from the URL, while
     * repairsType and the Int type are always sent. For example, officeId = null, repairsType =
     * "2" and type = 0 produce the query repairsType=2&type=0.
     */
    @GET("/repair/getOffice")
    fun getUnitInfo(@Query("officeId") officeId: String?,
                    @Query("repairsType") repairsType: String,
                    @Query("type") type: Int
    ): Observable<BaseCall<DispatchingUnitBack>>

    /**
     * Lists the workers for one office as WorkerInfo items directly. By contrast, getDepartById
     * returns a DispatchingUnitBack for the same officeId.
     */
    @GET("/repair/getWorkerByOfficeId")
    fun getWorkerById(@Query("officeId") officeId: String?): Observable<BaseCall<MutableList<WorkerInfo>>>

    /**
     * Fetches departments for an office, parsed as DispatchingUnitBack, the same shape returned by
     * getUnitInfo and getRepairPersonList.
     */
    @GET("/repair/getDepartsById")
    fun getDepartById(@Query("officeId") officeId: String?): Observable<BaseCall<DispatchingUnitBack>>

    /**
     * Dispatches a repair order with the map's entries as query parameters. Redispatch, transfer
     * and rework use reDispatchOrder, transOrder, transOrder2 and repairRework. Retrofit rejects a
     * null map when it builds the request.
     */
    @GET("/repair/dispatch")
    fun dispatchOrder(@QueryMap(encoded = true) map: HashMap<String, Any>?):
            Observable<BaseCall<Any>>

    /**
     * Records the handling of a complaint from a DealComplainBean body. Retrofit rejects a null
     * body before any request is sent.
     */
    @POST("/complains/handleComplain")
    fun dealComplain(@Body bean: DealComplainBean?):
            Observable<BaseCall<Any>>

    /**
     * Withdraws a complaint. The endpoint is a POST, but the id travels as a query parameter, so
     * the request carries no body. If id is null, Retrofit leaves it out and the server receives
     * no id.
     */
    @POST("/complains/revocationComplain")
    fun annulComplain(@Query("id") id: String?)
            : Observable<BaseCall<Any>>

    /**
     * Withdraws a suggestion in the same way as annulComplain: a POST with the id in the query
     * string and an empty body.
     */
    @POST("/suggestionInformation/revocationSuggestion")
    fun annulAdvice(@Query("id") id: String?)
            : Observable<BaseCall<Any>>

    /**
     * Calls /suggestionInformation/handleSuggestion with the map's entries as query parameters of
     * a POST that has no body. Retrofit rejects a null map.
     */
    @POST("/suggestionInformation/handleSuggestion")
    fun isAcceptAdvice(@QueryMap(encoded = true) map: HashMap<String, Any>?)
            : Observable<BaseCall<Any>>

    /**
     * Deletes a suggestion record by id, sent as a query parameter. A null id is dropped from the
     * URL rather than sent empty.
     */
    @POST("/suggestionInformation/deleteSuggestion")
    fun deleteAdviceRecord(@Query("id") id: String?)
            : Observable<BaseCall<Any>>

    /**
     * Deletes a complaint record. The id is passed in the query of a POST with no body, like
     * deleteAdviceRecord.
     */
    @POST("/complains/deleteComplain")
    fun deleteComplainRecord(@Query("id") id: String?)
            : Observable<BaseCall<Any>>

    /**
     * Returns a bare Int from /RepairsHistory/getNotExamineMaintainCount for the given school and
     * type. type is a non-null String and is always sent, while a null school id is dropped.
     */
    @GET("/RepairsHistory/getNotExamineMaintainCount")
    fun getDealMsgNum(@Query("schoolId") id: String?,
                      @Query("type") type: String
    ): Observable<BaseCall<Int>>

    /**
     * Fetches the handling-side detail of one repair record as MyDealRecordDesBack. It is the
     * counterpart of getSubmitRepairRecordDesInfo, which returns MySubmitRecordDesBack.
     */
    @GET("/repair/getMaintainRecord")
    fun getDealRepairRecordDesInfo(@Query("id") id: String?)
            : Observable<BaseCall<MyDealRecordDesBack>>

    /**
     * Posts a BreakDealBean body to /complains/savaObjection. Retrofit sends the path verbatim, so
     * the savaObjection spelling must stay as written.
     */
    @POST("/complains/savaObjection")
    fun breakDeal(@Body bean: BreakDealBean?)
            : Observable<BaseCall<Any>>

    /**
     * Posts a repair evaluation as a PostEvaluateBean body to /repair/savaEvaluation. Complaints
     * use complainEvaluate on /complains/savaEvaluation with a different bean.
     */
    @POST("/repair/savaEvaluation")
    fun submitEvaluateInfo(@Body bean: PostEvaluateBean?)
            : Observable<BaseCall<Any>>

    /**
     * Calls /repair/transpond with the map's entries. transOrder2 takes the same map type but
     * targets /repair/forward.
     */
    @GET("/repair/transpond")
    fun transOrder(@QueryMap(encoded = true) map: HashMap<String, Any>?)
            : Observable<BaseCall<Any>>

    /**
     * Calls /repair/forward with the map's entries as query parameters and returns an untyped
     * payload.
     */
    @GET("/repair/forward")
    fun transOrder2(@QueryMap(encoded = true) map: HashMap<String, Any>?)
            : Observable<BaseCall<Any>>

    /**
     * Calls /repair/redispatch, taking the same nullable map type as dispatchOrder. Retrofit
     * rejects a null map.
     */
    @GET("/repair/redispatch")
    fun reDispatchOrder(@QueryMap(encoded = true) map: HashMap<String, Any>?)
            : Observable<BaseCall<Any>>

    /**
     * Posts a ReworkBean body to /repair/reWork. It is a POST with a body, unlike the GET-based
     * dispatch and transfer calls that take maps.
     */
    @POST("/repair/reWork")
    fun repairRework(@Body reworkBean: ReworkBean?)
            : Observable<BaseCall<Any>>

    /**
     * 获取巡更打卡信息
     */
    @GET("/SecurityPatrol/getSecurityPatrol")
    fun getClockInfo(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<ClockInfoBack>>

    /**
     * 打卡
     */
    @GET("/SecurityPatrol/punchClock")
    fun clock(@Query("securityId") securityId: String,
              @Query("picUrl") picUrl: String): Observable<BaseCall<String>>

    /**
     * 商家: 某天的订单 (page, pageSize, shopId 窗口, "" 所有窗口, time yyyy-MM-dd)
     */
    @GET("/merchant/getOrderList")
    fun getMerchantOrderList(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<OrderListBack>>

    /**
     * 商家: 某天的收款金额与笔数 (shopId, time)
     */
    @GET("/merchant/getShopCount")
    fun getMerchantShopCount(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<ShopCountBack>>

    /**
     * 商家的窗口
     */
    @GET("/merchant/getShopList")
    fun getMerchantShopList(): Observable<BaseCall<List<ShopInfoBack>>>

    /**
     * 商家: 月账单 (month yyyy-MM)
     */
    @GET("/merchant/getMonthlyBill")
    fun getMonthlyBill(@Query("shopId") shopId: String,
                       @Query("month") month: String): Observable<BaseCall<MonthlyBillInfoBack>>

    /**
     * 巡更问题上报
     */
    @POST("/SecurityPatrol/securityProblemReport")
    fun submitReport(@Body bean: ClockReportBean): Observable<BaseCall<Any>>

    /**
     * 历史健康打卡记录
     */
    @POST("/yqHealthData/getYqHealthDataList")
    fun getHistoryHealthClockInfo(): Observable<BaseCall<HistoryHealthClockBack>>

    /**
     * Saves a health clock-in. The body type is the YqHealthData class nested in
     * HealthClockInitBack, the type that getInitInfo returns. Because the parameter is non-null, a
     * body is always sent.
     */
    @POST("/yqHealthData/saveYqHealthData")
    fun submitClockInfo(@Body info: HealthClockInitBack.YqHealthData): Observable<BaseCall<Any>>

    /**
     * Fetches the yq_approval_label dictionary. The dict parameter is fixed in the relative URL,
     * so the method takes no arguments. getBackWay and getLeaveReasonWay hit the same path with
     * other dict values and share the BackWayInfoBack response type.
     */
    @GET("/yqHealthData/getDict?dict=yq_approval_label")
    fun getLabelListInfo(): Observable<BaseCall<BackWayInfoBack>>

    /**
     * 重点人群/获取基础信息
     */
    @GET("/yqApprovalData/addApprovalData")
    fun getBackRequestUserInfo(): Observable<BaseCall<UserBaseInfoBack>>

    /**
     * 重点人群/新增申请
     */
    @POST("/yqApprovalData/add")
    fun addNewRequestInfo(@Body info: AddBackRequestBean): Observable<BaseCall<Any>>

    /**
     * 重点人群/获取所有申请记录
     */
    @GET("/yqApprovalData/listYqApprovalData")
    fun getBackRequestList(): Observable<BaseCall<BackRequestListBack>>

    /**
     * 获取学生健康数据
     */
    @POST("/yqApprovalData/studentHealthDate")
    fun getHealthDataList(@Query("id") id: String?): Observable<BaseCall<HistoryPendingHealthBack>>

    /**
     * 撤销信息
     */
    @POST("/yqApprovalData/cancel")
    fun cancelRequest(@Query("status") status: Int, @Query("id") id: String?): Observable<BaseCall<Any>>

    /**
     * 审核申请
     */
    @FormUrlEncoded
    @POST("/yqApprovalData/editStatus")
    fun pendingBackRequest(@FieldMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * 重点人群/申请详情
     */
    @GET("/yqApprovalData/get")
    fun getPendingRequestDetails(@Query("id") id: String?): Observable<BaseCall<RequestDetailsBack>>

    /**
     * 获取审核列表
     */
    @GET("/yqApprovalProcessData/listYqAlreadyApprovalProcessData")
    fun getPendingList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<BackPendingListBack>>

    /**
     * 获取请假类型
     */
    @GET("/vacationStudent/getDict")
    fun getVacateType(@Query("dict") dict: String?): Observable<BaseCall<VacateTypeBack>>

    /**
     * 离/返校登记记录列表
     */
    @GET("/leavingStatistics/getLeavingStatisticsList")
    fun getLeaveRecordListInfo(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<LeaveRecordBack>>

    /**
     * 离/返校登记记录详情
     */
    @GET("/leavingStatistics/getLeavingStatisticsDetail")
    fun getLeaveRecordDetailInfo(@Query("id") id: String): Observable<BaseCall<LeaveRecordBean>>

    /**
     * 新增登记前检查
     */
    @GET("/leavingStatistics/addCheck")
    fun checkAdd(): Observable<BaseCall<Any>>

    /**
     * 离/返校交通方式
     */
    @GET("/yqHealthData/getDict?dict=transportation")
    fun getBackWay(): Observable<BaseCall<BackWayInfoBack>>

    /**
     * 根据id获取待审阅记录详情
     */
    @GET("/meetingExamineLog/getMeetingExamineDetail")
    fun getMeetingPendingDetails(@Query("id") id: String): Observable<BaseCall<MeetingPendingDetailListBack>>

    /*
     * 获取我的待审阅列表
     */
    @GET("/meetingExamineLog/getMeetingExamineList")
    fun getMyPendingMeetingListInfo(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<MeetingPendingListBack>>

    /*
     * 获取我的申请列表
     */
    @GET("/meetingManage/getMeetingRoomApplyList")
    fun getMyRequestMeetingListInfo(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<MeetingRequestListBack>>

    /*
     * 查询单个会议记录
     */
    @GET("/meetingManage/getMeetingRoomApplyDetail")
    fun getMeetingRequestDetails(@Query("id") id: String): Observable<BaseCall<MeetingRequestDetailListBack>>

    /*
     * 预约会议室
     */
    @POST("/meetingManage/saveMeetingManage")
    fun submitMeetingSubscribeInfo(@Body bean: SubscribeMeetingBean): Observable<BaseCall<Any>>

    /**
     * 修改会议申请状态
     */
    @GET("/meetingExamineLog/updateExamineStatus")
    fun updatePendingState(@QueryMap(encoded = true) data: HashMap<String, Any>):
            Observable<BaseCall<Any>>

    /*
     * 获取会议室列表
     */
    @GET("/meetingManage/getMeetingRoomList")
    fun getMeetingRoomList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<MeetingRoomListBack>>

    /**
     * 取消会议申请
     */
    @POST("/meetingManage/saveMeetingManage")
    fun cancelMeetingRequest(@Body bean:MeetingList): Observable<BaseCall<Any>>

    /**
     * 离/返校登记
     */
    @POST("/leavingStatistics/saveLeavingStatistics")
    fun saveLeaveInfo(@Body bean: LeaveRegisterBean): Observable<BaseCall<Any>>

    /**
     * 基础数据初始化
     */
    @GET("/yqAttendanceData/initYqAttendanceData")
    fun getRegisterSchoolInitData(): Observable<BaseCall<RegistrationSchoolInitDataBack>>

    /**
     * 登记学勤信息
     */
    @POST("/yqAttendanceData/saveYqAttendanceData")
    fun submitRegister(@Body bean: YqAttendanceData?): Observable<BaseCall<Any>>

    /**
     * 获取出入登记信息
     */
    @GET("/yqAccessRegister/getAccessRegisterInfo")
    fun getRegistrationLogInfo(): Observable<BaseCall<RegistrationLogInfoBack>>

    /**
     * 保存出入登记信息
     */
    @POST("/yqAccessRegister/add")
    fun saveLogInfo(@Body info: RegistrationLogInfoBack): Observable<BaseCall<Any>>

    /**
     * 返校查询
     */
    @GET("/vacationStudent/getStudentVacationList")
    fun getVacateRequestList(@QueryMap(encoded = true) data: HashMap<String, Any>):
            Observable<BaseCall<StudentVacateRequestListBack>>

    /**
     * 查询返校请假详情
     */
    @GET("/vacationStudent/getStudentVacationDetail")
    fun getVacateRequestDetail(@Query("id") id: String?): Observable<BaseCall<StudentVacateRequestDetailBack>>

    /**
     * 获取确认单信息
     */
    @GET("/vacationStudent/getPositionInfo")
    fun getConfirmInfo(@Query("officeId") officeId: String): Observable<BaseCall<ConfirmInfoBack>>

    /**
     *添加返校数据
     */
    @POST("/vacationStudent/addVacationData")
    fun addVacateRequest(@Body bean: NewVacateDataBean): Observable<BaseCall<Any>>

    /**
     * 撤销请假申请
     */
    @GET("/vacationStudent/cancelVacationData")
    fun cancelVacateRequest(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * 执行销假处理
     */
    @POST("/vacationStudent/executeSign")
    fun submit(@Body bean: CancelVacateBean): Observable<BaseCall<Any>>

    /**
     * 上传巡更打卡图片
     */
    @POST("/SecurityPatrol/uploadSecurityImage")
    fun uploadClockImg(@Body body: MultipartBody): Observable<BaseCall<ClockImgBack>>

    //离校原因配置
    @GET("/yqHealthData/getDict?dict=departure_reason")
    fun getLeaveReasonWay(): Observable<BaseCall<BackWayInfoBack>>

    //获取抄送给我的假条
    @GET("/camVacationData/ccList")
    fun getVacateListCopyInfo(@QueryMap(encoded = true) map: HashMap<String, Any>):
            Observable<BaseCall<TeacherVacatePendingListBack>>

    /**
     * 获取教师所有假条
     */
    @POST("/camVacationData/list")
    fun getVacateListInfo(@Body bean: TeacherVacateRequestListBean): Observable<BaseCall<TeacherVacatePendingListBack>>

    /**
     * 获取假条审核详情
     */
    @GET("/camVacationData/get")
    fun getVacatePendingDetail(@Query("id") id: String): Observable<BaseCall<TeacherVacatePendingDetailBack>>

    /**
     * 假条审核
     */
    @GET("/camVacationData/update")
    fun doPending(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>

    /**
     * 离校统计登记查询
     */
    @POST("/leavingStatistics/check/list")
    fun getLeaveRegisterPendingListInfo(@Body bean: LeaveRegisterPendingBean)
            : Observable<BaseCall<LeaveRegisterPendingBack>>

    /**
     * 离校统计登记抄送查询
     */
    @GET("/leavingStatistics/check/leavingCc")
    fun getLeaveRegisterPendingCopyListInfo(@QueryMap(encoded = true) data: HashMap<String, Any>)
            : Observable<BaseCall<LeaveRegisterPendingBack>>

    /**
     * Saves a leave registration review from a LeaveRegisterPending body. The list queries on the
     * same /leavingStatistics/check prefix return LeaveRegisterPendingBack.
     */
    @POST("/leavingStatistics/check/save")
    fun leaveRegisterPending(@Body bean: LeaveRegisterPending): Observable<BaseCall<Any>>


    /**
     * 学生获取自选缴费项目
     */
    @GET("/sundry/itemSelfList")
    fun getSelfList(@Query("officeId") officeId: String): Observable<BaseCall<List<AutoPayTuition>>>

    /**
     * 学生通过自选项目创建订单
     */
    @GET("/sundry/payAddByItemSelf")
    fun createSelfOrder(@QueryMap(encoded = true) map: HashMap<String, Any>):
            Observable<BaseCall<OtherTuitionOrderBack>>

    /**
     * Lists /sundry pay orders as a MutableList<ArrearageInfo>. createPayOrder below creates an
     * order from a single payOrderId.
     */
    @GET("/sundry/payOrderList")
    fun getPayOrderList(@QueryMap(encoded = true) map: HashMap<String, Any>)
            : Observable<BaseCall<MutableList<ArrearageInfo>>>

    /**
     * 学生端-订单-新增订单-通过缴费订单
     */
    @GET("/sundry/payAddByPayOrder")
    fun createPayOrder(@Query("payOrderId") payOrderId: String)
            : Observable<BaseCall<OtherTuitionOrderBack>>

    /**
     * 新增订单获取支付信息
     */
    @POST("/fee/createPayOrder")
    fun tuitionToPay(@Body bean: TuitionToPayBean): Observable<BaseCall<ToUpPayInfoBack>>

    @POST("/oss/uploadImages")
    fun uploadFileWhitBody(@Body body: MultipartBody,
                           @Query("folder") folder:String):
            Observable<BaseCall<MutableList<FileInfo>>>

    /**
     * Uploads through /oss/uploadImage without a folder parameter. Otherwise it matches
     * uploadFileWhitBody, including the MutableList<FileInfo> result.
     */
    @POST("/oss/uploadImage")
    fun uploadImage(@Body body: MultipartBody): Observable<BaseCall<MutableList<FileInfo>>>

    /**
     * Calls /data/bdzc with the map's entries as query parameters. The matching read on the same
     * prefix is getUserRegisterInfo on /data/bdzcInfo.
     */
    @GET("/data/bdzc")
    fun confirmReport(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<Any>>
    /**
     * 检测当前用户今天是否打卡
     */
    @GET("/yqApprovalData/isHealthClock")
    fun checkIsClockToDay(): Observable<BaseCall<Int>>

    /**
     * 初始化打卡数据
     */
    @POST("/yqHealthData/initYqHealthData")
    fun getInitInfo(): Observable<BaseCall<HealthClockInitBack>>

    /**
     * Searches job releases by the map's entries. getJobReleaseLogList, getJobReleaseInfoList and
     * getMyRequestRecruitList parse into the same JobReleaseBack type.
     */
    @GET("/jobReleaseInfo/getJobReleaseListByCondition")
    fun getJobReleaseListByCondition(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<JobReleaseBack>>

    /**
     * Fetches the ConditionBack data for job searches. It takes no arguments.
     */
    @GET("/jobReleaseInfo/getCondition")
    fun getCondition():Observable<BaseCall<ConditionBack>>

    /**
     * Fetches the job release log list for the map's entries, parsed as JobReleaseBack like the
     * other job list calls.
     */
    @GET("/jobReleaseInfo/getJobReleaseLogList")
    fun getJobReleaseLogList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<JobReleaseBack>>

    /**
     * Uses the same request and response shape as the other job list calls, against
     * /jobReleaseInfo/getJobReleaseInfoList.
     */
    @GET("/jobReleaseInfo/getJobReleaseInfoList")
    fun getJobReleaseInfoList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<JobReleaseBack>>

    /**
     * Lists employment news for the map's entries. getEmploymentNewsLogList returns the same
     * EmploymentNewsBack from the log path.
     */
    @GET("/JobReleaseNews/getJobReleaseNews")
    fun getEmploymentNewsList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<EmploymentNewsBack>>

    /**
     * Fetches news log entries for the map's entries as EmploymentNewsBack.
     */
    @GET("/JobReleaseNews/getJobNewsLog")
    fun getEmploymentNewsLogList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<EmploymentNewsBack>>

    /**
     * Fetches one news item by newsId, a non-null String that is always sent in the query.
     */
    @GET("/JobReleaseNews/getJobReleaseNewsDetail")
    fun getEmploymentNesDesInfo(@Query("newsId") newsId: String): Observable<BaseCall<EmploymentNewsDesBack>>

    /**
     * Fetches one job release by releaseId as RecruitDesInfoBack. getJobRelease and
     * getApplyJobRelease use the same releaseId key under /JobApplyManage.
     */
    @GET("/jobReleaseInfo/getJobReleaseInfo")
    fun getJobReleaseInfo(@Query("releaseId") releaseId: String): Observable<BaseCall<RecruitDesInfoBack>>

    /**
     * Fetches /JobApplyManage/getJobRelease for a releaseId and parses the result as
     * CheckCanRequestBack.
     */
    @GET("/JobApplyManage/getJobRelease")
    fun getJobRelease(@Query("releaseId") releaseId: String): Observable<BaseCall<CheckCanRequestBack>>

    /*
     * 查询招聘方信息
     */
    @GET("/jobCompanyManage/getJobCompany")
    fun getJobCompany(@Query("companyId") companyId: String): Observable<BaseCall<CompanyDesBack>>

    /**
     * 查询我的面试信息
     */
    @GET("/JobApplyManage/getApplyJobReleaseList")
    fun getMyRequestRecruitList(@QueryMap(encoded = true) data: HashMap<String, Any>): Observable<BaseCall<JobReleaseBack>>

    /**
     * Applies for a job with the map's entries as query parameters. The map type is nullable, but
     * Retrofit rejects null, so callers must pass a map; an empty map simply adds no parameters.
     */
    @GET("/JobApplyManage/applyJobRelease")
    fun requestJob(@QueryMap(encoded = true) data: HashMap<String, Any>?): Observable<BaseCall<Any>>

/**
 * Fetches /JobApplyManage/getApplyJobRelease for a non-null releaseId. The payload is typed Any.
 */
@GET("/JobApplyManage/getApplyJobRelease")
fun getApplyJobRelease(@Query("releaseId") releaseId: String): Observable<BaseCall<Any>>
}
