/*
 * Connects a reminder-settings view and presenter: the presenter loads rooms and the saved
 * settings and submits an ElecTopRemindInfo, and the view has roomInfoBack, setInfoBack and
 * submitBack to receive them.
 */
package com.lanlador.life.services.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfo
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfoBack

interface IElecTopRemindSetContract {

    interface IElecTopRemindSetView : IBaseView {
        fun roomInfoBack(rooms: List<RoomBean>?)
        fun setInfoBack(back: ElecTopRemindInfoBack?)
        /**
         * submitBack carries no data.
         */
        fun submitBack()
    }

    interface IElecTopRemindSetPresenter : IPresenter<IElecTopRemindSetView> {
        fun getRoomInfo(id:String?)
        fun getSetInfo()
        /**
         * submitInfo takes a non-null bean, unlike the nullable id in getRoomInfo.
         */
        fun submitInfo(bean: ElecTopRemindInfo)
    }
}
