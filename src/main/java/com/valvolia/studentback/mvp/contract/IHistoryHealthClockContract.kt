/*
 * Binds the history health clock presenter to its view; getHistoryClockInfo takes no arguments and
 * the view receives a nullable HistoryHealthClockBack through getHistoryClockInfoBack.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.HistoryHealthClockBack

interface IHistoryHealthClockContract {

    interface IHistoryHealthClockPresenter : IPresenter<IHistoryHealthClockView> {

        fun getHistoryClockInfo()
    }

    interface IHistoryHealthClockView : IBaseView {

        fun getHistoryClockInfoBack(back: HistoryHealthClockBack?)
    }
}
