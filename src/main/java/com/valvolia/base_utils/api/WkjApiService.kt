/*
 * Declares the Retrofit interface for the app's back end. Each method maps one HTTP route, grouped
 * by path prefix (repair, suggestions, complaints, tuition and sundry fees, dorm and electricity
 * records, yq approvals, vacations, leaving statistics, meetings, jobs, security patrol), to an
 * io.reactivex.Observable, imported as k, that wraps a BaseCall envelope around a typed payload. A
 * Retrofit instance with a base URL, a converter for the beans and an RxJava call adapter must
 * build the implementation. Each Observable is cold, so the request is sent only on subscribe and
 * again on every resubscribe or retry. Arguments travel as single @Query values, as @QueryMap maps
 * marked encoded=true, as converter-serialized @Body beans or raw bodies, or as form fields. Every
 * fixed path starts with "/", so Retrofit resolves it against the base URL's host and drops any
 * path the base URL carries.
 */
package com.valvolia.base_utils.api

import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.BalanceBack
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.CheckIsCanPayBack
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.mvp.back.HelperTelBack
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
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingList
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingDetailListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestDetailListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestListBack
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.mvp.back.repair.ImportTypeBean
import com.valvolia.base_utils.mvp.back.repair.MonitoringrecordBean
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

import io.reactivex.Observable as k

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * @Description:    接口service
 */
interface WkjApiService {

    /**
     * 查询报修记录
     */
    @POST("/repair/getRepairRecords")
    fun listRepairRecords(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<RepairRecordInfoBack>>

    /**
     * A GET that changes server state, driven entirely by the map. With encoded=true Retrofit
     * appends keys and values without percent-encoding them, so callers must pre-encode spaces,
     * '&' or non-ASCII text. Retrofit throws IllegalArgumentException for a null map or a null
     * value before any request is made, so callers must pass a filled map.
     */
    @GET("/repair/dispatch")
    fun dispatchRepair(@QueryMap(encoded = true) params: HashMap<String, Any>?): k<BaseCall<Any>>

    /**
     * A POST that carries its only argument in the query string and has no bean body. When id is
     * null Retrofit omits the parameter entirely rather than sending the text "null".
     */
    @POST("/suggestionInformation/deleteSuggestion")
    fun deleteSuggestion(@Query("id") id: String?): k<BaseCall<Any?>>

    /**
     * Map values are turned into text with the string converter, which defaults to toString(), so
     * an Int 3 goes out as "3" and any other Any value goes out in its toString form.
     */
    @GET("/data/addCard")
    fun addCard(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any>>

    @POST("/suggestionInformation/handleSuggestion")
    fun handleSuggestion(@QueryMap(encoded = true) params: HashMap<String, Any>?): k<BaseCall<Any?>>

    /**
     * A null schoolId or type is dropped from the query, not sent as "null". The payload is a
     * nullable list, so callers must handle null as well as an empty list.
     */
    @GET("/RepairsMenu/getRepairsType")
    fun getRepairsTypes(@Query("schoolId") schoolId: String?, @Query("type") type: String?): k<BaseCall<List<RepairTypeBeanBack>?>>

    /**
     * Same encoded-map contract as dispatchRepair: the caller builds the whole parameter set, and
     * nothing here checks which keys are present.
     */
    @GET("/suggestionInformation/transpond")
    fun forwardSuggestion(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any>>

    @GET("/camSetting/getCamSetting?type=1&numb=contact")
    fun getContactTelList(): k<BaseCall<List<HelperTelBack>>>

    /**
     * A GET that deletes by id. Like the other id lookups, a null id is left out of the query.
     */
    @GET("/repair/deleteRepairRecord")
    fun deleteRepairRecord(@Query("id") id: String?): k<BaseCall<Any?>>

    @POST("/oss/uploadImages")
    fun uploadImages(@Body body: MultipartBody, @Query("folder") folder: String): k<BaseCall<List<FileInfo>?>>

    /**
     * 撤销报修
     */
    @GET("/repair/revocationRepairRecord")
    fun revokeRepairRecord(@Query("id") id: String?): k<BaseCall<Any>>

    /**
     * The map is typed nullable, but Retrofit still rejects a null map, so callers must pass an
     * empty HashMap when they have no filters.
     */
    @GET("/suggestionInformation/getAllSuggestions")
    fun listAllSuggestions(@QueryMap(encoded = true) params: HashMap<String, Any>?): k<BaseCall<AdviceRecordInfoBack?>>

    @GET("/data/addContact")
    fun addContact(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any>>

    @POST("/orderRecord/saveNewestRecordsByPaidAliNew")
    fun saveTopUpPaidRecord(@Body params: ToUpPayBean?): k<BaseCall<ToUpPayInfoBack?>>

    /**
     * The amount is sent as a string, so its format (decimal places, separators) is exactly what
     * the caller produced, percent-encoded by Retrofit.
     */
    @GET("/payPSW/check/payPSWRange")
    fun checkPayMoneyRange(@Query("payMoney") payMoney: String): k<BaseCall<PayMoneyOverBack?>>

    /**
     * 校验支付密码
     * */
    @GET("/payPSW/check/payPSW")
    fun checkPayPassword(@Query("payPassword") payPassword: String): k<BaseCall<Any>?>

    /**
     * A GET with no parameters. The payload is the UserBaseInfoBack from the epidemic package
     * imported above, not the tuition class of the same simple name used by getMyUserData.
     */
    @GET("/yqApprovalData/addApprovalData")
    fun getApprovalUserInfo(): k<BaseCall<UserBaseInfoBack?>>

    @GET("/vacationStudent/getPositionInfo")
    fun getVacatePositionInfo(@Query("officeId") officeId: String): k<BaseCall<ConfirmInfoBack?>>

    /**
     * The three dictionary methods share one route and differ only in the fixed dict value inside
     * the path. All three decode into BackWayInfoBack, so another dictionary of that shape needs
     * only a copy with a new value.
     */
    @GET("/yqHealthData/getDict?dict=departure_reason")
    fun getDepartureReasonDict(): k<BaseCall<BackWayInfoBack?>>

    @GET("/yqHealthData/getDict?dict=yq_approval_label")
    fun getApprovalLabelDict(): k<BaseCall<BackWayInfoBack?>>

    @GET("/yqHealthData/getDict?dict=transportation")
    fun getTransportationDict(): k<BaseCall<BackWayInfoBack?>>

    /**
     * The payload is a bare nullable Int, so callers must null-check it before comparing it.
     */
    @GET("/yqApprovalData/isHealthClock")
    fun checkHealthClock(): k<BaseCall<Int?>>

    /**
     * A POST with no parameters, so Retrofit sends an empty request body. saveYqHealthData takes
     * the nested YqHealthData type of the bean returned here, so a form can be filled from this
     * result and posted back.
     */
    @POST("/yqHealthData/initYqHealthData")
    fun initHealthData(): k<BaseCall<HealthClockInitBack?>>

    /**
     * Unlike most bean parameters in this interface, the body is typed non-null, so Kotlin callers
     * cannot pass null at all.
     */
    @POST("/yqHealthData/saveYqHealthData")
    fun saveYqHealthData(@Body data: HealthClockInitBack.YqHealthData): k<BaseCall<Any?>>

    @POST("/yqHealthData/getYqHealthDataList")
    fun getHealthDataList(): k<BaseCall<HistoryHealthClockBack?>>

    /**
     * Both the list and its elements are nullable, so callers must null-check the list and filter
     * out null entries before use.
     */
    @GET("/repair/getWorkerByOfficeId")
    fun listWorkersByOffice(@Query("officeId") officeId: String?): k<BaseCall<List<WorkerInfo?>?>>

    @GET("/vacationStudent/getStudentVacationDetail")
    fun getStudentVacateDetail(@Query("id") id: String?): k<BaseCall<StudentVacateRequestDetailBack?>>

    @POST("/complains/saveComplain")
    fun saveComplain(@Body params: ComplainInfoBean?): k<BaseCall<Any?>>

    @POST("/vacationStudent/executeSign")
    fun executeVacateSign(@Body params: CancelVacateBean): k<BaseCall<Any?>>

    /**
     * advertisingPlace has a Kotlin default. A call that omits it fills in 1 on the caller side
     * before the Retrofit proxy runs, so advertisingPlace=1 is sent. A null module or officeId is
     * omitted from the query.
     */
    @GET("/Advertising/getAdvertising")
    fun getBanners(@Query("module") module: String?, @Query("officeId") officeId: String?, @Query("advertisingPlace") advertisingPlace: Int = 1): k<BaseCall<List<BannerBackBean>?>>

    @GET("/orderRecord/getNewestRecordDeatail")
    fun getNewestRecordDetail(@Query("orderId") orderId: String?): k<BaseCall<RecentRecordPayInfoBack?>>

    @POST("/complains/deleteComplain")
    fun deleteComplain(@Query("id") id: String?): k<BaseCall<Any?>>

    @GET("/data/bdzc")
    fun queryBdzcData(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any>>

    /**
     * Both values are non-null and use default encoding, so Retrofit percent-encodes picUrl. For
     * example, a value containing '/' and ':' is escaped before it goes into the query string.
     */
    @GET("/SecurityPatrol/punchClock")
    fun punchClock(@Query("securityId") securityId: String, @Query("picUrl") picUrl: String): k<BaseCall<String?>>

    /**
     * The fully qualified return type selects the tuition UserBaseInfoBack, which is different
     * from the epidemic class of the same simple name imported at the top.
     */
    @GET("/data/myData")
    fun getMyUserData(@Query("customerId") customerId: String): k<BaseCall<com.valvolia.base_utils.mvp.back.tuition.UserBaseInfoBack?>>

    @POST("/data/editData")
    fun editMyData(@Body data: MyData?): k<BaseCall<Any?>>

    @GET("/data/flowInfo")
    fun getUserFlowInfo(@Query("studentId") studentId: String): k<BaseCall<UserFlowInfoBack?>>

    @GET("/repair/getDepartsById")
    fun getDepartsById(@Query("officeId") officeId: String?): k<BaseCall<DispatchingUnitBack?>>

    /**
     * Both identity values are required and sent in the query string, percent-encoded by Retrofit.
     */
    @GET("/info/customer")
    fun getCustomerInfo(@Query("idCard") idCard: String, @Query("name") name: String): k<BaseCall<UserCustomerInfoBack?>>

    @GET("/info/dictionary")
    fun getTuitionDictionary(): k<BaseCall<TuitionDicInfoBack?>>

    /**
     * Shares dispatchRepair's map contract: a non-null map whose values are written unencoded.
     */
    @GET("/repair/redispatch")
    fun redispatchRepair(@QueryMap(encoded = true) params: HashMap<String, Any>?): k<BaseCall<Any?>>

    @POST("/complains/savaObjection")
    fun saveObjection(@Body params: BreakDealBean?): k<BaseCall<Any?>>

    /**
     * status is an Int and is always sent. id is dropped from the query when null.
     */
    @POST("/yqApprovalData/cancel")
    fun cancelApproval(@Query("status") status: Int, @Query("id") id: String?): k<BaseCall<Any?>>

    @FormUrlEncoded
    @POST("/yqApprovalData/editStatus")
    fun editApprovalStatus(@FieldMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any?>>

    @POST("/yqApprovalData/add")
    fun addBackRequest(@Body call: AddBackRequestBean): k<BaseCall<Any?>>

    /**
     * A GET that creates server-side state and returns TuitionOrderBack. Because the Observable is
     * cold, a retry operator on it sends the request a second time.
     */
    @GET("/tuition/payAdd")
    fun createTuitionPayOrder(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<TuitionOrderBack?>>

    @GET("/tuition/chooseFeature")
    fun chooseTuitionFeature(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any?>>

    /**
     * Returns ToUpPayInfoBack, the same payload type as saveTopUpPaidRecord, so both payment paths
     * give callers one shape of payment info.
     */
    @POST("/fee/createPayOrder")
    fun createFeePayOrder(@Body call: TuitionToPayBean): k<BaseCall<ToUpPayInfoBack?>>

    /**
     * Form-encoded in the same way as editApprovalStatus: the map becomes the POST body, values
     * unencoded, and null entries are rejected.
     */
    @FormUrlEncoded
    @POST("/fee/paySuccess")
    fun notifyPaySuccess(@FieldMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any?>>

    @POST("/RepairsMenu/repairsMaintainMenu")
    fun submitRepairMaintainMenu(@Body node: RepairNodeBean?): k<BaseCall<Any?>>

    /**
     * repairsOdd is dropped from the query when null, while claimsType is required and always
     * sent.
     */
    @GET("/RepairsMenu/updateClaimsType")
    fun updateClaimsType(@Query("repairsOdd") repairsOdd: String?, @Query("claimsType") claimsType: String): k<BaseCall<Any?>>

    @POST("/suggestionInformation/revocationSuggestion")
    fun revokeSuggestion(@Query("id") id: String?): k<BaseCall<Any?>>

    @POST("/reminderSettings/saveReminderSettings")
    fun saveReminderSettings(@Body info: ElecTopRemindInfo): k<BaseCall<Any?>>

    /**
     * Returns a list of the nested RecordListBean.RecordBean, whereas getAllRecords returns the
     * enclosing RecordListBean.
     */
    @GET("/orderRecord/getNewestRecords")
    fun getNewestOrderRecords(): k<BaseCall<List<RecordListBean.RecordBean?>?>>

    @GET("/SecurityPatrol/getSecurityPatrol")
    fun getSecurityPatrol(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<ClockInfoBack?>>

    @GET("/info/studentList")
    fun listStudents(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<StudentListInfoBack?>>

    @GET("/reminderSettings/getReminderSettings")
    fun getReminderSettings(): k<BaseCall<ElecTopRemindInfoBack?>>

    @GET("/dorm/myDorm")
    fun getMyDorm(@Query("studentId") studentId: String): k<BaseCall<MyDormInfoBack?>>

    @GET("/camVacationData/ccList")
    fun listVacationCc(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<TeacherVacatePendingListBack?>>

    @GET("/JobReleaseNews/getJobReleaseNewsDetail")
    fun getJobNewsDetail(@Query("newsId") newsId: String): k<BaseCall<EmploymentNewsDesBack?>>

    @POST
    fun postUrl(@Url url: String, @Body body: RequestBody): k<BaseCall<Any?>>


    /**
     * recordId is optional in the query. A null value sends the route with no recordId.
     */
    @GET("/orderRecord/getRecordById")
    fun getOrderRecordById(@Query("recordId") recordId: String?): k<BaseCall<RecordDesBean?>>

    @GET("/dorm/choose")
    fun chooseDorm(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any?>>

    @GET("/dorm/roomList")
    fun listDormRooms(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<RoomListBack?>>

    /**
     * 学校和宿舍楼
     * */
    @GET("/dormInfo/getAllSchools")
    fun getAllSchools(): k<BaseCall<List<SchoolBean>?>>

    /**
     * The list of RoomBean is nullable. A null schoolId is left out of the query rather than sent
     * as text.
     */
    @GET("/dormInfo/getDatasByschoolId")
    fun getDatasByschoolId(@Query("schoolId") schoolId: String?): k<BaseCall<List<RoomBean>?>>

    /**
     * 电费获取充值提醒
     * */
    @GET("/dormInfo/getRechargeDesc")
    fun getRechargeDesc(@Query("schoolId") schoolId: String?, @Query("type") type: Int): k<BaseCall<ElecTopToastBack?>>

    /**
     * 检测缴费日期
     * */
    @GET("/dormInfo/checkPaymentDateNew")
    fun checkPaymentDateNew(@Query("schoolId") schoolId: String?, @Query("buildingId") buildingId: String?, @Query("type") type: Int): k<BaseCall<CheckIsCanPayBack?>>

    /**
     * 获取电费余额信息
     * */
    @GET("/orderRecord/getElecAmpByRoomId")
    fun getElecAmpByRoomId(@Query("roomId") roomId: String?, @Query("type") type: Int): k<BaseCall<BalanceBack?>>

    /**
     * 查询电费交易记录
     * */
    @GET("/orderRecord/getAllRecords")
    fun getAllRecords(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<RecordListBean?>>

    /**
     * studentId is required. Together with listDorms and listDormRooms, this forms the dorm
     * lookups, each keyed by student or by a caller-built map.
     */
    @GET("/dorm/buildingList")
    fun buildingList(@Query("studentId") studentId: String): k<BaseCall<BuildingListBack?>>

    @GET("/station/getOriDate")
    fun getOriDate(@Query("studentId") id: String): k<BaseCall<DateTimeRangeBack?>>

    @GET("/station/info")
    fun getStationInfo(@Query("studentId") id: String): k<BaseCall<StationInfoBack?>>

    /**
     * The list and its Station elements are nullable, so callers must filter out null entries.
     */
    @GET("/station/stationList")
    fun listStations(@Query("studentId") studentId: String): k<BaseCall<List<Station?>?>>

    @GET("/dorm/dormList")
    fun listDorms(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<DormListBack?>>

    @GET("/station/register")
    fun registerStation(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<Any?>>

    /**
     * The map is typed nullable, but Retrofit still throws on a null map, so pass an empty HashMap
     * when there are no filters.
     */
    @GET("/complains/getAllComplains")
    fun getAllComplains(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<ComplainRecordInfoBack?>>

    @GET("/complains/getComplain")
    fun getComplain(@Query("id") id: String?): k<BaseCall<ComplainDesInfoBack?>>

    @POST("/complains/revocationComplain")
    fun revocationComplain(@Query("id") id: String?): k<BaseCall<Any?>>

    /**
     * Only the path string, not the Kotlin function name, reaches the server. The route must stay
     * spelled exactly as written to match the server.
     */
    @POST("/complains/savaEvaluation")
    fun savaEvaluation(@Body call: ComplainEvaluateBean?): k<BaseCall<Any?>>

    /**
     * 意见建议
     */
    @POST("/suggestionInformation/saveSuggestion")
    fun saveSuggestion(@Body call: AdviceInfoBean?): k<BaseCall<Any?>>

    @GET("/suggestionInformation/getSuggestion")
    fun getSuggestion(@Query("id") id: String?): k<BaseCall<AdviceDesInfoBack?>>

    /**
     * No parameters. The list returned depends only on the request context the HTTP client
     * supplies.
     */
    @GET("/yqApprovalData/listYqApprovalData")
    fun listYqApprovalData(): k<BaseCall<BackRequestListBack?>>

    /**
     * The detail lookup pairs with listYqApprovalData: an id taken from that list is sent here,
     * and a null id is omitted.
     */
    @GET("/yqApprovalData/get")
    fun getApprovalData(@Query("id") id: String?): k<BaseCall<RequestDetailsBack?>>

    /**
     * A GET with no parameters and an untyped payload. Callers can only inspect the BaseCall
     * envelope.
     */
    @GET("/leavingStatistics/addCheck")
    fun addCheck(): k<BaseCall<Any?>>

    @GET("/leavingStatistics/getLeavingStatisticsList")
    fun getLeavingStatisticsList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<LeaveRecordBack?>>

    /**
     * 获取字典
     * */
    @GET("/vacationStudent/getDict")
    fun getDict(@Query("dict") dict: String?): k<BaseCall<VacateTypeBack?>>

    /**
     * A POST that sends its id in the query string with an empty body and returns data, not just a
     * status.
     */
    @POST("/yqApprovalData/studentHealthDate")
    fun getHealthClockInfo(@Query("id") id: String?): k<BaseCall<HistoryPendingHealthBack?>>

    @GET("/data/addAddress")
    fun addAddress(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<Any?>>

    @GET("/data/general")
    fun getUserInfo(@Query("customerId") customerId: String): k<BaseCall<UserInfoCompleteStateBack?>>

    @GET("/data/bdzcInfo")
    fun getBdzcInfo(@Query("studentId") studentId: String): k<BaseCall<UserRegisterInfoBack?>>

    /**
     * 维修
     * */
    @GET("/RepairsHistory/getDateByCustom")
    fun getDateByCustom(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<RepairStatisticsBack?>>

    /**
     * The "New" variants hit separate routes and decode into RepairStatsBack instead of
     * RepairStatisticsBack. Switching a caller between the two changes the payload type it must
     * read.
     */
    @GET("/RepairsHistory/getDateByCustomNew")
    fun getDateByCustomNew(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<RepairStatsBack?>>

    @GET("/RepairsHistory/getDateByType")
    fun getDateByType(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<RepairStatisticsBack?>>

    @GET("/RepairsHistory/getDateByTypeNew")
    fun getDateByTypeNew(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<RepairStatsBack?>>

    /**
     * index defaults to 5 on the Kotlin side, so a call that omits it sends index=5. schoolId is
     * dropped when null.
     */
    @GET("/RepairsHistory/getRecentlyStatistics")
    fun getRecentlyStatistics(@Query("schoolId") schoolId: String?, @Query("index") index: Int = 5): k<BaseCall<List<RecentRepairBean>?>>

    /**
     * type is a String here, while most other type parameters in this interface are Int. It is
     * sent exactly as given.
     */
    @GET("/RepairsHistory/getNotExamineMaintainCount")
    fun getNotExamineMaintainCount(@Query("schoolId") schoolId: String?, @Query("type") type: String): k<BaseCall<Int?>>

    @GET("/dorm/dormImgs")
    fun dormImgs(@Query("studentId") studentId: String): k<BaseCall<DormImgBack?>>

    /**
     * Decodes into StudentListInfoBack, the same type as listStudents, so one list handler can
     * serve both routes.
     */
    @GET("/tuition/changeList")
    fun listTuitionChanges(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<StudentListInfoBack?>>

    @GET("/sundry/itemSelfList")
    fun listSelfItemTuition(@Query("officeId") officeId: String): k<BaseCall<List<AutoPayTuition?>?>>

    @GET("/sundry/payOrderList")
    fun listSundryPayOrders(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<List<ArrearageInfo?>?>>

    @GET("/sundry/feeList")
    fun listSundryFees(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<List<TuitionPayRecordBack?>?>>

    /**
     * Both payAdd methods return OtherTuitionOrderBack. This one starts from an existing
     * payOrderId, and payAddByItemSelf starts from a caller-built map.
     */
    @GET("/sundry/payAddByPayOrder")
    fun payAddByPayOrder(@Query("payOrderId") payOrderId: String): k<BaseCall<OtherTuitionOrderBack?>>

    @GET("/sundry/payAddByItemSelf")
    fun payAddByItemSelf(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<OtherTuitionOrderBack?>>

    @GET("/data/addFamily")
    fun addFamily(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<Any?>>

    @GET("/repair/forward")
    fun forward(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<Any?>>

    @GET("/repair/transpond")
    fun transpondRepair(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<Any?>>

    /**
     * A null body makes Retrofit throw before sending, so the evaluation bean must be built first.
     */
    @POST("/repair/savaEvaluation")
    fun saveRepairEvaluation(@Body call: PostEvaluateBean?): k<BaseCall<Any?>>

    @GET("/repair/getMaintainRecord")
    fun getMaintainRecord(@Query("id") id: String?): k<BaseCall<MyDealRecordDesBack?>>

    @GET("/repair/getRepairRecordById")
    fun getRepairRecordById(@Query("id") id: String?): k<BaseCall<MySubmitRecordDesBack?>>

    /**
     * Both tuition list methods take the encoded map, so any paging or filter keys must be encoded
     * by the caller.
     */
    @GET("/tuition/payOrderList")
    fun listTuitionPayOrders(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<TuitionPayOrderListBack?>>

    @GET("/tuition/feeList")
    fun listTuitionFees(@QueryMap(encoded = true) params: HashMap<String, Any>): k<BaseCall<PayRecordListBack?>>

    /**
     * 获取就业列表
     * */
    @GET("/JobReleaseNews/getJobReleaseNews")
    fun getJobReleaseNews(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<EmploymentNewsBack?>>

    /**
     * 获取就业日志
     * */
    @GET("/JobReleaseNews/getJobNewsLog")
    fun getJobNewsLog(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<EmploymentNewsBack?>>

    /**
     * 获取公司信息
     * */
    @GET("/jobCompanyManage/getJobCompany")
    fun getJobCompany(@Query("companyId") companyId: String): k<BaseCall<CompanyDesBack?>>

    /**
     * 招聘信息条件
     * */
    @GET("/jobReleaseInfo/getCondition")
    fun getJobCompanyCondition(): k<BaseCall<ConditionBack?>>

    /**
     * 获取招聘信息
     * */
    @GET("/jobReleaseInfo/getJobReleaseInfoList")
    fun getJobReleaseInfoList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<JobReleaseBack?>>

    /**
     * releaseId is required, and the same key is used by getJobRelease below.
     */
    @GET("/jobReleaseInfo/getJobReleaseInfo")
    fun getJobReleaseInfo(@Query("releaseId") releaseId: String): k<BaseCall<RecruitDesInfoBack?>>

    @GET("/jobReleaseInfo/getJobReleaseListByCondition")
    fun getJobReleaseListByCondition(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<JobReleaseBack?>>

    @GET("/jobReleaseInfo/getJobReleaseLogList")
    fun getJobReleaseLogList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<JobReleaseBack?>>

    @GET("/JobApplyManage/getJobRelease")
    fun getJobRelease(@Query("releaseId") releaseId: String): k<BaseCall<CheckCanRequestBack?>>

    /**
     * The map is typed nullable, yet Retrofit rejects null, so an empty map is the minimum
     * argument.
     */
    @GET("/JobApplyManage/applyJobRelease")
    fun applyJobRelease(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<Any>>

    @GET("/JobApplyManage/getApplyJobReleaseList")
    fun getApplyJobReleaseList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<JobReleaseBack?>>

    /**
     * 新建离校登记
     * */
    @POST("/leavingStatistics/saveLeavingStatistics")
    fun saveLeavingStatistics(@Body call: LeaveRegisterBean): k<BaseCall<Any?>>

    /**
     * 离校登记
     * */
    @GET("/leavingStatistics/check/leavingCc")
    fun getLeavingCc(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<LeaveRegisterPendingBack?>>

    /**
     * A POST that carries its filter as a serialized body rather than query parameters, unlike
     * getLeavingCc, which filters through a query map.
     */
    @POST("/leavingStatistics/check/list")
    fun getLeavingCheck(@Body call: LeaveRegisterPendingBean): k<BaseCall<LeaveRegisterPendingBack?>>

    /**
     * The function name is generic, so the path ties it to the leaving-check flow. The body is
     * required.
     */
    @POST("/leavingStatistics/check/save")
    fun save(@Body call: LeaveRegisterPending): k<BaseCall<Any?>>

    /**
     * 参会管理
     * */
    @GET("/meetingManage/getMeetingRoomList")
    fun getMeetingRoomList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<MeetingRoomListBack?>>

    @GET("/meetingExamineLog/getMeetingExamineList")
    fun getMeetingExamineList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<MeetingPendingListBack?>>

    /**
     * The id is non-null here, so this detail call always carries the parameter.
     */
    @GET("/meetingExamineLog/getMeetingExamineDetail")
    fun getMeetingExamineDetail(@Query("id") id: String): k<BaseCall<MeetingPendingDetailListBack?>>

    @GET("/meetingExamineLog/updateExamineStatus")
    fun updateExamineStatus(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<Any?>>

    @GET("/meetingManage/getMeetingRoomApplyList")
    fun getMeetingRoomApplyList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<MeetingRequestListBack?>>

    @GET("/meetingManage/getMeetingRoomApplyDetail")
    fun getMeetingRoomApplyDetail(@Query("id") id: String): k<BaseCall<MeetingRequestDetailListBack?>>

    /**
     * subscribeMeeting and saveMeetingList post to the same route with different body types. The
     * server receives whichever shape the chosen bean serializes to.
     */
    @POST("/meetingManage/saveMeetingManage")
    fun subscribeMeeting(@Body call: SubscribeMeetingBean): k<BaseCall<Any?>>

    @POST("/meetingManage/saveMeetingManage")
    fun saveMeetingList(@Body call: MeetingList): k<BaseCall<Any?>>

    @GET("/yqAccessRegister/getAccessRegisterInfo")
    fun getAccessRegisterInfo(): k<BaseCall<RegistrationLogInfoBack?>>

    /**
     * Takes the same RegistrationLogInfoBack type that getAccessRegisterInfo returns, so a fetched
     * record can be edited and posted back.
     */
    @POST("/yqAccessRegister/add")
    fun addYqAccessRegisterInfo(@Body call: RegistrationLogInfoBack): k<BaseCall<Any?>>

    @GET("/yqAttendanceData/initYqAttendanceData")
    fun initYqAttendanceData(): k<BaseCall<RegistrationSchoolInitDataBack?>>

    /**
     * Posts YqAttendanceData, a different type from the RegistrationSchoolInitDataBack returned by
     * initYqAttendanceData, so callers must copy fields across.
     */
    @POST("/yqAttendanceData/saveYqAttendanceData")
    fun saveYqAttendanceData(@Body call: YqAttendanceData?): k<BaseCall<Any?>>

    /**
     * Returns TeacherVacatePendingListBack, the same type as listVacationCc, but is filtered by a
     * body bean instead of a query map.
     */
    @POST("/camVacationData/list")
    fun listTeacherVacate(@Body call: TeacherVacateRequestListBean): k<BaseCall<TeacherVacatePendingListBack?>>

    @GET("/camVacationData/get")
    fun getTeacherVacateDetail(@Query("id") id: String): k<BaseCall<TeacherVacatePendingDetailBack?>>

    /**
     * An update performed through a GET query map. Retries therefore repeat the change on the
     * server.
     */
    @GET("/camVacationData/update")
    fun updateTeacherVacate(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<Any?>>

    @GET("/vacationStudent/getStudentVacationList")
    fun getStudentVacationList(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<StudentVacateRequestListBack?>>

    @GET("/vacationStudent/cancelVacationData")
    fun cancelVacationData(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<Any?>>

    @POST("/vacationStudent/addVacationData")
    fun saveVacateRequest(@Body call: NewVacateDataBean): k<BaseCall<Any?>>

    /**
     * officeId is omitted when null, while repairsType and the Int type are always sent.
     */
    @GET("/repair/getOffice")
    fun getOffice(@Query("officeId") officeId: String?, @Query("repairsType") repairsType: String, @Query("type") type: Int): k<BaseCall<DispatchingUnitBack?>>

    @GET("/repair/getUser")
    fun getUser(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<DispatchingUnitBack?>>

    /**
     * Both the list and its elements are nullable, so callers must null-check each area entry.
     */
    @GET("/RepairsMenu/getRepairsArea")
    fun getRepairsArea(@Query("schoolId") schoolId: String?): k<BaseCall<List<RepairAreaBeanBack?>?>>

    @GET("/areaData/getAllArea")
    fun getAllArea(): k<BaseCall<List<AreaInfoBack>?>>

    @GET("/yqApprovalProcessData/listYqAlreadyApprovalProcessData")
    fun listYqAlreadyApprovalProcessData(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<BackPendingListBack?>>

    @POST("/repair/reWork")
    fun reWork(@Body call: ReworkBean?): k<BaseCall<Any?>>

    /**
     * All three sort and filter strings are required and are percent-encoded by Retrofit, so
     * commas or spaces in schools are escaped.
     */
    @GET("/repairMonitor/getRepairsMonitoringrecords")
    fun getRepairsMonitoringrecords(@Query("sort") sort: String, @Query("sortDirection") sortDirection: String, @Query("schools") schools: String): k<BaseCall<List<MonitoringrecordBean?>?>>

    @GET("/repair/queryExigenceType")
    fun getExigenceTypes(): k<BaseCall<List<ImportTypeBean?>?>>

    @POST("/RepairsMenu/repairsMenu")
    fun repairsMenu(@Body call: RepairInfoBean?): k<BaseCall<Any?>>

    /**
     * A POST whose parameters all sit in the query string, with an empty body. The map is typed
     * nullable but must not be null.
     */
    @POST("/repair/getMaintainRecords")
    fun getMaintainRecordsPost(@QueryMap(encoded = true) map: HashMap<String, Any>?): k<BaseCall<DealRepairRecordInfoBack?>>

    @POST("/suggestionInformation/reSubmitSuggestion")
    fun reSubmitSuggestion(@Body call: SubmitAdviceBean?): k<BaseCall<Any?>>

    @POST("/complains/handleComplain")
    fun handleComplain(@Body call: DealComplainBean?): k<BaseCall<Any?>>

    /**
     * 投诉转发
     * */
    @GET("/complains/transpond")
    fun transpond(@QueryMap(encoded = true) map: HashMap<String, Any>): k<BaseCall<Any?>>

    @GET("/click/addClickNum")
    fun addClickNum(): k<BaseCall<Any?>>

    /**
     * Takes a multipart body like uploadImages but with no folder parameter. It returns
     * ClockImgBack instead of a FileInfo list.
     */
    @POST("/SecurityPatrol/uploadSecurityImage")
    fun uploadSecurityImage(@Body body: MultipartBody): k<BaseCall<ClockImgBack?>>

    /**
     * The report bean is non-null and sent as the serialized request body.
     */
    @POST("/SecurityPatrol/securityProblemReport")
    fun securityProblemReport(@Body call: ClockReportBean): k<BaseCall<Any?>>

    /**
     * 通用get请求
     * */
    @GET
    fun doGetDataByRx(@Url url: String, @QueryMap params: HashMap<String, Any>): k<BaseCall<Any?>>
}
