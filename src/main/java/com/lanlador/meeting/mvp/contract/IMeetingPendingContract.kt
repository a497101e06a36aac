/*
 * Pairs a pending-meeting list view with the presenter that fetches that list from a query map and
 * reports back to it.
 */
package com.lanlador.meeting.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingListBack
import java.util.HashMap

/**
 * @desc : 会议待办MVP规定的逻辑契约
 */
interface IMeetingPendingContract {

    interface IMeetingPendingView : IBaseView {
        /**
         * The list may arrive as null.
         */
        fun meetingPendingListBack(back: MeetingPendingListBack?)
    }

    interface IMeetingPendingPresenter : IPresenter<IMeetingPendingView> {
        fun getMeetingPendingList(map: HashMap<String, Any>)
    }
}
