/*
 * Serves the booking screen with two requests: a room query built from the caller's map and the
 * submission of a SubscribeMeetingBean. Each shows the loader, subscribes to the model, hides the
 * loader on reply or error, then passes the data back on codes "000000" or "0" or shows a message
 * otherwise.
 */
package com.lanlador.meeting.mvp.presenter

import com.lanlador.meeting.contract.view.SubscribeMeetingRoomView
import com.lanlador.meeting.mvp.model.SubscribeMeetingRoomModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.meeting.SubscribeMeetingBean
import java.util.HashMap

class SubscribeMeetingRoomPresenter : MvpPresenter<SubscribeMeetingRoomView>() {
    private val model by lazy { SubscribeMeetingRoomModel() }

    fun queryMeetingRoom(map: HashMap<String, Any>) {
        view?.showLoad()
        // queryMeetingRoom is backed by the model's getMeetingRoomList, and its result reaches the
        // view through meetingRoomListBack.
        val disposable = model.getMeetingRoomList(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            meetingRoomListBack(it.data)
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

    fun subscribeMeetingRoom(bean: SubscribeMeetingBean) {
        view?.showLoad()
        val disposable = model.submitInfo(bean)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            // The view receives whatever data the server returns for the booking;
                            // a failed code shows msg and leaves the form as it was.
                            submitBack(it.data)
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
        // Both subscriptions are registered with the base presenter through addSubscription.
        addSubscription(disposable)
    }
}
