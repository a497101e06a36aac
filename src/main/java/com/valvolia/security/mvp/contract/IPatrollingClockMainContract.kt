/*
 * Pairs a patrolling clock presenter with its view. The presenter takes a clock request, an image
 * upload and a map-based info query. The view gets a nullable result callback for each of these,
 * plus separate no-permission and no-use signals that carry no data.
 */
package com.valvolia.security.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.security.ClockImgBack
import com.valvolia.base_utils.mvp.back.security.ClockInfoBack
import java.io.File
import java.util.HashMap

interface IPatrollingClockMainContract {

    interface IPatrollingClockMainPresenter : IPresenter<IPatrollingClockMainView> {

        fun clock(securityId: String, picUrl: String)

        fun uploadImg(files: List<File>)

        fun getClockInfo(map : HashMap<String,Any>)
    }


    interface IPatrollingClockMainView : IBaseView {

        fun userNoPermissionBack()

        fun clockBack(back: String?)

        fun clockNoUse()

        fun uploadImgBack(back: ClockImgBack?)

        fun getClockInfoBack(back: ClockInfoBack?)
    }
}
