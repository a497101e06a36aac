package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.IMeetingRequestContract
import com.valvolia.base_utils.base.BaseView

/**
 * My bookings (MyMeetingRequestActivity): the contract's view, as a BaseView.
 */
interface MeetingRequestView : IMeetingRequestContract.IMeetingRequestView, BaseView
