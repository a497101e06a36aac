/*
 * Pairs a meeting-request list view with the presenter that fetches that list from a query map and
 * reports back to it.
 */
package com.lanlador.meeting.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestListBack
import java.util.HashMap

/**
 * @desc : 会议请求MVP规定的逻辑契约
 */
interface IMeetingRequestContract {

    interface IMeetingRequestView : IBaseView {
        /**
         * The list may arrive as null.
         */
        fun meetingRequestListBack(back: MeetingRequestListBack?)
    }

    interface IMeetingRequestPresenter : IPresenter<IMeetingRequestView> {
        fun getMeetingRequestList(map: HashMap<String, Any>)
    }
}
