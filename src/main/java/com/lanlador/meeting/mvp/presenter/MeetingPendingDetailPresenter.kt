/*
 * Runs the two requests of the approval detail screen, loading the detail by id and submitting a
 * decision, and hands each outcome to the attached view. Both calls show the loader, subscribe to
 * the model's stream, hide the loader on reply or error, then pass the data on success or show a
 * message otherwise.
 */
package com.lanlador.meeting.mvp.presenter

import com.lanlador.meeting.contract.view.MeetingPendingDetailView
import com.lanlador.meeting.mvp.model.MeetingPendingDetailModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class MeetingPendingDetailPresenter : MvpPresenter<MeetingPendingDetailView>() {
    /**
     * The model is built on the first request only.
     */
    private val model by lazy { MeetingPendingDetailModel() }

    fun meetingPendingDesList(id: String) {
        view?.showLoad()
        val disposable = model.getMeetingPendingDesListInfo(id)
                .subscribe({
                    // If the view is gone when the reply arrives, nothing runs, dismissLoad
                    // included.
                    view?.run {
                        dismissLoad()
                        // Both "000000" and "0" count as success; any other code shows the
                        // server's msg and skips the callback.
                        if (it.code == "000000" || it.code == "0") {
                            meetingPendingDesListBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        // The subscription is registered with the base presenter through addSubscription.
        addSubscription(disposable)
    }

    fun pending(param: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.doPending(param)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            pendingBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }
}
