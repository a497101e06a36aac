/*
 * Declares the health clock MVP pair: the presenter loads address info and submits the nested
 * HealthClockInitBack.YqHealthData, and the view receives the area list and a parameterless submit
 * callback.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack

interface IHealthClockContract {

    interface IHealthClockPresenter : IPresenter<IHealthClockView> {

        fun getAddressInfo()

        fun submitInfo(info: HealthClockInitBack.YqHealthData)
    }


    interface IHealthClockView : IBaseView {

        fun addressInfoBack(rooms: MutableList<AreaInfoBack>?)

        fun submitBack()
    }
}
