/*
 * Pairs a confirm-pay view with a presenter that loads top-up pay info from a ToUpPayBean, checks
 * a pay password and checks a money amount, each matched by a view callback.
 */
package com.lanlador.life.services.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.PayMoneyOverBack
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.request.ToUpPayBean

interface IConfirmPayContract {

    interface IConfirmPayView : IBaseView {
        fun payInfoBack(info: ToUpPayInfoBack?)
        /**
         * checkPayPwdBack carries no data, and showPwdErrorDialog is a separate entry point on the
         * same view.
         */
        fun checkPayPwdBack()
        fun showPwdErrorDialog()
        fun checkPayMoneyOverBack(back: PayMoneyOverBack?)
    }

    interface IConfirmPayPresenter : IPresenter<IConfirmPayView> {
        fun getPayInfo(bean: ToUpPayBean?)
        fun checkPayPwd(pwd:String)
        /**
         * money is passed as a String, so parsing and format checks fall to the implementation.
         */
        fun checkPayMoneyOver(money: String)
    }
}
