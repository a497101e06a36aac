/*
 * Asks the model to send a verification code to tel and reports the reply data through
 * getCodeBack.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.InputBankInfoView
import com.lanlador.myriadcampuses.mvp.model.InputBankInfoModel

/**
 * 银行卡预留手机验证码
 */
class InputBankInfoPresenter : BasePresenter<InputBankInfoView>() {
    private val model by lazy { InputBankInfoModel() }

    fun getCode(tel: String?) {
        // With the loading dialog shown; a code other than 000000 only shows the server message.
        call(model.getCode(tel)) { getCodeBack(it) }
    }
}
