/*
 * Links a pending-item detail view with its presenter. The presenter loads details by id and
 * submits a handling update as a map, and answers each through its own view callback.
 */
package com.lanlador.meeting.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingDetailListBack
import java.util.HashMap

/**
 * @desc : 待办详情MVP规定的逻辑契约
 */
interface MeetingPendingDetailContract {

    interface IMeetingPendingDetailView : IBaseView {
        fun meetingPendingDesListBack(back: MeetingPendingDetailListBack?)
        fun pendingBack(back: Any?)
    }

    interface IMeetingPendingDetailPresenter : IPresenter<IMeetingPendingDetailView> {
        fun getMeetingPendingDesListInfo(id: String)
        fun doPending(map: HashMap<String, Any>)
    }
}
