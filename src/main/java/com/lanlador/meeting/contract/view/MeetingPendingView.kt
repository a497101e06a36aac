package com.lanlador.meeting.contract.view

import com.lanlador.meeting.mvp.contract.IMeetingPendingContract
import com.valvolia.base_utils.base.BaseView

/**
 * The approval list screen (MyMeetingPendingActivity): the contract's view, as a BaseView.
 */
interface MeetingPendingView : IMeetingPendingContract.IMeetingPendingView, BaseView
