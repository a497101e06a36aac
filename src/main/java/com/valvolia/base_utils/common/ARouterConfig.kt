/*
 * Route path strings for ARouter navigation, one constant per screen, grouped by feature. Each
 * path has the form /group/Name. ARouter uses the first segment as the group for looking up
 * routes, so a target activity's @Route must carry exactly the same string. Being const val, each
 * path is a compile-time constant, so it can be used in annotation arguments.
 */
package com.valvolia.base_utils.common

object ARouterConfig {

    /** 主页登录 */
    const val MAIN_LOGIN = "/app/LoginActivity"
    // 主页面的路由
    const val MAIN_SCAN_CODE = "/base/ScanCodeLiteActivity"
    /**
     * The MAIN_ prefix does not fix the group: this one sits in base, while MAIN_TO_PAY sits in
     * main.
     */
    const val MAIN_WEB_VIEW = "/base/WebViewActivity"
    const val MAIN_TO_PAY = "/main/ToPayActivity"
    const val SET_PAY_PWD = "/main/SetPayPwdActivity"

    /**
     * Both message screens share the msgCenter group.
     */
    const val  APP_MSG = "/msgCenter/AppMsgActivity"// 消息
    const val PENDING_MSG = "/msgCenter/MsgPendingActivity" // 消息待办

    const val MAIN_LIFE_SERVICE = "/service/LifeServicesActivity" // 生活服务页面
    /**
     * Each of these service pages sits in a group of its own.
     */
    const val MAIN_COMPLAIN = "/complain/ComplainMainActivity"
    const val MAIN_BUSINESS_LOGISTICS = "/business_logistics/BusinessLogisticsMainActivity"
    const val LOSE_FOUND = "/lost_found/LoseFoundMainActivity" // 失物招领
    const val  MAIN_ADVICE = "/advice/AdviceMainActivity" // 意见建议

    // 管理中心 首页
    const val  APP_MANAGE_PAGE = "/main/AppManageActivity" // 管理中心

    // 认证中心
    const val  POS_DEVICE_AUTH = "/PosDevice/PosDeviceAuthActivity" // 认证
    /**
     * All three device paths share the PosDevice group.
     */
    const val  POSE_DEVICE_REGISTER = "/PosDevice/PosDeviceRegisterActivity" // 注册
    const val  POS_DEVICE_LOGIN = "/PosDevice/PosDeviceLoginActivity" // 登录

    /**
     * These two share the repair group with MAIN_REPAIR below.
     */
    const val YD_REQUEST="/repair/YDRequestsMainActivity"
    const val SEARCH_REPAIR_PERSON="/repair/SearchRepairPersonActivity"
    // 维修服务
    const val MAIN_REPAIR="/repair/RepairMainActivity"

    // 其它学费
    const val OTHER_TUITION="/other_tuition/OtherTuitionActivity"
    /**
     * Uses the tuition_main group, which is separate from other_tuition above.
     */
    const val TUITION_MAIN_PAGE="/tuition_main/StudentServiceMainActivity"




    // 其他 页面
    const val BASE_PAY_CENTER = "/base/BaseToPayActivity"
    /**
     * These share the base group with the scan and web view pages.
     */
    const val BASE_GUIDE_PAGE = "/base/BaseGuideActivity"
    const val PAY_RESULT_PAGE ="/base/BasePayResultActivity"
    // 交易中心
    const val TRADING_PAGE="/trading/TradingMainActivity"
    /**
     * Both score searches use transaction_center, not the trading group of TRADING_PAGE.
     */
    const val SCORE_SEARCH_STUDENT = "/transaction_center/ScoreSearchStudentActivity"
    const val SCORE_SEARCH_STUDENT_TEACHER = "/transaction_center/ChoiceStudentSearchScoreActivity"


    // 校管 学务模块
    const val STUDENT_REPORT = "/student_report/StudentReportMainActivity" // 学生报到
    /**
     * Group strings must match exactly, so the lowercase leave_register differs in style from
     * later capitalized groups such as Security.
     */
    const val LEAVE_REGISTER = "/leave_register/LeaveRegisterMainActivity"
    const val LEAVE_REGISTER_PENDING = "/leave_register/LeaveRegisterPendingMainActivity"
    const val PATROLLING_CLOCK="/Security/PatrollingClockMainActivity"//巡更打卡
    const val VACATE_REQUEST="/VacateRequest/VacateRequestMainActivity"//请假管理
    const val STUDENT_BACK_CLOCK = "/StudentBack/StudentBackClockMainActivity" // 考勤打卡

    //创客服务
    const val ENTREPRENEURSHIP_PAGE="/Entrepreneurship/EntrepreneurshipMainActivity"

    //就业服务
    const val EMPLOYMENT_SERVICE="/Employment/EmploymentMainActivity"

    // 会议服务
    const val MEETING_SERVICE="/MeetingService/MeetingMainActivity"
    /**
     * Shares the MeetingService group with MEETING_SERVICE.
     */
    const val MEETING_PENDING="/MeetingService/MyMeetingPendingActivity"
    // 疫情服务
    const val EPIDEMIC_SERVICE = "/EpidemicService/EpidemicServiceMainActivity"
    /**
     * Shares the EpidemicService group with EPIDEMIC_SERVICE.
     */
    const val EPIDEMIC_IN_OUT_LOG = "/EpidemicService/RegistrationLogActivity"

    //printService
    const val PRINT_SERVICE = "/PrintService/PrintServiceMainActivity"

}
