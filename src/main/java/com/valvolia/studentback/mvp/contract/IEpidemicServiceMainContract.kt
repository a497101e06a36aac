/*
 * Pairs the epidemic service main presenter with its view: getInitInfo's result arrives as a
 * nullable HealthClockInitBack, while checkIsClockToDay answers through checkIsClockToDayBack with
 * a non-null Int.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack

interface IEpidemicServiceMainContract {

    interface IEpidemicServiceMainPresenter : IPresenter<IEpidemicServiceMainView> {

        fun getInitInfo(show: Boolean)

        fun checkIsClockToDay()
    }


    interface IEpidemicServiceMainView : IBaseView {

        fun initInfoBack(back: HealthClockInitBack?)

        fun checkIsClockToDayBack(back: Int)
    }
}
