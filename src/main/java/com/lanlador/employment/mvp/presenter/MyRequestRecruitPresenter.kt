/*
 * Loads the request-recruit list through MyRequestRecruitModel for a MyRequestRecruitView, using
 * the caller's map and showing the loader meanwhile. Data goes to myRequestRecruitListBack only
 * when the code is "000000"; otherwise a message is shown.
 */
package com.lanlador.employment.mvp.presenter

import com.lanlador.employment.mvp.model.MyRequestRecruitModel
import com.lanlador.employment.mvp.view.MyRequestRecruitView
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class MyRequestRecruitPresenter : MvpPresenter<MyRequestRecruitView>() {
    /**
     * Created on first use, one per presenter.
     */
    private val model by lazy { MyRequestRecruitModel() }

    fun myRequestRecruitList(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getMyRequestRecruitList(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    myRequestRecruitListBack(t.data)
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
