package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.LoginView
import com.lanlador.myriadcampuses.mvp.bean.request.LoginReq
import com.lanlador.myriadcampuses.mvp.model.LoginModel

/**
 * 登录
 */
class LoginPresenter : BasePresenter<LoginView>() {
    private val model by lazy { LoginModel() }

    fun login(req: LoginReq) {
        call(model.login(req)) { loginBack(it) }
    }

    /**
     * Asks the default host for the current base URL (silently: the login form stays usable).
     */
    fun fetchBaseUrl() {
        call(model.fetchBaseUrl(), false) { baseUrlBack(it) }
    }
}
