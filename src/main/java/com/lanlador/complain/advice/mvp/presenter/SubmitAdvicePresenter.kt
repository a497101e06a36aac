/*
 * Loads the advice types for a school and saves a new advice through SubmitAdviceModel for a
 * SubmitAdviceView. Both methods show the loader, subscribe, and dismiss the loader on a reply or
 * an error. Each reaches its success callback only for code "000000"; otherwise it shows a
 * message.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.mvp.contract.SubmitAdviceView
import com.lanlador.complain.advice.mvp.model.SubmitAdviceModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.advice.AdviceInfoBean

class SubmitAdvicePresenter : MvpPresenter<SubmitAdviceView>() {
    private val model by lazy { SubmitAdviceModel() }

    fun getAdviceTypeInfo(schoolId: String?, type: String?) {
        view?.showLoad()
        val disposable = model.getAdviceType(schoolId, type).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // Null entries are dropped from the type list before the view sees it, so [a,
                    // null, b] becomes [a, b]. A null list stays null.
                    adviceTypeInfoBack(t.data?.filterNotNull())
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
     * Calls the model's saveAdviceInfo; success carries no data, only submitBack.
     */
    fun submitAdvice(info: AdviceInfoBean?) {
        view?.showLoad()
        val disposable = model.saveAdviceInfo(info).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    submitBack()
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
