/*
 * Loads the filter conditions, the recruit list and the recruit log list through RecruitInfoModel
 * for the view aliased as RecruitInfoView. All three follow the same path: show the loader and
 * subscribe. On a reply or an error they dismiss the loader, then either call the matching
 * callback for code "000000" or show the message. The list methods take the caller's query map as
 * is, so any chosen conditions must already be in it.
 */
package com.lanlador.employment.mvp.presenter

import com.lanlador.employment.mvp.contract.RecruitInfoView
import com.lanlador.employment.mvp.model.RecruitInfoModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class RecruitInfoPresenter : MvpPresenter<RecruitInfoView>() {
    private val model by lazy { RecruitInfoModel() }

    /**
     * Takes no arguments; the conditions come back through conditionBack.
     */
    fun getConditionList() {
        view?.showLoad()
        val disposable = model.getCondition().subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    conditionBack(t.data)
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

    fun getRecruitInfoList(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getRecruitInfoList(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    recruitInfoListBack(t.data)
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
     * Same flow as getRecruitInfoList, but with the model's getRecruitLogList. Replies from the
     * two can arrive in any order, and each closes the loader.
     */
    fun getRecruitLogList(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getRecruitLogList(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    recruitLogListBack(t.data)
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
