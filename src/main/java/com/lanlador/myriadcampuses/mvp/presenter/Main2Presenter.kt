/*
 * Turns view requests into CommonModel calls and sends each reply back to a Main2View. Every
 * method follows the same path: it subscribes to a model stream, hands the subscription to
 * addSubscription from BasePresenter, and when the reply arrives it dismisses the loading
 * indicator and branches on the reply's string code, where "000000" counts as success. Stream
 * errors pass through ApiErrorHandler.handleError and reach the view as a message. Several methods
 * only send their request when isChineseLanguage() returns true, so otherwise the view gets no
 * callback at all. Callbacks go through view?., so a reply that arrives while no view is set is
 * dropped.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.Main2View
import com.lanlador.myriadcampuses.mvp.model.CommonModel
import com.valvolia.base_utils.utils.isChineseLanguage

class Main2Presenter : BasePresenter<Main2View>() {

    /**
     * Built on first use and then shared by every request this presenter makes.
     */
    private val model: CommonModel by lazy { CommonModel() }

    fun onTypeSelected(type: String?) {
    }

    /**
     * 绑定邮箱
     */
    fun bindEmail(email: String, pass: String) {
        // Without braces this if guards only the addSubscription call; when it is false no request
        // runs, and neither dismissLoad nor any callback reaches the view.
        if (isChineseLanguage())
            addSubscription(model.loginWithEmail(email, pass)
                .subscribe({
                    view?.let { view ->
                        view.dismissLoad()
                        // Three codes, "000000", "130002" and "120004", all go to bindEmailBack
                        // with the reply's data and ext; any other code, for example "120001",
                        // shows the server's msg instead.
                        when (it.code) {
                            "000000" -> {
                                view.bindEmailBack(it.data, it.ext)
                            }
                            "130002" -> {
                                view.bindEmailBack(it.data, it.ext)
                            }
                            "120004" -> {
                                view.bindEmailBack(it.data, it.ext)
                            }
                            else -> {
                                view.showMsg(it.msg)
                            }
                        }
                    }
                }, {
                    view?.let { view ->
                        view.dismissLoad()
                        // A failed stream, such as a network error, is turned into display text by
                        // ApiErrorHandler rather than shown raw.
                        view.showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }

    /**
     * 查询是否绑定了邮箱
     */
    fun loadEmailInfo() {
        if (isChineseLanguage())
            addSubscription(
                model.fetchServiceText()
                    .subscribe({
                        view?.let { view ->
                            view.dismissLoad()
                            // Maps the code to a bound flag: "000000" and "120004" mean bound and
                            // also deliver data and ext; "120001" to "120003" mean not bound and
                            // call no info method; any other code is ignored silently, unlike in
                            // bindEmail, which shows msg.
                            when (it.code) {
                                "000000" -> {
                                    view.isBindEmail(true)
                                    view.emailInfoBack(it.data, it.ext)
                                }
                                "120004" -> {
                                    view.isBindEmail(true)
                                    view.emailInfoBack(it.data, it.ext)
                                }
                                "120001" -> {
                                    view.isBindEmail(false)
                                }
                                "120002" -> {
                                    view.isBindEmail(false)
                                }
                                "120003" -> {
                                    view.isBindEmail(false)
                                }
                                else -> {
                                }
                            }
                        }
                    }, {
                        view?.let { view ->
                            view.dismissLoad()
                            view.showMsg(ApiErrorHandler.handleError(it))
                        }
                    }))
    }

    fun click5g() {
        if (isChineseLanguage())
            addSubscription(model.fetchEmptyResult()
                .subscribe({
                    view?.dismissLoad()
                    // A success needs no view update here beyond the dismissed loading indicator;
                    // only failure codes show msg.
                    when (it.code) {
                        "000000" -> {
                        }
                        else -> {
                            view?.showMsg(it.msg)
                        }
                    }
                }, {
                    // Unlike the let blocks above, each view?. call here checks for a view on its
                    // own.
                    view?.dismissLoad()
                    view?.showMsg(ApiErrorHandler.handleError(it))
                }))
    }

    /**
     * 获取模块列表
     */
    fun loadAppModuleList(stype: String?) {
        // Runs in every language, unlike the guarded methods above; stype is passed on as given,
        // including null.
        val mSub = model.fetchAppModules(stype)
            .subscribe({
                view?.let { view ->
                    view.dismissLoad()
                    if (it.code == "000000") {
                        view.appModuleListBack(it.data)
                    } else {
                        view.showMsg(it.msg)
                    }
                }
            }, {
                view?.let { view ->
                    view.dismissLoad()
                    view.showMsg(ApiErrorHandler.handleError(it))
                }
            })
        addSubscription(mSub)
    }

    /**
     * 获取banner
     */
    fun loadBannerInfo(type: String?, bannerId: String?) {
        // Both type and bannerId may be null and are passed to the model unchanged.
        val mSub = model.fetchBanners(type, bannerId)
            .subscribe({
                view?.let { view ->
                    view.dismissLoad()
                    if (it.code == "000000") {
                        view.bannerBack(it.data)
                    } else {
                        view.showMsg(it.msg)
                    }
                }
            }, {
                view?.let { view ->
                    view.dismissLoad()
                    view.showMsg(ApiErrorHandler.handleError(it))
                }
            })
        addSubscription(mSub)
    }

    /**
     * 获取统一认证
     */
    fun loadAuthToken() {
        val mSub = model.fetchAuthToken()
            .subscribe({
                view?.let { view ->
                    view.dismissLoad()
                    // Failure codes are ignored here: no message is shown and only the loading
                    // indicator is dismissed.
                    if (it.code == "000000") {
                        view.authTokenBack(it.data)
                    }
                }
            }, {
                // Errors are also swallowed; this handler only dismisses loading, so the view gets
                // neither authTokenBack nor a message.
                view?.let { view ->
                    view.dismissLoad()
                }
            })
        addSubscription(mSub)
    }

    /**
     * 获取新状态
     */
    fun loadNewState(map: HashMap<String, Any>) {
        // The caller's map goes to submitNewState as is; on "000000" the reply's data goes to
        // newStateBack.
        val mSub = model.submitNewState(map)
            .subscribe({
                view?.let { view ->
                    view.dismissLoad()
                    if (it.code == "000000") {
                        view.newStateBack(it.data)
                    } else {
                        view.showMsg(it.msg)
                    }
                }
            }, {
                view?.let { view ->
                    view.dismissLoad()
                    view.showMsg(ApiErrorHandler.handleError(it))
                }
            })
        addSubscription(mSub)
    }

}
