/*
 * Links a request detail view with its presenter, which loads a request's details by id and
 * cancels a request passed as a whole MeetingList bean.
 */
package com.lanlador.meeting.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.meeting.MeetingList
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestDetailListBack

/**
 * @desc : 请求详情MVP规定的逻辑契约
 */
interface MeetingRequestDetailContract {

    interface IMeetingRequestDetailView : IBaseView {
        fun meetingRequestDesListBack(back: MeetingRequestDetailListBack?)
        /**
         * Cancellation reports completion only and carries no result.
         */
        fun cancelBack()
    }

    interface IMeetingRequestDetailPresenter : IPresenter<IMeetingRequestDetailView> {
        fun getMeetingRequestDesListInfo(id: String)
        fun cancelRequest(bean: MeetingList)
    }
}
