/*
 * Holds one student's back-to-school request: identity, school, class, grade, company, profession,
 * current and vacation addresses, and health and contact answers. It is a plain class, not a data
 * class, so it gets no generated equals, hashCode, toString or copy.
 */
package com.valvolia.base_utils.mvp.request.epidemic

/**
 * Every property is a mutable String that defaults to empty, so a caller can build it with no
 * arguments and set fields later. Ids sit beside display names, such as nowCity with nowCityName,
 * and flags such as isStop are Strings too.
 */
class AddBackRequestBean(

        var studentId: String = "",

        var studentName: String = "", //学生姓名

        var sex: String = "",
        var phone: String = "", //手机号

        var studentNumber: String = "", //学生学号

        var schoolId: String = "",

        var schoolName: String = "", //学校名字

        var classId: String = "",
        var className: String = "", //班级名字

        var gradeId: String = "",
        var gradeName: String = "",

        var companyId: String = "",
        var companyName: String = "",

        //学生专业ID
        var profession: String = "",
        var professionName: String = "",

        //当前所有地
        var nowProvence: String = "",
        var nowProvenceName: String = "",

        var nowCity: String = "",
        var nowCityName: String = "",

        var nowDistrict: String = "",
        var nowDistrictName: String = "",
        var nowDetail: String = "",

        //假期家庭住址
        var vacationProvence: String = "",
        var vacationProvenceName: String = "",

        var vacationCity: String = "",
        var vacationCityName: String = "",

        var vacationDistrict: String = "",
        var vacationDistrictName: String = "",

        var vacationDetail: String = "",


        //是否停课
        var isStop: String = "",
        //是否有过接触史
        var isTouch: String = "",
        //是否需要隔离
        var isSplit: String = "",

        var predictBackTimeIn: String = "",

        //家长电话
        var homePhone: String = "",

        //健康状况
        var healthStatus: String = "",

        //健康状况描述
        var healthDescription: String = ""

)
