/*
 * Defines the view and presenter pair for electricity top-up. The presenter loads schools, rooms,
 * a balance, a notice and a pay check, and each has a matching view callback. Every callback
 * argument except the pay-center order is nullable, so a view has to handle null results.
 */
package com.lanlador.life.services.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.BalanceBack
import com.valvolia.base_utils.mvp.back.CheckIsCanPayBack
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo

interface ElecTopUpContract {

    /**
     * onPayCenterOrderBack is the only callback here whose argument is non-null.
     */
    interface IElecTopUpView : IBaseView {
        fun roomInfoBack(rooms: List<RoomBean>?)
        fun schoolInfoBack(schools: List<SchoolBean>?)
        fun balanceBack(back: BalanceBack?)
        fun elecTopDesBack(info: ElecTopToastBack?)
        fun checkPayBack(back: CheckIsCanPayBack?)

        fun onPayCenterOrderBack(orderData: PayOrderInfo)
    }

    interface IElecTopUpPresenter : IPresenter<IElecTopUpView> {
        fun getRoomInfo(id: String?)
        fun getSchoolInfo()
        fun getEleBalance(roomId: String?, type: Int)
        fun getElecTopDes(id: String?, type: Int)
        /**
         * checkIsCanPay needs both an id and a buildingId plus a type; its matching view callback
         * is checkPayBack.
         */
        fun checkIsCanPay(id: String?, buildingId: String?, type: Int)
    }
}
