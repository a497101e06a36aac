/*
 * Loads the caller's own bookings for the query in the map and hands the list to the attached
 * view. Codes "000000" and "0" pass it.data to meetingRequestListBack; other codes show the
 * reply's msg, and stream errors show ExceptionHandle's text. The loader is hidden in every case.
 */
package com.lanlador.meeting.mvp.presenter

import com.lanlador.meeting.contract.view.MeetingRequestView
import com.lanlador.meeting.mvp.model.MeetingRequestModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class MeetingRequestPresenter : MvpPresenter<MeetingRequestView>() {
    private val model by lazy { MeetingRequestModel() }

    fun getMeetingRequestList(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getMeetingRequestList(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            meetingRequestListBack(it.data)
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
