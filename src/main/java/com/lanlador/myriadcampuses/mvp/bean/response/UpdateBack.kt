/*
 * Carries an app version record as a data class with value equality and copy.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * Only changeLog and isForce are mutable; the Any fields cannot hold null.
 */
data class UpdateBack(
        val id: Int,
        val appType: Int,
        val appVersionCode: Int,
        val appVersionName: String,
        val upgradeUrl: String,
        var changeLog: String,
        var isForce: Int,
        val createTime: Any,
        val updateTime: Any,
        val creator: Any,
        val updater: Any,
        val updKey: Any,
        val isNeedUpdate: Boolean,
        val upgradeType: Int
)
