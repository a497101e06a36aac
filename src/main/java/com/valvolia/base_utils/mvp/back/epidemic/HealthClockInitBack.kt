package com.valvolia.base_utils.mvp.back.epidemic

import java.io.Serializable

/**
 * @Description 志愿者健康打卡，
 *         类型
 *         <p>0，定点保障人员</p>
 *         <p>1，外地返回人员</p>
 *         <p>2，其他人员</p>
 */
data class HealthClockInitBack(
    val isback: Int,                        //是否常驻清远
    val type: Int,                          //类型
    val yqHealthData: YqHealthData,
    var isHistory : Boolean=false                      //是否历史记录
):Serializable{

    /**
     * Must stay Serializable: the outer class is Serializable and reaches these items through
     * YqHealthData's columnList, so serializing it fails if any nested class is not. The Any
     * fields must also hold serializable values at run time.
     */
    data class Column(
        val code: String,                   //编号
        val dictType: Any,                  //类型
        val id: String,                     //列id
        val isSelect: Any,                  //是否选择
        val label: Any,                     //标签
        val name: String,                   //具体内容
        val sort: Any,                      //顺序
        val templateId: String,             //模版id
        val type: Any,                      //字典类型
        val url: Any,                       //地址
        val verifyTypes: Any                //验证
    ):Serializable {                //项

    }

    /**
     * The var fields can be edited in place after loading, and the nullable Int fields may be
     * null, so check before unboxing. Editing a var changes this data class's equals and hashCode,
     * so don't mutate an instance while it is a key in a hash-based set or map.
     */
    data class YqHealthData(
        var address: String,                //详细地址
        var areaId: String,                 //区id
        var areaName: String,               //区名称
        val backtime: String,               //返程时间
        var cityId: String,                 //城市id
        var cityName: String,               //城市名称
        val classId: String,                //班级id
        val className: String,              //班级名称
        val columnList: List<Column>,       //列表（具体表格）
        val companyId: String,              //所属单位编号
        val companyName: String,            //所属单位
        val createDate: String,             //创建时间
        val dynamicDataList: Any,
        val gradeId: String,                //年级id
        val gradeName: String,              //年级名称
        val id: Any,                        //id
        val isBack: Int,                    //是否返回人员或接触人员
        var isCase: Int?,                    //是否病例
        val isClock: Int,                   //是否打卡
        var isContact: Int?,                 //是否疑似人员
        var isHubei: Int?,                   //是否湖北
        var location: String,               //地址
        var temperature: String,            //体温
        val memberId: Any,                  //用户id
        val memberName: String,             //用户名称
        val no: String,
        val nowDate: Long,
        val professionId: String,           //职业id
        val professionName: String,         //职业
        var provinceId: String,             //省id
        var provinceName: String,           //省
        val schoolId: String,               //学校id
        val schoolName: String,             //学校名称
        val studentId: String,              //学生id
        var symptom: Int?,                   //症状 0,1
        var familyHealth: Int?,              //家人健康状态 0,1,2
        var isHosp: Int?,                    //是否隔离医治
        var symptomDetail: String,          //症状具体内容
        var familyHealthDetail: String,     //家人健康状态具体内容
        val tel: String,                    //电话
        val updateDate: Any
    ):Serializable
}
