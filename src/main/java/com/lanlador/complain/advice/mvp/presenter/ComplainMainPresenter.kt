/*
 * Loads the banner and the recent items for a ComplainMainView through ComplainMainModel. Data is
 * passed on only when the reply code is "000000"; otherwise the message is shown.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.mvp.contract.ComplainMainView
import com.lanlador.complain.advice.mvp.model.ComplainMainModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class ComplainMainPresenter : MvpPresenter<ComplainMainView>() {
    private val model by lazy { ComplainMainModel() }

    /**
     * Never calls showLoad, yet dismissLoad still runs on a reply or an error. So a loader shown
     * by another call, such as getRecentInfo, may close when the banner returns first.
     */
    fun getBanner(type: String?, officeId: String?) {
        val disposable = model.getBannerInfo(type, officeId).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    bannerBack(t.data)
                } else {
                    showMsg(t.msg)
                }
            }
        }, { e ->
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.getErrorMessage(e))
            }
        })
        addSubscription(disposable)
    }

    /**
     * Any show argument, even false, skips the loader: getRecentInfo(id) shows it, while
     * getRecentInfo(id, false) does not.
     */
    fun getRecentInfo(id: String, vararg show: Boolean) {
        if (show.isEmpty()) {
            view?.showLoad()
        }
        val disposable = model.getRecentInfo(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    recentInfoBack(t.data)
                } else {
                    showMsg(t.msg)
                }
            }
        }, { e ->
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.getErrorMessage(e))
            }
        })
        addSubscription(disposable)
    }
}
