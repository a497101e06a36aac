/*
 * Plain data holder for one member's ranking entry, with no logic; aNumber, rate and wNumber are
 * untyped Any values.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RankItemBean(
        val aNumber: Any,//评价条数
        val bz: Double,
        val memberId: String,
        val name: String,
        val rate: Any,//好评率
        val schoolName: String,
        val times: String,//工作次数
        val wNumber: Any,//维修完成
        val zTime: Int//工作时间（min）

)
