/*
 * Loads the room occupancy for the query in the caller's map and hands it to the attached view.
 * Codes "000000" and "0" pass it.data to meetingRoomListBack; other codes show the reply's msg,
 * and stream errors show ExceptionHandle's text. The loader is hidden in every case.
 */
package com.lanlador.meeting.mvp.presenter

import com.lanlador.meeting.contract.view.MeetingRoomOccupyView
import com.lanlador.meeting.mvp.model.MeetingRoomOccupyModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class MeetingRoomOccupyPresenter : MvpPresenter<MeetingRoomOccupyView>() {
    private val model by lazy { MeetingRoomOccupyModel() }

    fun getMeetingRoomList(map: HashMap<String, Any>) {
        view?.showLoad()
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
}
