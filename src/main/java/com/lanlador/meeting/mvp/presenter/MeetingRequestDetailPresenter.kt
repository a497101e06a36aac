/*
 * Drives a booking's detail screen: one request loads the detail by id, the other cancels the
 * booking given as a MeetingList. Both follow the same course: show the loader, subscribe to the
 * model, hide the loader on reply or error, then call back on codes "000000" or "0" or show a
 * message for anything else.
 */
package com.lanlador.meeting.mvp.presenter

import com.lanlador.meeting.contract.view.MeetingRequestDetailView
import com.lanlador.meeting.mvp.model.MeetingRequestDetailModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.back.meeting.MeetingList

class MeetingRequestDetailPresenter : MvpPresenter<MeetingRequestDetailView>() {
    private val model by lazy { MeetingRequestDetailModel() }

    fun getRequestDetailList(id: String) {
        view?.showLoad()
        val disposable = model.getMeetingRequestDesListInfo(id)
                .subscribe({
                    // A null view skips the whole block, so a reply after the screen is gone
                    // changes nothing.
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            meetingRequestDesListBack(it.data)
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

    fun cancelMeetingRequest(bean: MeetingList) {
        view?.showLoad()
        val disposable = model.cancelRequest(bean)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            // A successful cancel passes no data; the view learns only that it
                            // went through.
                            cancelBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    // On a stream error the message comes from ExceptionHandle, not from a server
                    // msg.
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }
}
