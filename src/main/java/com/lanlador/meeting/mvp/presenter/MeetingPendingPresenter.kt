/*
 * Loads the approval list for the query in the caller's map and hands the result to the attached
 * view. A reply succeeds only with code "000000" or "0"; other codes show the reply's msg, and
 * stream errors show the text ExceptionHandle builds from the error.
 */
package com.lanlador.meeting.mvp.presenter

import com.lanlador.meeting.contract.view.MeetingPendingView
import com.lanlador.meeting.mvp.model.MeetingPendingModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class MeetingPendingPresenter : MvpPresenter<MeetingPendingView>() {
    private val model by lazy { MeetingPendingModel() }

    fun getMeetingPendingList(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getMeetingPendingList(map)
                .subscribe({
                    view?.run {
                        // The loader is hidden before either branch, so it never outlasts a reply
                        // while the view is attached.
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            meetingPendingListBack(it.data)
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
