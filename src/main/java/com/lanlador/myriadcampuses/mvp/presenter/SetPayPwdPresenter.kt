package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.SetPayPwdView
import com.lanlador.myriadcampuses.mvp.bean.request.SetPayPwdReq
import com.lanlador.myriadcampuses.mvp.model.SetPayPwdModel

/**
 * 设置支付密码
 */
class SetPayPwdPresenter : BasePresenter<SetPayPwdView>() {
    private val model by lazy { SetPayPwdModel() }

    /**
     * The code goes to the signed-in user's phone, so no number is sent.
     */
    fun getCode() {
        call(model.getCode()) { getCodeBack(it ?: "") }
    }

    fun setPayPwd(req: SetPayPwdReq) {
        val observable = model.setPayPwd(req) ?: return
        call(observable) { setPayPwdBack() }
    }
}
