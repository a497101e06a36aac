/*
 * Fetches one complaint's details and cancels or deletes it by id, all through
 * ComplainDesInfoModel, for a ComplainDesInfoView. The three methods share one pattern: show the
 * loader, subscribe, then on a reply or an error dismiss the loader first. After that they either
 * call the matching callback when the code is "000000" or show a message. No state is kept between
 * calls besides the lazily built model, so the methods do not depend on each other's order.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.contract.view.ComplainDesInfoView
import com.lanlador.complain.advice.mvp.model.ComplainDesInfoModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class ComplainDesInfoPresenter : MvpPresenter<ComplainDesInfoView>() {
    private val model by lazy { ComplainDesInfoModel() }

    /**
     * Only this method hands data back; cancel and delete report success with no payload.
     */
    fun getComplainDesInfo(id: String?) {
        view?.showLoad()
        val disposable = model.getComplainDesInfo(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    complainDesInfoBack(t.data)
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
     * Calls the model's annulComplainRecord. Nothing here reloads the details afterwards, so the
     * view needs a later getComplainDesInfo to see the new state.
     */
    fun cancelComplain(id: String?) {
        view?.showLoad()
        val disposable = model.annulComplainRecord(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    cancelComplainBack()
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
     * Calls the model's deleteComplainRecord and reports success only through deleteComplainBack.
     */
    fun deleteComplain(id: String?) {
        view?.showLoad()
        val disposable = model.deleteComplainRecord(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    deleteComplainBack()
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
