/*
 * Serves a recruit detail screen through RecruitDesInfoModel: it loads the details by id, checks
 * whether a job request is allowed, and sends the request. Each method shows the loader and
 * subscribes. On a reply or an error it dismisses the loader, then either calls the matching
 * callback for code "000000" or shows a message. The presenter keeps no flag from
 * checkCanRequestJob, so any gating of requestJob on that answer rests with the view.
 */
package com.lanlador.employment.mvp.presenter

import com.lanlador.employment.contract.view.RecruitDesView
import com.lanlador.employment.mvp.model.RecruitDesInfoModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class RecruitDesInfoPresenter : MvpPresenter<RecruitDesView>() {
    private val model by lazy { RecruitDesInfoModel() }

    fun getRecruitDesInfo(id: String) {
        view?.showLoad()
        val disposable = model.getRecruitDesInfo(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    recruitDesInfoBack(t.data)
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
     * The data goes to isCanRequestJob as received; this presenter does not inspect it.
     */
    fun checkCanRequestJob(id: String) {
        view?.showLoad()
        val disposable = model.checkCanRequestJob(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    isCanRequestJob(t.data)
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
     * The map reaches the model unchanged, and the reply data goes to requestJobBack.
     */
    fun requestJob(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.requestJob(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    requestJobBack(t.data)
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
