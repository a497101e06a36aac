/*
 * A view gets nullable MinPayOpenBean results from two callbacks, a nullable MinPayInfoBack, and
 * two data-free notifications. Its presenter's changeMinPayState takes status as a String, and
 * checkPayPwd takes pwd as a plain String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayOpenBean

interface IClosePayContract{
    interface IClosePayView: IBaseView{
        fun checkMinPayOpenBack(bean: MinPayOpenBean?)
        fun closePayInfoBack(back: MinPayInfoBack?)
        fun changeMinPayStateBack(bean: MinPayOpenBean?)
        fun checkPayPwdBack()
        fun showPwdErrorDialog()
    }

    interface IClosePayPresenter: IPresenter<IClosePayView>{
        fun checkMinPayIsOpen()
        fun getClosePayInfo()
        fun changeMinPayState(status: String)
        fun checkPayPwd(pwd: String)
    }
}
